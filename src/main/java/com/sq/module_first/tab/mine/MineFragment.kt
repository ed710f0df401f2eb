/*
 * Builds the "mine" tab: it shows either a logged-out placeholder or the user's profile, a
 * notification-permission banner, and hides several entries while the "isAudit" flag is set.
 * initView registers with EventBus and sets the static state. initRequest, onHiddenChanged and
 * onResume ask MineViewModel for profile data, and the observer in initLiveData fills the header
 * from it. A LoginOutEvent resets the header to the placeholder, and onDestroy unregisters from
 * EventBus. The toOpenNotification flag links a tap on the banner with the next onResume.
 */
package com.sq.module_first.tab.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.constant.AppChannelConstant
import com.sq.module_common.event.LoginOutEvent
import com.sq.module_common.utils.kt.getMMKVBool
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.hideView
import com.sq.module_common.utils.kt.loadImageUrl
import com.sq.module_common.utils.kt.setAnyText
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_first.R
import com.sq.module_first.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页-我的
 *
 */
@AndroidEntryPoint
class MineFragment : BaseVBVMFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Set only when the user is sent to the system notification settings, so the banner is
     * re-checked once on return; onResume clears it again.
     */
    private var toOpenNotification = false

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun initLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun initViewModel(): MineViewModel {
        // The model is scoped to this fragment, so it survives configuration changes of this
        // fragment but is not shared with other screens.
        return ViewModelProvider(this)[MineViewModel::class.java]
    }

    override fun initView() {
        // Paired with the unregister in onDestroy; loginOutEvent only receives events while the
        // fragment is registered.
        EventBus.getDefault().register(this)

        mBindView.vm = mViewModel
        // Sets the banner from the current notification permission when the layout is first
        // prepared.
        hideNotification()
        if (AppChannelConstant.isContainsChannel()) {
            mBindView.tvCoin.text = "我的金币"
        }
        // An empty stored token marks the logged-out case; the placeholder values set here match
        // those set in loginOutEvent.
        if (getMMKVString("userToken") == "") {
            mBindView.ivUserPhoto.setImageDrawable(resources.getDrawable(R.drawable.img_mine_head))
            setAnyText(mBindView.tvUserName, "未登录")
            setAnyText(mBindView.tvUserPhone, "")
            setAnyText(mBindView.tvCoins, "0")
            setAnyText(mBindView.tvPoints, "0")

            mBindView.csMyRed.setMineRightVisible(false)

            // The login tap is wired for a logged-out start, and again on logout. After logging
            // in, the listener stays attached until the view is rebuilt.
            mBindView.ivLogin.singleClick {
                MyActivityUtils.toLoginActivity()
            }
        }

        mBindView.tvOpenNotification.singleClick {
            toOpenNotification = true
            JPushInterface.goToAppNotificationSettings(requireContext())
        }
        mBindView.ivNotificationClose.singleClick {
            mBindView.llNotification.hideView(-1)
        }

        // 审核状态下隐藏部分入口
        if (getMMKVBool("isAudit")) {
            mBindView.llTop.visibility = View.GONE  // 隐藏顶部内容
            mBindView.csBoxCart.visibility = View.GONE  // 隐藏盒子车
            mBindView.csMyPoints.visibility = View.GONE  // 隐藏我的积分眼
            mBindView.csMyRed.visibility = View.GONE  // 隐藏我的红包
            mBindView.csService.visibility = View.GONE  // 隐藏联系客服
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            // Becoming visible again, as when tabs are switched by show and hide, refetches the
            // profile; hiding does nothing.
            initRequest()
    }

    override fun initRequest() {
        // Unlike onResume, this gate checks the stored phone rather than the token, so a saved
        // token with no phone skips the fetch here.
        if (getMMKVString("userPhone") == "")
            return
        mViewModel.getMyInfo()
    }

    override fun initLiveData() {
        // Observed with the fragment as owner; each successful getMyInfo replaces every header
        // field at once.
        mViewModel.myInfoBean.observe(this) {
            mBindView.ivUserPhoto.loadImageUrl(it.avatar)
            setAnyText(mBindView.tvUserName, it.phone)
            setAnyText(mBindView.tvUserPhone, "id：${it.id}")
            setAnyText(mBindView.tvCoins, "${it.coin}金币")
            setAnyText(mBindView.tvPoints, "数量：${it.createdPrizeNum}个")

            // The red-packet dot follows the card count; with none only the arrow shows.
            if (it.cardsNum != 0)
                mBindView.csMyRed.setMineRightCircleVisible()
            else
                mBindView.csMyRed.setMineRightVisible(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (toOpenNotification)
            // The banner is re-checked only after a return from notification settings; otherwise
            // it keeps its state, including a manual close.
            hideNotification()
        toOpenNotification = false

        // Refetches on every resume while logged in, so coins and counts refresh after the user
        // returns from any other screen.
        if (getMMKVString("userToken") == "")
            return
        mViewModel.getMyInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginOutEvent(loginOutEvent: LoginOutEvent?) {
        mBindView.ivUserPhoto.setImageDrawable(resources.getDrawable(R.drawable.img_mine_head))
        setAnyText(mBindView.tvUserName, "未登录")
        setAnyText(mBindView.tvUserPhone, "")
        setAnyText(mBindView.tvCoins, "0")
        setAnyText(mBindView.tvPoints, "0")
        mBindView.csMyRed.setMineRightVisible(false)
        mBindView.ivLogin.singleClick {
            MyActivityUtils.toLoginActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun hideNotification() {
        // The argument is 1 when JPush reports notifications disabled (returns 0) and -1 for any
        // other value; the next line computes the same value.
        mBindView.llNotification.hideView(if (JPushInterface.isNotificationEnabled(requireContext()) == 0) 1 else -1)
        mBindView.llNotification.hideView(if (JPushInterface.isNotificationEnabled(requireContext()) != 0) -1 else 1)
    }
}
