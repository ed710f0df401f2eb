/*
 * Base screen for a paged list. Subclasses supply the title, the adapter and the request for one
 * page. initView installs a "暂无记录" empty view and wires pull-to-refresh (back to page 1) and
 * load-more (the current page) to initRequest. Each successful response either replaces or extends
 * the list, closes both refresh indicators, stops load-more on an empty page and advances the
 * page.
 */
package com.sq.module_first.order

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sq.module_common.base.BaseViewVMActivity
import com.sq.module_common.http.BaseResult
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_first.R
import com.sq.module_first.databinding.FragmentLogListBinding
import io.reactivex.rxjava3.core.Observable

/**
 * A paged list screen of mine (logs, collection, opened boxes): its title, its rows and the
 * request of one page.
 */
abstract class LogListActivity<T> : BaseViewVMActivity<FragmentLogListBinding, MyOrderViewModel>() {
    /**
     * Changed only by refresh, which resets it to 1, and by a successful response, so a failed
     * request leaves it where it was and the next load asks for the same page again.
     */
    private var page = 1

    abstract val screenTitle: String

    abstract val listAdapter: BaseQuickAdapter<T, *>

    abstract fun request(page: Int): Observable<BaseResult<List<T>>>

    override fun setLayout(): Int = R.layout.fragment_log_list

    override fun initViewModel(): MyOrderViewModel = ViewModelProvider(this)[MyOrderViewModel::class.java]

    override fun initView() {
        setTitle(screenTitle)
        // Inflated without a parent and handed to the adapter, which shows it whenever the list is
        // empty.
        val empty = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_address, null)
        empty.findViewById<AppCompatTextView>(R.id.tv_empty_content).text = "暂无记录"
        listAdapter.setEmptyView(empty)
        mBindView.ryLog.layoutManager = LinearLayoutManager(mContext)
        mBindView.ryLog.adapter = listAdapter
        mBindView.refreshLog.setOnRefreshListener {
            page = 1
            initRequest()
        }
        mBindView.refreshLog.setOnLoadMoreListener { initRequest() }
    }

    override fun initRequest() {
        // Holds the page this call asked for, so the response is placed by that page and not by
        // whatever page holds when the response arrives.
        val requested = page
        handleRequest(request(requested), null, object : NetCallBack<Any?> {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(data: Any?) {
                // The callback is typed Any?, so the rows are cast back to the subclass's element
                // type.
                val rows = data as List<T>
                // Page 1 replaces the rows and any later page is appended. For example, after a
                // refresh, page 1 with 20 rows sets the list and page becomes 2.
                if (requested == 1) listAdapter.setList(rows) else listAdapter.addData(rows)
                mBindView.refreshLog.finishRefresh()
                mBindView.refreshLog.finishLoadMore()
                // An empty page is taken as the end, so load-more is switched off.
                mBindView.refreshLog.setEnableLoadMore(rows.isNotEmpty())
                page = requested + 1
            }
        })
    }

    /**
     * Results arrive through the request callback, so there is nothing to observe.
     */
    override fun initLiveData() {
    }
}
