/*
 * Hosts three MyOrderFragment pages in a view pager with matching tabs, above a notice bar filled
 * from the stored myDeliverNotice string. Tab i shows the fragment created with the i-th argument,
 * so tabList and the fragment list must stay in the same order. All loading happens in the
 * fragments, which is why initRequest and initLiveData are empty.
 */
package com.sq.module_first.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sq.module_common.base.BaseBindingVmActivity
import com.sq.module_common.base.BaseTabPagerAdapter
import com.sq.module_common.utils.kt.TabViewpagerUtil
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.hideView
import com.sq.module_common.utils.kt.setAnyText
import com.sq.module_first.R
import com.sq.module_first.databinding.ActivityMyOrderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyOrderActivity : BaseBindingVmActivity<MyOrderViewModel,ActivityMyOrderBinding>() {
    /**
     * The number of titles also sets offscreenPageLimit, so all three pages stay alive.
     */
    private val tabList = mutableListOf("待发货", "已发货", "已完成")
    override fun setLayout(): Int {
        return R.layout.activity_my_order
    }

    override fun initViewModel(): MyOrderViewModel {
        return ViewModelProvider(this).get(MyOrderViewModel::class.java)
    }

    override fun initView() {
        setTitle("发货订单")
        hideView(mBindView.llTips1,1)
        // The -1 call runs only when the stored notice is empty; otherwise the earlier call with 1
        // stands.
        if(getMMKVString("myDeliverNotice")==""){
            hideView(mBindView.llTips1,-1)
        }
        mBindView.tvTipsOrder1.setAnyText(getMMKVString("myDeliverNotice"))
        val fragmentList = ArrayList<Fragment>()
        // Arguments 3, 4 and 9 pair with the tabs 待发货, 已发货 and 已完成 by position.
        fragmentList.add(MyOrderFragment.newInstance(3))
        fragmentList.add(MyOrderFragment.newInstance(4))
        fragmentList.add(MyOrderFragment.newInstance(9))
        val adapter = BaseTabPagerAdapter(supportFragmentManager, fragmentList)
        mBindView.vgOrder.adapter = adapter
        //预加载数
        mBindView.vgOrder.offscreenPageLimit = tabList.size
        //默认选中第一项
        mBindView.vgOrder.setCurrentItem(0, false)
        //初始化tab栏
        TabViewpagerUtil.initTabViewpager(
            mContext,
            mBindView.homeOrder,
            mBindView.vgOrder,
            tabList,
            R.color.color_FD55C6,
            R.color.color_FD59C8,
            true
        )
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
    }
}
