/*
 * Lists one status of my prize delivery orders. newInstance stores the status in the arguments,
 * and initView reads it back and wires pull-to-refresh and load-more to initRequest. initRequest
 * asks the view model for the current page, and the LiveData observer places each result, closes
 * the indicators and advances page. The page counter is thus shared between the request and the
 * observer.
 */
package com.sq.module_first.order

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.base.BaseFragment
import com.sq.module_first.R
import com.sq.module_first.databinding.FragmentBoxCartBinding
import com.sq.module_first.order.adapter.MyOrderAdapter

/**
 * The prizes of my delivery orders in one state (3 to send, 4 sent, 9 done), 10 a page.
 */
class MyOrderFragment : BaseFragment<FragmentBoxCartBinding, MyOrderViewModel>() {
    /**
     * Created with the fragment, so it exists before initView attaches it to the list.
     */
    private val orderAdapter = MyOrderAdapter()
    /**
     * Holds 3 until initView reads the status from the arguments.
     */
    private var status = 3
    private var page = 1

    companion object {
        /**
         * The status goes into the arguments bundle so the framework keeps it when it recreates
         * the fragment.
         */
        fun newInstance(status: Int): MyOrderFragment {
            return MyOrderFragment().apply { arguments = Bundle().apply { putInt("status", status) } }
        }
    }

    override fun initLayout(): Int = R.layout.fragment_box_cart

    // Each tab keeps its own list, so each has its own view model.
    override fun initViewModel(): MyOrderViewModel = ViewModelProvider(this)[MyOrderViewModel::class.java]

    override fun initView() {
        // With no arguments at all, falls back to 3.
        status = arguments?.getInt("status") ?: 3
        val empty = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_address, null)
        empty.findViewById<AppCompatTextView>(R.id.tv_empty_content).text = "暂无订单"
        orderAdapter.setEmptyView(empty)
        mBindView.ryBoxCart.layoutManager = LinearLayoutManager(mContext)
        mBindView.ryBoxCart.adapter = orderAdapter
        // a sent prize's status (已发货) opens its logistics
        orderAdapter.addChildClickViewIds(R.id.tv_order_status)
        // Opens the logistics screen for the tapped order's id, with "prize" as the second
        // argument.
        orderAdapter.setOnItemChildClickListener { _, _, position ->
            MyActivityUtils.toFirstLogisticsInfoActivity(orderAdapter.data[position].id, "prize")
        }
        mBindView.refreshBox.setOnRefreshListener {
            // Resets to the first page; the observer then replaces the list instead of appending.
            page = 1
            initRequest()
        }
        // Asks for the page the observer last advanced to.
        mBindView.refreshBox.setOnLoadMoreListener { initRequest() }
    }

    override fun initRequest() {
        // Results come back through myPrizeList, not through a return value.
        mViewModel.getMyPrizeList(status, page)
    }

    override fun initLiveData() {
        mViewModel.myPrizeList.observe(this) {
            // Relies on page still holding the page that was requested. For example, after a
            // refresh page 1 with rows sets the list and page becomes 2; load-more then requests
            // 2, appends the rows and page becomes 3.
            if (page == 1) orderAdapter.setList(it) else orderAdapter.addData(it)
            mBindView.refreshBox.finishRefresh()
            mBindView.refreshBox.finishLoadMore()
            // An empty page turns load-more off until a refresh brings rows again.
            mBindView.refreshBox.setEnableLoadMore(it.isNotEmpty())
            // The only place page advances; the request itself does not change it.
            page++
        }
    }
}
