/*
 * Shows the user's props in three tabs, each backed by a MyPropFragment page at index 0 to 2 in a
 * ViewPager linked to a TabLayout. initView first wires the right title button to open
 * PropRuleActivity with rule text read from MMKV storage. It then adds the selection listener and
 * attaches the pager adapter. Finally it replaces each tab's view with layout_my_tab and styles
 * the first tab as selected. Selecting a tab switches the page and recolors that tab's custom
 * text, and unselecting restores the grey style.
 */
package com.sq.module_first.red

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.sq.module_common.base.BaseBindingVmActivity as BaseActivity
import com.sq.module_common.base.BaseTabPagerAdapter
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.setDrawableImg
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_first.R
import com.sq.module_first.cart.BoxCartViewModel
import com.sq.module_first.databinding.ActivityMyPropBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * 功能描述: 道具
 */
@AndroidEntryPoint
class MyPropActivity : BaseActivity<BoxCartViewModel, ActivityMyPropBinding>() {

    //tab
    private val tabList = mutableListOf("可使用", "已使用", "已过期")

    override fun setLayout(): Int = R.layout.activity_my_prop

    override fun initViewModel(): BoxCartViewModel =
        ViewModelProvider(this)[BoxCartViewModel::class.java]

    override fun initView() {
        setTitle("我的道具")
        showRightTitle()
        mBaseBinding.commonBar.tvCommonRight.let { right ->
            right.text = "说明"
            right.setTextColor(Color.parseColor("#949494"))
            right.setDrawableImg(3, R.drawable.ic_prop_rules)
            right.singleClick {
                Intent(mContext, PropRuleActivity::class.java).run {
                    // The stored text is read on each click, so a value saved after the screen
                    // opened is still picked up.
                    putExtra("rule", getMMKVString("cardsDescribe"))
                    startActivity(this)
                }
            }
        }

        //tab滑动
        mBindView.tabMyProp.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                mBindView.vgMyCoupon.setCurrentItem(position)
                // 选中
                val tabView: View? = tab.customView
                tabView?.findViewById<AppCompatTextView>(R.id.tv_prop)?.let {
                    it.setTextColor(Color.parseColor("#DF6B3A"))
                    it.setBackgroundResource(R.drawable.tv_selected_prop_bg)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView: View? = tab?.customView
                tabView?.findViewById<AppCompatTextView>(R.id.tv_prop)?.let {
                    it.setTextColor(Color.parseColor("#6F6F6F"))
                    it.setBackgroundResource(R.drawable.tv_unselected_prop_bg)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        //fragment
        val mFragmentList = mutableListOf<Fragment>()
        // Each index passed to newInstance must match its tab position and the label order in
        // tabList.
        mFragmentList.add(MyPropFragment.newInstance(0))
        mFragmentList.add(MyPropFragment.newInstance(1))
        mFragmentList.add(MyPropFragment.newInstance(2))

        //viewPager
        val tabPagerAdapter =
            BaseTabPagerAdapter(supportFragmentManager, fragmentList = mFragmentList)
        mBindView.vgMyCoupon.run {
            adapter = tabPagerAdapter
        }
        // Three pages with a limit of three keeps every fragment alive while switching tabs.
        mBindView.vgMyCoupon.offscreenPageLimit = tabList.size
        // setupWithViewPager rebuilds the tabs from the adapter. Custom views are therefore set
        // after this call, because views set earlier would be replaced.
        mBindView.tabMyProp.setupWithViewPager(mBindView.vgMyCoupon)

        //自定义layout_my_tab
        for (index in 0 until mBindView.tabMyProp.tabCount) {
            // tabCount comes from the pager adapter, so tabList[index] below needs at least as
            // many labels as there are pages.
            mBindView.tabMyProp.getTabAt(index)?.setCustomView(R.layout.layout_my_tab)

            mBindView.tabMyProp.getTabAt(index)?.customView?.apply {
                val cartTab = findViewById<AppCompatTextView>(R.id.tv_prop)
                cartTab?.apply {
                    text = tabList[index]
                    // 选中
                    if (index == 0) {
                        setTextColor(Color.parseColor("#DF6B3A"))
                        setBackgroundResource(R.drawable.tv_selected_prop_bg)
                    }
                }
            }
        }
        // Tab 0 is already selected, so this call reaches the empty onTabReselected rather than
        // onTabSelected.
        mBindView.tabMyProp.getTabAt(0)?.select()
        // Passing false jumps straight to the first page without a scroll animation.
        mBindView.vgMyCoupon.setCurrentItem(0, false)
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
    }
}
