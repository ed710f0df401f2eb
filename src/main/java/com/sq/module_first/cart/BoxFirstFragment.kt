/*
 * Shows the user's prize box as a paged, checkable list and lets them recycle or request shipping
 * for the items they check. initView sets up the list, pull-to-refresh and buttons, initRequest
 * asks the activity-scoped BoxCartViewModel for a page of items and the user info, and
 * initLiveData applies each result as it arrives. The checked state lives on the adapter's items:
 * the row checkbox, item clicks and the select-all box write it, and both buttons read it. mPage
 * is shared by the refresh listener and the list observer: refresh resets it to 1 and each
 * non-empty page moves it forward.
 */
package com.sq.module_first.cart

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.kt.DialogUtil
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.hideView
import com.sq.module_common.utils.kt.setAnyText
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_common.utils.kt.toastMSG
import com.sq.module_first.R
import com.sq.module_first.cart.adapter.BoxCartAdapter
import com.sq.module_first.databinding.FragmentBoxCartBinding

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal

@AndroidEntryPoint
class BoxFirstFragment : BaseMvvMFragment<FragmentBoxCartBinding, BoxCartViewModel>() {

    companion object {
        fun newInstance() = BoxFirstFragment()
    }

    /**
     * Next page to request; while it is 1 the next result replaces the list instead of being
     * appended.
     */
    private var mPage = 1

    lateinit var boxCartAdapter: BoxCartAdapter
    private lateinit var mEmptyView: View
    /**
     * Filled from the latest user info and passed on to the new-user dialog and, with the next two
     * fields, to the recycle dialog.
     */
    private var mRecycleCardNumForNewReg = 0
    private var mRecycleNum = 0
    private var showRecycleTips = false

    override fun initLayout(): Int {
        return R.layout.fragment_box_cart
    }

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * LiveData.
     */
    override fun initViewModel(): BoxCartViewModel =
        ViewModelProvider(requireActivity()).get(BoxCartViewModel::class.java)

    override fun initView() {
        hideView(mBindView.csBoxBottom, 1)
        hideView(mBindView.llTips, 1)
        if (getMMKVString("myBoxNotice") == "") {
            hideView(mBindView.llTips, -1)
        }
        setAnyText(mBindView.tvTipsOrder1, getMMKVString("myBoxNotice"))
        // Inflated once and reused whenever the first page comes back empty.
        mEmptyView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_empty_address, null)
        mEmptyView.findViewById<AppCompatTextView>(R.id.tv_empty_content).text = "暂无商品"

        initRecyclerView()
        initRefresh()
        initClick()
    }

    override fun initRequest() {
        mViewModel.getMyPrizeList(0, mPage)
        mViewModel.getMyInfo()
    }


    override fun initLiveData() {
        // Example: mPage starts at 1, a non-empty first page replaces the list and moves mPage to
        // 2, so the next load-more asks for page 2 and appends; an empty page turns load-more off
        // and leaves mPage unchanged.
        mViewModel.boxProductList.observe(this, Observer { it ->
            if (mPage == 1) {
                if (it.isNotEmpty()) {
                    mBindView.refreshBox.setEnableLoadMore(true)
                    mPage++
                } else {
                    mBindView.refreshBox.setEnableLoadMore(false)
                    boxCartAdapter.setEmptyView(mEmptyView)
                }
                mBindView.refreshBox.finishRefresh()
                boxCartAdapter.setList(it)
            } else {
                if (it.isNotEmpty()) {
                    mBindView.refreshBox.setEnableLoadMore(true)
                    mPage++
                } else {
                    mBindView.refreshBox.setEnableLoadMore(false)
                }
                mBindView.refreshBox.finishLoadMore()
                boxCartAdapter.addData(it)
            }
        })
        mViewModel.boxRecycle.observe(this, Observer {
            // After a successful recycle, autoRefresh runs onRefresh, which reloads from page 1.
            // Unchecking cbCart also fires its listener, which clears every item's check.
            if (it) {
                mBindView.refreshBox.autoRefresh()
                mBindView.cbCart.isChecked = false
            }
        })

        mViewModel.myInfoBean.observe(this, Observer {
            mRecycleCardNumForNewReg = it.recycleCardNumForNewReg
            mRecycleNum = it.recycleNum
            showRecycleTips = it.isForceRecycleCard
            // The dialog appears every time user info arrives with a non-zero count, including on
            // each refresh.
            if (mRecycleCardNumForNewReg != 0) {
                DialogUtil.showNewPersonRecycleDialog(mContext, mRecycleCardNumForNewReg)
            }
        })
    }

    private fun initRecyclerView() {
        boxCartAdapter = BoxCartAdapter(false,
            object : BoxCartAdapter.CheckBoxListener {
                // Writes the row checkbox state back into the item, so the buttons see the current
                // choice.
                override fun onCheckChangeListener(position: Int, isCheck: Boolean) {
                    boxCartAdapter.data.get(position).isChecked = isCheck
                }
            })
        mBindView.ryBoxCart.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = boxCartAdapter
        }
        // Toggles the item's check and redraws all rows so the checkbox reflects it.
        boxCartAdapter.setOnItemClickListener { adapter, view, position ->
            boxCartAdapter.data.get(position).isChecked =
                !boxCartAdapter.data.get(position).isChecked
            boxCartAdapter.notifyDataSetChanged()
        }
    }

    private fun initRefresh() {
        mBindView.refreshBox.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Back to the first page so the observer replaces the list; the user info is
                // fetched again too.
                mPage = 1
                initRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Only the next page: the user info (and its new-user recycle dialog) stays
                mViewModel.getMyPrizeList(0, mPage)
            }
        })
    }


    private fun initClick() {
        mBindView.btnRecover.singleClick {
            if (!boxCartAdapter.data.any { it.isChecked }) {
                toastMSG("请先选择回收的商品")
                return@singleClick
            }
            var recycleNum = 0
            var recyclePrice = 0.0
            val ids = StringBuilder()
            // Each checked price is added through BigDecimal, e.g. 0.1 and 0.2 give 0.3 instead of
            // 0.30000000000000004. Ids are joined with a trailing comma, e.g. "5,9,".
            for (i in 0..(boxCartAdapter.data.size - 1)) {
                if (boxCartAdapter.data.get(i).isChecked) {
                    recycleNum += 1
                    recyclePrice = BigDecimal.valueOf(boxCartAdapter.data.get(i).canRecycleCoin.toDouble())
                        .add(BigDecimal.valueOf(recyclePrice)).toDouble()
                    ids.append(boxCartAdapter.data.get(i).id).append(",")
                }
            }
            // The id string keeps its trailing comma here; the dialog's confirm removes it.
            showRecycleDialog(ids.toString(), recycleNum, recyclePrice.toString())
        }
        mBindView.btnApplyGood.singleClick {
            if (!boxCartAdapter.data.any { it.isChecked }) {
                toastMSG("请先选择发货的商品")
                return@singleClick
            }
            val ids = StringBuilder()
            for (i in 0..(boxCartAdapter.data.size - 1)) {
                if (boxCartAdapter.data.get(i).isChecked) {
                    ids.append(boxCartAdapter.data.get(i).id).append(",")
                }
            }
            // The guard above ensures at least one id, so the string is never empty when its last
            // comma is cut off, e.g. "5,9," is sent as "5,9".
            mViewModel.submitBoxOrder(
                this@BoxFirstFragment,
                showLoadingDialog(),
                ids.substring(0, ids.length - 1)
            )
        }
        // Also fires when the code sets isChecked, as the recycle observer does.
        mBindView.cbCart.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                allCheck(isChecked)
            }
        })
    }

    /**
     * Overwrites every loaded item, including rows toggled one by one, then redraws the whole
     * list.
     */
    private fun allCheck(isChecked: Boolean) {
        for (myPrizeBean in boxCartAdapter.data) {
            myPrizeBean.isChecked = isChecked
        }
        boxCartAdapter.notifyDataSetChanged()
    }

    private fun showRecycleDialog(myPrizeIds: String, recycleNum: Int, recyclePrice: String) {
        L.i("wwb_id", myPrizeIds)
        // The dialog gets the user-info count and force flag plus the selection's count and summed
        // price. Only confirm submits, so cancelling leaves the selection unchanged.
        DialogUtil.showRecoverBoxDialog(
            mRecycleNum,
            mContext,
            recycleNum,
            recyclePrice,
            showRecycleTips,
            object : DialogUtil.DialogCallBack {
                override fun confirm() {
                    // Drop the trailing comma from the id list
                    mViewModel.submitRecycleBox(
                        showLoadingDialog(),
                        myPrizeIds.substring(0, myPrizeIds.length - 1)
                    )
                }

                override fun cancel() {}
            })
    }
}
