/*
 * Shows a horizontal sign-in calendar and a daily task list, and lets the user sign in, open a
 * task's link or open the online service page. Data is fetched through the ViewModel from
 * initRequest, onResume, onHiddenChanged and the logout event, and each LiveData observer set up
 * in initLiveData fills an adapter, updates todaySign or opens the sign result dialog. The sign
 * button reads todaySign, so a repeat tap after signing only shows a toast. The observers use the
 * adapters created in initView, so those adapters must exist before any LiveData value arrives.
 */
package com.sq.module_first.tab.welfare

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.event.LoginOutEvent
import com.sq.module_common.utils.kt.ONLINE_SERVICE
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_common.utils.kt.toastMSG
import com.sq.module_first.R
import com.sq.module_first.databinding.FragmentWelfareCenterBinding
import com.sq.module_first.tab.welfare.dialogfragment.FirstSignDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WelfareCenterFragment : BaseFragment<WelfareCenterViewModel, FragmentWelfareCenterBinding>() {

    //签到日历Adapter
    private lateinit var welfareCenterAdapter: WelfareCenterAdapter
    //每日任务Adapter
    private lateinit var welfareEveryAdapter: WelfareEveryAdapter
    //是否已签到
    private var todaySign:Boolean = false

    companion object{
        fun newInstance():WelfareCenterFragment{
            return WelfareCenterFragment()
        }
    }


    override fun initViewModel(): WelfareCenterViewModel =
        ViewModelProvider(this).get(WelfareCenterViewModel::class.java)

    override fun initLayout(): Int = R.layout.fragment_welfare_center

    override fun initView() {
        //每日任务 监听视图
        mBindView.csDayTask1.mBtn.singleClick(OpenBoxTaskClick)
        mBindView.csDayTask2.mBtn.singleClick(RecycleTaskClick)
        mBindView.csDayTask3.mBtn.singleClick(RechargeTaskClick)
        //在线客服
        mBindView.ivService.singleClick {
            // When the stored userToken is empty the login screen opens instead of the service
            // page.
            if (getMMKVString("userToken")==""){
                MyActivityUtils.toLoginActivity()
            }else{
                // ONLINE_SERVICE must already end where the user id value goes: for userId "u1"
                // and userPhone "p1" the URL is ONLINE_SERVICE + "u1&phone=p1".
                val url = ONLINE_SERVICE + getMMKVString("userId") + "&phone=" +
                        getMMKVString("userPhone")
                MyActivityUtils.startBaseWebViewActivity("在线客服",url,false,false,false)
            }
        }
        mBindView.btnSign.singleClick {
            if (getMMKVString("userToken")==""){
                MyActivityUtils.toLoginActivity()
            }else{
                //今日已签到，不请求签到接口
                if (todaySign){
                    toastMSG("今日已签到")
                }else{
                    // The loading dialog is created here and handed to submitSign, which passes it
                    // to handleRequest with the request.
                    mViewModel.submitSign(showLoadingDialog())
                }
            }
        }

        //签到日历
        welfareCenterAdapter = WelfareCenterAdapter()
        // Horizontal so the calendar days sit in one scrolling row.
        mBindView.rySign.apply {
            layoutManager = LinearLayoutManager(mContext).apply {
                orientation =  LinearLayoutManager.HORIZONTAL
            }
            adapter = welfareCenterAdapter
        }

        //每日任务
        welfareEveryAdapter = WelfareEveryAdapter()
        mBindView.ryEveryTask.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = welfareEveryAdapter
        }
        // BaseQuickAdapter only delivers child clicks for ids registered here, so without this
        // call the listener below would never see btn_go.
        welfareEveryAdapter.addChildClickViewIds(R.id.btn_go)
        //每日任务的事件监听
        welfareEveryAdapter.setOnItemChildClickListener{ adapter, view, i ->
            when(view.id){
                R.id.btn_go -> {
                    // The index i is the clicked row's position in the adapter data; completed
                    // tasks ignore the tap, open ones jump to their linkUrl.
                    if (!welfareEveryAdapter.data[i].isComplete){
                        MyActivityUtils.startUrlSkip(activity,welfareEveryAdapter.data[i].linkUrl,"")
                    }
                }
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //返回这个页面请求页面数据
        if (!hidden){
            // Both the calendar and the task list are refetched each time the fragment becomes
            // visible again.
            initRequest()
        }
    }

    override fun initRequest() {
        mViewModel.getSignData()
        mViewModel.getEveryDayTaskData()
    }

    override fun onResume() {
        super.onResume()
        // Only the sign calendar is refreshed on resume, and only when a token is stored; the task
        // list is not.
        if (getMMKVString("userToken") == ""){
            return
        }
        mViewModel.getSignData()
    }

    override fun initLiveData() {
        //签到日历Adapter赋值
        mViewModel.signBean.observe(this,{
            // The flag and the calendar rows come from the same MySignBean, so the button check
            // matches what is shown.
            todaySign = it.isSignToday
            welfareCenterAdapter.setList(it.signRows)

        })
        //签到成功弹窗
        mViewModel.signData.observe(this,{
            val fragment = FirstSignDialogFragment()
            val bundle = Bundle()
            // The coupon and recycle card from the sign result are passed as parcels under these
            // two keys.
            bundle.putParcelable("mBoxDetailData", it.deductCoupon)
            bundle.putParcelable("mRecycleCard", it.recycleCard)
            fragment.arguments = bundle
            fragment.show(activity?.fragmentManager, "")
        })
        //每日任务Adapter赋值
        mViewModel.everyDayTaskBean.observe(this,{
            welfareEveryAdapter.setList(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginOutEvent(event: LoginOutEvent){
        mViewModel.getSignData()
    }



}
