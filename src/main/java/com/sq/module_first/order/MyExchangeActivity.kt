/*
 * Lists the user's point-product exchange records and lets each row start delivery. Data flows
 * from getMyPointProduct(mPage) into myPointProductList, whose observer fills the adapter and
 * switches off refresh and load-more. On each row, tv_delivery opens logistics info, and
 * tv_logistics opens the address list or shows a toast, depending on status. When the address
 * screen returns request 100 with result 200, onActivityResult calls applyDelivery with the
 * remembered exchangeId. The observer relies on mEmptyView and myCollectAdapter, which are
 * lateinit and set in initView.
 */
package com.sq.module_first.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.base.BaseBindingVmActivity
import com.sq.module_first.R
import com.sq.module_first.databinding.FragmentMyExchangeBinding
import com.sq.module_first.order.adapter.MyExchangeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyExchangeActivity : BaseBindingVmActivity<MyOrderViewModel,FragmentMyExchangeBinding>() {

    /**
     * Id of the row whose tv_logistics was tapped last. It is kept across the address-screen round
     * trip so onActivityResult knows which record to ship.
     */
    private var exchangeId = 0
    /**
     * Of the four fields filled from the result, only postId is sent to applyDelivery.
     */
    private var postId = ""
    private var postMan = ""
    private var postPhone = ""
    private var postAddress = ""
    private lateinit var myCollectAdapter: MyExchangeAdapter
    /**
     * Page number sent with every list request; a refresh resets it to 1.
     */
    private var mPage: Int = 1
    private lateinit var mEmptyView: View
    override fun setLayout(): Int {
        return R.layout.fragment_my_exchange
    }

    override fun initViewModel(): MyOrderViewModel {
        return ViewModelProvider(this).get(MyOrderViewModel::class.java)
    }

    override fun initView() {
        setTitle("兑换记录")
        // Inflated without a parent so the adapter can later attach it as its empty view.
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_address, null)
        mEmptyView.findViewById<AppCompatTextView>(R.id.tv_empty_content).text="暂无兑换"
        initRefresh()
        initRecyclerView()
    }

    override fun initRequest() {
        mViewModel.getMyPointProduct(mPage)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current page each time the activity returns to the foreground, for example
        // after the address screen closes.
        mViewModel.getMyPointProduct(mPage)
    }
    override fun initLiveData() {
        mViewModel.myPointProductList.observe(this){
            // Both gestures are turned off on every emission, so the listeners in initRefresh run
            // only if something turns them back on.
            mBindView.refreshBox.setEnableRefresh(false)
            mBindView.refreshBox.setEnableLoadMore(false)
            if(it.isNotEmpty()){
                // setList replaces all rows with the delivered list.
                myCollectAdapter.setList(it)
            }else{
                // An empty page clears the rows and shows the placeholder inflated in initView.
                myCollectAdapter.setList(it)
                myCollectAdapter.setEmptyView(mEmptyView)
            }
        }
    }


    private fun initRecyclerView() {
        myCollectAdapter = MyExchangeAdapter()
        mBindView.ryBoxCart.layoutManager = LinearLayoutManager(mContext)
        mBindView.ryBoxCart.adapter = myCollectAdapter
        myCollectAdapter.addChildClickViewIds(R.id.tv_delivery)
        myCollectAdapter.addChildClickViewIds(R.id.tv_logistics)
        // position indexes myCollectAdapter.data, so the row item is read at tap time.
        myCollectAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delivery -> {
                    val address = myCollectAdapter.data[position]
                    // Passes the record id together with the type "exchange".
                    MyActivityUtils.toFirstLogisticsInfoActivity(myCollectAdapter.data[position].id,"exchange")
                }

                R.id.tv_logistics ->{
                    exchangeId=myCollectAdapter.data[position].id
                    // Only status 0 opens the address list. Status 1 and any other value just show
                    // a toast, so a delivery can be applied only while the status is 0.
                    if(myCollectAdapter.data[position].status==0){
                        MyActivityUtils.toMyAddressActivity(1,this@MyExchangeActivity)
                    }else if(myCollectAdapter.data[position].status==1){
                        ToastUtils.showLong("已发货")
                    }else{
                        ToastUtils.showLong("已申请发货了")
                    }
                }
            }
        }
    }


    private fun initRefresh() {
        mBindView.refreshBox.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts again from page 1.
                mPage=1
                initRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initRequest()
            }
        })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 paired with result 200 is handled; any other pair, such as a cancelled
        // pick, sends nothing.
        if (requestCode == 100 && resultCode == 200) {
            postId = data?.getStringExtra("postId")!!
            postMan = data.getStringExtra("postMan")!!
            postPhone = data.getStringExtra("postPhone")!!
            postAddress = data.getStringExtra("postAddress")!!
            // Uses the exchangeId saved when the row was tapped, not anything from the returned
            // intent.
            mViewModel.applyDelivery(exchangeId,postId)
        }
    }
}
