/*
 * Shows shipment tracking for one order item. The "id" and "type" intent extras choose which of
 * two view-model requests fetches the delivery info. The observer uses that info to fill a courier
 * header and a list of tracking entries, or shows an empty-state view instead. initView stores
 * prizeId and type, so it must run before initRequest reads them.
 */
package com.sq.module_first.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.order.adapter.LogisticInfoAdapter;

public class FirstLogisticsInfoActivity extends Hilt_FirstLogisticsInfoActivity {

    private int prizeId;
    private String type;
    private LogisticInfoAdapter mLogisticInfoAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_logistics_info;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(FirstLogisticsInfoActivity.this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        setTitle("物流信息");

        // getIntExtra defaults to 1 here. A missing "id" therefore passes this check and gives
        // prizeId 1. An explicit 0 skips the block, leaving prizeId 0 and type null.
        if (getIntent().getIntExtra("id", 1) != 0) {
            prizeId = getIntent().getIntExtra("id", 1);
            type=getIntent().getStringExtra("type");
        }
        mBindView.tvNumber.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Copies the text tvNumber holds at the moment of the click. Before delivery info arrives,
        // that is the layout's initial text.
        mBindView.tvCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(mBindView.tvNumber.getText().toString());
            ToastUtils.showLong("复制成功");
        });

        mLogisticInfoAdapter = new LogisticInfoAdapter(R.layout.item_logisticsinfo);
        mBindView.rvLogistics.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.rvLogistics.setAdapter(mLogisticInfoAdapter);
    }

    @Override
    public void initRequest() {
        // The constant-first equals is null-safe. A null type, or any value other than "prize",
        // takes the exchange request.
        if("prize".equals(type)){
            mViewModel.getDeliveryInfo(prizeId);
        }else {
            mViewModel.getExchangeDeliveryInfo(prizeId);
        }

    }

    @Override
    public void initLiveData() {
        mViewModel.mDeliveryInfoList.observe(FirstLogisticsInfoActivity.this, deliveryInfo ->
        {
            // The courier name and number are only set in this branch. With an empty delivery
            // list, earlier header text stays as it was, and only the list is swapped for the
            // empty view.
            if (deliveryInfo.getDelivery().size() > 0) {
                mLogisticInfoAdapter.setList(deliveryInfo.getDelivery());
                mBindView.tvCourier.setText(deliveryInfo.getExpressCompany());
                mBindView.tvNumber.setText(deliveryInfo.getExpressNo());
                mBindView.rvLogistics.setVisibility(View.VISIBLE);
                mBindView.vSearchEmpty.setVisibility(View.GONE);
            }
            else{
                mBindView.rvLogistics.setVisibility(View.GONE);
                mBindView.vSearchEmpty.setVisibility(View.VISIBLE);
                TextView tvTipName = mBindView.vSearchEmpty.findViewById(R.id.tv_tip_name);
                tvTipName.setText("暂无快递信息，请稍后再查询");
            }
        });

    }
}
