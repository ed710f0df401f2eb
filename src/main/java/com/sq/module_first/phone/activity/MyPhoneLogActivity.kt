/*
 * Shows a paged list of phone recharge bill entries. initRequest asks MyOrderViewModel for page
 * mPage. The observer on myChargeLisDataList then either replaces the adapter's list, for the
 * first page, or appends to it, for later pages. mPage moves forward only when a non-empty page
 * arrives, so the next pull-up asks for the following page, while an empty page turns load-more
 * off. The adapter and empty view are lateinit fields set in initView, so they must exist before
 * the observer receives data.
 */
package com.sq.module_first.phone.activity

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.sq.module_common.base.BaseBindingVmActivity as BaseActivity
import com.sq.module_common.bean.ChargeLisData
import com.sq.module_first.R
import com.sq.module_first.databinding.FragmentBoxCartBinding
import com.sq.module_first.order.MyOrderViewModel
import com.sq.module_first.order.adapter.MyPhoneLogAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPhoneLogActivity : BaseActivity<MyOrderViewModel, FragmentBoxCartBinding>() {
    private lateinit var mEmptyView: View
    private lateinit var myMyCoinLogAdapter: MyPhoneLogAdapter
    /**
     * Next page number to request. Example: page 1 returns items, so mPage becomes 2 and the next
     * pull-up requests page 2; if that page is empty, load-more is disabled and mPage stays 2.
     */
    private var mPage: Int = 1

    override fun setLayout(): Int = R.layout.fragment_box_cart

    override fun initViewModel(): MyOrderViewModel =
        ViewModelProvider(this)[MyOrderViewModel::class.java]


    override fun initView() {
        setTitle("手机充值账单明细")
        mEmptyView = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_empty_address, null)
        val emptyText = mEmptyView.findViewById<AppCompatTextView>(R.id.tv_empty_content)
        emptyText.text = "暂无账单明细"

        initRecyclerView()
    }

    override fun initRequest() {
        mViewModel.chargeList(mPage)
    }


    override fun initLiveData() {
        mViewModel.myChargeLisDataList.observe(this, object : Observer<List<ChargeLisData>> {
            override fun onChanged(data: List<ChargeLisData>) {
                // mPage still equals 1 only until a non-empty page arrives, so this branch treats
                // the response as the first page.
                if (mPage == 1) {
                    if (data.isEmpty()) {
                        mBindView.refreshBox.setEnableLoadMore(false)
                        myMyCoinLogAdapter.setEmptyView(mEmptyView)
                    } else {
                        mBindView.refreshBox.setEnableLoadMore(true)
                        // The page number is incremented only after data actually arrived, so an
                        // empty response never skips a page.
                        mPage++
                    }
                    mBindView.refreshBox.finishRefresh()
                    // setList replaces the whole list, so any earlier contents are dropped.
                    myMyCoinLogAdapter.setList(data)
                } else {
                    if (data.isEmpty()) {
                        mBindView.refreshBox.setEnableLoadMore(false)
                    } else {
                        mBindView.refreshBox.setEnableLoadMore(true)
                        mPage++
                    }
                    mBindView.refreshBox.finishLoadMore()
                    // addData appends after the items already shown, which keeps every earlier
                    // page visible.
                    myMyCoinLogAdapter.addData(data)
                }
            }


        })

    }

    private fun initRecyclerView() {
        myMyCoinLogAdapter = MyPhoneLogAdapter()
        mBindView.ryBoxCart.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = myMyCoinLogAdapter
        }
        // Pulling up asks for the next page.
        mBindView.refreshBox.setOnLoadMoreListener { initRequest() }
    }


}
