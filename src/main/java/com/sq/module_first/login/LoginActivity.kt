/*
 * Drives the phone-number login screen. Click handlers validate the phone and code fields and pass
 * requests to LoginViewModel, which reports back through downTime to drive the get-code button.
 * initView sets up the UI and listeners, then calls startSYLogin. When the window gains focus, a
 * looping animation starts on the background image; onDestroy cancels it and then calls the view
 * model's onDestroy.
 */
package com.sq.module_first.login

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.kt.DialogUtil
import com.sq.module_common.utils.kt.PRIVACY_AGREEMENT_URL
import com.sq.module_common.utils.kt.USER_AGREEMENT_URL
import com.sq.module_common.utils.kt.setAnyText
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_common.utils.kt.toastMSG
import com.sq.module_first.R
import com.sq.module_first.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, LoginViewModel>() {
    override fun setLayout(): Int {
        return R.layout.activity_login
    }

    /**
     * ViewModelProvider scoped to this activity returns the same LoginViewModel across
     * configuration changes.
     */
    override fun initViewModel(): LoginViewModel {
        return ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun initView() {
        hideToolBar()
        setImmersionStateMode(this)
        initListener()
        mViewModel.startSYLogin(this)
        mBindView.tvTitle1.setAnyText(AppUtils.getAppName())


    }

    override fun initRequest() {

    }

    override fun initLiveData() {
        // Each countdown tick shows, e.g., "59s"; at 0 the label resets and the button is
        // re-enabled after being disabled when the code was sent.
        mViewModel.downTime.observe(this) {
            mBindView.tvGetCode.text = "${it}s"
            // A refused request starts no countdown, so the button stays enabled for another try.
            mBindView.tvGetCode.isEnabled = false
            // This reset runs after the disable above, so on 0 the label ends with the default
            // text and the button enabled.
            if (it == 0) {
                mBindView.tvGetCode.text = "获取验证码"
                mBindView.tvGetCode.isEnabled = true
            }
        }

    }

    /**
     * Holds the current background loop so that a later focus change or onDestroy can cancel it.
     * It starts as an unstarted ObjectAnimator rather than null.
     */
    private var animator: ObjectAnimator? = ObjectAnimator()
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay // 为获取屏幕宽、高
        val mScreenHeight: Int = display.height
        if (hasFocus) {
            val bgHeight: Int = mBindView.icLoginBg.height
            // Only a background taller than the screen animates. A 2400px image on a 2200px screen
            // gives a distance of 200, so the loop starts; equal or shorter heights leave it
            // still. The shift is a fixed 200 whatever the distance is.
            val distance = bgHeight - mScreenHeight
            L.i("dev_distance", "$distance")
            if (distance > 0) {
                // Focus can be regained many times, for example after a dialog closes. Cancelling
                // the old loop before building a new one keeps two animators from moving the same
                // view.
                animator?.cancel()
                animator = ObjectAnimator.ofFloat(
                    mBindView.icLoginBg,
                    "translationY",
                    0.0f,
                    -200.0f,
                    0.0f
                )
                // Each 8000 ms cycle moves the view up 200 and back to 0, then restarts from 0
                // with no end. Only an explicit cancel stops it.
                animator?.repeatCount = ValueAnimator.INFINITE
                animator?.repeatMode = ValueAnimator.RESTART
                animator?.duration = 8000
                animator?.start()
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite loop so it does not keep running against a destroyed view.
        animator?.cancel()
        mViewModel.onDestroy()
    }


    /**
     * 初始化点击
     */
    private fun initListener() {
        mBindView.tvPrivacy.singleClick {
            MyActivityUtils.startBaseWebViewActivity(
                "隐私政策",
                PRIVACY_AGREEMENT_URL, false, false, false
            )
        }
        mBindView.tvAgreement.singleClick {
            MyActivityUtils.startBaseWebViewActivity(
                "用户协议",
                USER_AGREEMENT_URL, false, false, false
            )
        }
        mBindView.tvGetCode.singleClick {
            // Only the length is checked: any text of 11 or more characters passes, including 12
            // characters.
            if (mBindView.etPhone.text.toString().length < 11) {
                toastMSG("请输入正确的手机号码")
            } else {
                // showLoadingDialog() is evaluated first, and its result is passed to the view
                // model along with the phone text.
                mViewModel.getPhoneCode(showLoadingDialog(), mBindView.etPhone.text.toString())
            }
        }
        mBindView.loginClose.singleClick { finish() }
        mBindView.btnLogin.singleClick {
            // Checks run in order: phone, then code, then agreement, so only the first failure is
            // reported. An unchecked agreement box does not block login; it routes through the
            // confirmation dialog.
            if (mBindView.etPhone.text.toString().length < 11) {
                toastMSG("请输入正确的手机号码")
            } else if (mBindView.etCode.text.toString().length < 6) {
                toastMSG("请输入六位验证码")
            } else if (!mBindView.cbLogin.isChecked) {
                showLoginTipDialog()
            } else {
                // The fourth argument is an empty string both here and in the dialog's confirm
                // path.
                mViewModel.toLogin(
                    showLoadingDialog(),
                    mBindView.etPhone.text.toString(),
                    mBindView.etCode.text.toString(),
                    "", this@LoginActivity
                )
            }
        }
    }

    private fun showLoginTipDialog() {
        // The dialog lets the user open either policy, cancel, or confirm and log in with the
        // current field values.
        val mDialog = DialogUtil.createCommonDialog(mContext, R.layout.dialog_login_tips)
        val window = mDialog.window
        window?.let {
            it.setGravity(Gravity.CENTER)
            val tvPrivatePolicy = it.findViewById<TextView>(R.id.tv_private_policy)
            tvPrivatePolicy.singleClick {
                MyActivityUtils.startBaseWebViewActivity(
                    "隐私政策",
                    PRIVACY_AGREEMENT_URL, false, false, false
                )
            }
            val tvUserPolicy = it.findViewById<TextView>(R.id.tv_user_policy)
            tvUserPolicy.singleClick {
                MyActivityUtils.startBaseWebViewActivity(
                    "用户协议",
                    USER_AGREEMENT_URL, false, false, false
                )
            }
            val btnCancel = it.findViewById<Button>(R.id.btn_cancel)
            btnCancel.singleClick {
                mDialog.dismiss()
            }
            val btnConfirm = it.findViewById<Button>(R.id.btn_confirm)
            // Confirming sends the same toLogin call as the main button and then dismisses the
            // dialog; cbLogin stays unchecked.
            btnConfirm.singleClick {
                mViewModel.toLogin(
                    showLoadingDialog(),
                    mBindView.etPhone.text.toString(),
                    mBindView.etCode.text.toString(),
                    "", this@LoginActivity
                )
                mDialog.dismiss()
            }
        }
    }


}
