/*
 * Hosts the phone-bill coupon screen, with a pager of three PhoneBillFragment instances created
 * with 1, 2 and 3, linked to tabs, plus rule and top-up buttons. initRequest asks the view model
 * for the coupon list and the pre-charge data. onResume asks for the list again, so the total
 * refreshes each time the screen returns to the foreground. initLiveData shows the total, stores
 * it through saveMMKVString with the key "amount", and shows the minimum charge from the first
 * charge entry.
 */
package com.sq.module_first.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.base.BaseViewVMActivity as BaseActivity
import com.sq.module_common.base.BaseTabPagerAdapter
import com.sq.module_common.utils.kt.PHONE_FREE_URL
import com.sq.module_common.utils.kt.TabViewpagerUtil
import com.sq.module_common.utils.kt.saveMMKVString
import com.sq.module_common.utils.kt.setAnyText
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_first.R
import com.sq.module_first.databinding.ActivityPhoneBillBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneBillActivity : BaseActivity<ActivityPhoneBillBinding, PhoneBillViewModel>() {
    /**
     * Tab labels read unused, used and expired; their order must match fragment arguments 1, 2 and
     * 3, and their count sets offscreenPageLimit.
     */
    private val tabList = mutableListOf("未使用", "已使用", "已失效")

    override fun setLayout(): Int =R.layout.activity_phone_bill
    override fun initViewModel(): PhoneBillViewModel =ViewModelProvider(this)[PhoneBillViewModel::class.java]

    override fun initView() {
        setTitle(resources.getString(R.string.tv_phone_bill))


        val fragList = mutableListOf<Fragment>()
        fragList.add(PhoneBillFragment.newInstance(1))
        fragList.add(PhoneBillFragment.newInstance(2))
        fragList.add(PhoneBillFragment.newInstance(3))
        val pagerAdapter = BaseTabPagerAdapter(supportFragmentManager, fragList)

        mBindView.vgPhoneBill.apply {
            adapter=pagerAdapter
            // With a limit of 3 on 3 pages, every fragment stays alive and is not recreated while
            // swiping.
            offscreenPageLimit=tabList.size
            setCurrentItem(0, false)
        }

        TabViewpagerUtil.initTabViewpager(mContext,mBindView.phoneMagic,mBindView.vgPhoneBill,tabList,R.color.color_FD59C8,R.color.color_FD59C8,true)
        mBindView.tvBillRule.singleClick {
            MyActivityUtils.startBaseWebViewActivity("话费规则", PHONE_FREE_URL, false, false, false)
        }

        mBindView.tvPayPhone.singleClick {
            MyActivityUtils.toMyPhoneTopUpActivity()
        }
    }

    override fun initRequest() {
        mViewModel.getPhoneCouponList(1,1)
        mViewModel.prePhoneCoupon()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getPhoneCouponList(1,1)
    }

    override fun initLiveData() {
        mViewModel.couponList.observe(
            this
        ) {
            // An empty list means no unused coupon is left, so both totals go to 0.
            if (it.list.isNotEmpty()) {
                // The value is passed first and the key "amount" second.
                saveMMKVString(it.totalAmount, "amount")
                mBindView.tvPhoneAmount.setAnyText(it.totalAmount)
            } else {
                saveMMKVString("0", "amount")
                mBindView.tvPhoneAmount.setAnyText("0")
            }
        }
        mViewModel.mPrePhoneCouponList.observe(
            this
        ) {
            if (it.chargeList.isNotEmpty()) {
                // Only the first chargeList entry's realAmount is shown; with an empty list tvFull
                // keeps its previous text.
                mBindView.tvFull.setAnyText("话费满"+it.chargeList[0].realAmount+"元即可充值")
            }
        }
    }

}
