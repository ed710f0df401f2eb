/*
 * Shows a paged list of phone coupons for one type, fetched through PhoneBillViewModel and fed
 * into PhoneBillAdapter. initView reads the type argument, builds the empty view and wires up the
 * list, initRequest asks for page mPage, and the couponList observer either replaces the list
 * (page 1) or appends to it. Pull-to-refresh and a payment event both reset to page 1, while
 * pulling up asks for the current mPage. The fragment stays registered on EventBus from initView
 * until onDestroy.
 */
package com.sq.module_first.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.event.PayPhoneEvent
import com.sq.module_common.utils.kt.DialogUtil
import com.sq.module_first.R
import com.sq.module_first.databinding.FragmentBoxCartBinding
import com.sq.module_first.phone.adapter.PhoneBillAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class PhoneBillFragment : BaseFragment<FragmentBoxCartBinding, PhoneBillViewModel>() {
    /**
     * Next page to request; 1 means the observer will replace the list rather than append. It only
     * moves forward after a non-empty page arrives.
     */
    private var mPage: Int = 1
    /**
     * Coupon type sent with every request and handed to the adapter.
     */
    private var mType: Int = 0
    private lateinit var mEmptyView: View
    private lateinit var phoneBillAdapter: PhoneBillAdapter

    companion object {
        /**
         * Puts the type in the arguments bundle under "type", where initView reads it back.
         */
        fun newInstance(type: Int): PhoneBillFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = PhoneBillFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initLayout(): Int {
        return R.layout.fragment_box_cart
    }

    override fun initViewModel(): PhoneBillViewModel {
        return ViewModelProvider(this)[PhoneBillViewModel::class.java]
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Falls back to 1 when the key is absent.
        mType = arguments?.getInt("type", 1)!!
        // Inflated without a parent. The adapter shows it only when the first page comes back
        // empty.
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_address, null)
        mEmptyView.findViewById<AppCompatTextView>(R.id.tv_empty_content).apply {
            text = "暂无优惠券"
            setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
        }
        mEmptyView.findViewById<AppCompatImageView>(R.id.iv_empty)
            .setImageResource(R.drawable.ic_empty_coupon)
        initRecycler()
    }

    override fun initRequest() {
        mViewModel.getPhoneCouponList(mType, mPage)
    }

    override fun initLiveData() {
        mViewModel.couponList.observe(this) {
            // Example: page 1 returns 10 items, so load-more is enabled and mPage becomes 2.
            // Pulling up then requests page 2; if that page is empty, load-more is switched off
            // and nothing is added.
            if (mPage == 1) {
                if (it.list.isNotEmpty()) {
                    mBindView.refreshBox.setEnableLoadMore(true)
                    mPage += 1
                } else {
                    mBindView.refreshBox.setEnableLoadMore(false)
                    phoneBillAdapter.setEmptyView(mEmptyView)
                }
                mBindView.refreshBox.finishRefresh()
                // setList replaces whatever was shown, so a refresh drops earlier pages.
                phoneBillAdapter.setList(it.list)
            } else {
                if (it.list.isNotEmpty()) {
                    mBindView.refreshBox.setEnableLoadMore(true)
                    mPage += 1
                } else {
                    mBindView.refreshBox.setEnableLoadMore(false)
                }
                mBindView.refreshBox.finishLoadMore()
                phoneBillAdapter.addData(it.list)
            }
        }
    }

    private fun initRecycler() {
        phoneBillAdapter = PhoneBillAdapter(mType)
        mBindView.ryBoxCart.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = phoneBillAdapter
        }
        // Pulling down starts again from page 1; pulling up asks for the next page.
        mBindView.refreshBox.setOnRefreshListener {
            mPage = 1
            initRequest()
        }
        mBindView.refreshBox.setOnLoadMoreListener { initRequest() }

        // Unlocked coupons (isUnlock == 1) open the top-up screen. Any other value shows the sign
        // dialog, whose confirm opens the main activity with 2.
        phoneBillAdapter.setOnItemClickListener { adapter, view, position ->
            if (phoneBillAdapter.data[position].isUnlock == 1) {
                //已解锁
                MyActivityUtils.toMyPhoneTopUpActivity()
            } else {
                DialogUtil.showPhoneSignDialog(requireActivity(), object : DialogUtil.DialogCallBack {
                    override fun confirm() {
                        MyActivityUtils.toMainActivity(2)
                    }

                    override fun cancel() {}
                })
            }
        }
    }

    /**
     * Delivered on the main thread, so it can reset paging and reload page 1 directly after a
     * payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: PayPhoneEvent) {
        mPage = 1
        initRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when the registration made in initView is still in place.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

}
