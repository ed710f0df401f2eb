package com.sq.module_first.tab.welfare

import android.view.View
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.utils.kt.getMMKVString

// The "go" buttons of the welfare tab's three fixed tasks; each needs a logged-in user.

private fun loggedIn(go: () -> Unit) {
    if (getMMKVString("userToken") == "") MyActivityUtils.toLoginActivity() else go()
}

/** 开盒任务: the home tab, where boxes are bought. */
object OpenBoxTaskClick : (View) -> Unit {
    override fun invoke(view: View) = loggedIn { MyActivityUtils.toMainActivity(0) }
}

/** 回收任务: the box cart, where prizes are recycled. */
object RecycleTaskClick : (View) -> Unit {
    override fun invoke(view: View) = loggedIn { MyActivityUtils.toBoxCartActivity() }
}

/** 充值任务: the coin top-up. */
object RechargeTaskClick : (View) -> Unit {
    override fun invoke(view: View) = loggedIn { MyActivityUtils.toPayActivity() }
}
