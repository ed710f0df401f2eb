/*
 * Lets the user pick a coupon for the current payment. The "max" extra is parsed into mMax. Every
 * coupon is listed, but only those whose threshold mMax reaches are drawn at full opacity and can
 * be picked. A valid pick is posted on the EventBus as a RedBagEvent and the screen closes; an
 * invalid one only shows a toast.
 */
package com.sq.module_first.home.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.base.BaseViewVMActivity;
import com.sq.module_common.bean.MyCouponBean;
import com.sq.module_common.event.RedBagEvent;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.databinding.ActivityRedListBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择优惠券：extra "max" 为本次支付金额，满足门槛的券可选，选中后回到支付
 */
public class FirstRedBagListActivity extends BaseViewVMActivity<ActivityRedListBinding, FirstMainViewModel> {
    /**
     * The payment amount each coupon's threshold is compared against.
     */
    private double mMax;
    private BaseQuickAdapter<MyCouponBean, BaseViewHolder> mAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_red_list;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        setTitle("选择优惠券");
        String max = getIntent().getStringExtra("max");
        // A missing or empty extra becomes 0, so only coupons with a threshold of 0 or less count
        // as usable.
        mMax = max == null || max.isEmpty() ? 0 : Double.parseDouble(max);
        mAdapter = new BaseQuickAdapter<MyCouponBean, BaseViewHolder>(R.layout.item_red_bag) {
            @Override
            protected void convert(BaseViewHolder holder, MyCouponBean item) {
                holder.setText(R.id.tv_amount, "¥" + item.getAmount())
                        .setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_valid, "有效期至 " + item.getValidEndDay());
                // Unusable coupons stay visible but are drawn at half opacity.
                holder.itemView.setAlpha(usable(item) ? 1f : 0.5f);
            }
        };
        mBindView.rvRed.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.rvRed.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyCouponBean coupon = mAdapter.getData().get(position);
            // Tapping an unusable coupon only shows a toast and leaves the screen open.
            if (!usable(coupon)) {
                CommonUtilsKt.toastMSG("未满足使用条件");
                return;
            }
            // Hands the choice back through the EventBus rather than an activity result: the id
            // goes out as a string, together with the name.
            EventBus.getDefault().post(new RedBagEvent(coupon.getId() + "", coupon.getName()));
            finish();
        });
    }

    /**
     * Compares the payment amount with the coupon's threshold string parsed as a double. For
     * example, with mMax 88.5, a fullAmount of "100" gives false and a fullAmount of "50" gives
     * true.
     */
    private boolean usable(MyCouponBean coupon) {
        return mMax >= Double.parseDouble(coupon.getFullAmount());
    }

    @Override
    public void initRequest() {
        // A single request for the list; the screen has no refresh or load-more.
        mViewModel.getMyCouponList(1, 50);
    }

    @Override
    public void initLiveData() {
        mViewModel.mMyCouponBeanList.observe(this, coupons -> {
            // Replaces all rows and shows the empty view when no coupon came back.
            mAdapter.setList(coupons);
            mBindView.vSearchEmpty.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
