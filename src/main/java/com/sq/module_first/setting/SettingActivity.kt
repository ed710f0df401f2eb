/*
 * Settings screen whose clicks all go through singleClick. The profile row opens the person-info
 * screen, and the two agreement rows open the web view with a fixed title and URL each. Logout
 * clears the stored account and moves to login. There is no request and no LiveData to observe.
 */
package com.sq.module_first.setting

import androidx.lifecycle.ViewModelProvider
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.base.BaseViewVMActivity
import com.sq.module_common.utils.kt.PRIVACY_AGREEMENT_URL
import com.sq.module_common.utils.kt.USER_AGREEMENT_URL
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_common.utils.kt.toastMSG
import com.sq.module_first.R
import com.sq.module_first.databinding.ActivitySettingBinding

/**
 * Settings, from the mine tab: the profile, the two agreements and logging out.
 */
class SettingActivity : BaseViewVMActivity<ActivitySettingBinding, SettingViewModel>() {
    override fun setLayout(): Int {
        return R.layout.activity_setting
    }

    override fun initViewModel(): SettingViewModel {
        return ViewModelProvider(this)[SettingViewModel::class.java]
    }

    override fun initView() {
        setTitle("设置")
        mBindView.tvPersonInfo.singleClick { MyActivityUtils.toPersonInfoActivity() }
        mBindView.tvUserAgreement.singleClick {
            // The three false flags are passed to the web view for both agreements alike.
            MyActivityUtils.startBaseWebViewActivity("用户协议", USER_AGREEMENT_URL, false, false, false)
        }
        mBindView.tvPrivacyAgreement.singleClick {
            MyActivityUtils.startBaseWebViewActivity("隐私政策", PRIVACY_AGREEMENT_URL, false, false, false)
        }
        mBindView.btnLogout.singleClick {
            // The stored session is cleared before the login screen opens, and finish removes
            // settings from the back stack so going back does not return to it.
            mViewModel.logout()
            toastMSG("已退出登录")
            MyActivityUtils.toLoginActivity()
            finish()
        }
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
    }
}
