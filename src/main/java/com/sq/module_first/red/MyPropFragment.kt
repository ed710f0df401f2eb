/*
 * Lists the user's coupons in one state, which newInstance passes as the "state" argument.
 * initView reads that state and wires up the list and pull-to-refresh. initRequest fetches the
 * coupons of the state and replaces the rows, and every pull-to-refresh calls initRequest again.
 * The fragment observes no LiveData.
 */
package com.sq.module_first.red

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.base.BaseFragment
import com.sq.module_common.bean.MyCouponBean
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_first.R
import com.sq.module_first.cart.BoxCartViewModel
import com.sq.module_first.databinding.FragmentMyPropBinding

/**
 * My props (coupons) in one state: 0 usable, 1 used, 2 expired.
 */
class MyPropFragment : BaseFragment<FragmentMyPropBinding, BoxCartViewModel>() {
    private val propAdapter = object : BaseQuickAdapter<MyCouponBean, BaseViewHolder>(R.layout.item_prop) {
        override fun convert(holder: BaseViewHolder, item: MyCouponBean) {
            holder.setText(R.id.tv_prop_amount, "¥${item.amount}")
                .setText(R.id.tv_prop_name, item.name)
                .setText(R.id.tv_prop_valid, "有效期至 ${item.validEndDay}")
        }
    }
    /**
     * Stays 0 (usable) until initView reads the argument, so a request made before initView would
     * ask for usable coupons.
     */
    private var state = 0

    companion object {
        fun newInstance(state: Int): MyPropFragment {
            return MyPropFragment().apply { arguments = Bundle().apply { putInt("state", state) } }
        }
    }

    override fun initLayout(): Int = R.layout.fragment_my_prop

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each state's fragment
     * gets its own instance.
     */
    override fun initViewModel(): BoxCartViewModel = ViewModelProvider(this)[BoxCartViewModel::class.java]

    override fun initView() {
        // getInt returns 0 for a missing key, so a fragment created without newInstance shows
        // state 0.
        state = arguments?.getInt("state") ?: 0
        mBindView.ryMyProp.layoutManager = LinearLayoutManager(mContext)
        mBindView.ryMyProp.adapter = propAdapter
        mBindView.refreshProp.setOnRefreshListener { initRequest() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initRequest() {
        handleRequest(mViewModel.repository.getMyPropList(state), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // setList replaces all rows, so a refresh never duplicates coupons.
                propAdapter.setList(data as List<MyCouponBean>)
                mBindView.refreshProp.finishRefresh()
            }
        })
    }

    override fun initLiveData() {
    }
}
