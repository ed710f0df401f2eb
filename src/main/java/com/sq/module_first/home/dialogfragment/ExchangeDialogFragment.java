/*
 * Shows one product that can be bought with points, and exchanges it on request. onAttach stores
 * the activity as the context, and onCreateView then reads the "mRows" ExchangeRow from the
 * arguments, fills the views and wires both buttons to onClick. Exchanging goes through the
 * repository set by setRepository, so the caller must supply both the arguments and the repository
 * before the user taps exchange.
 */
package com.sq.module_first.home.dialogfragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq.module_common.bean.ExchangeRow;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_first.R;

/**
 * 积分兑换弹窗：商品 "mRows" 用积分兑换
 */
public class ExchangeDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach, which runs before onCreateView, so inflation has a context.
     */
    private Context mContext;
    /**
     * Read from the arguments in onCreateView and used again for the exchange request.
     */
    private ExchangeRow mRow;
    private TextView mTvExchange, mTvClose;

    /**
     * Has no default; it must be injected through setRepository before the exchange button is
     * tapped.
     */
    private AllRepository repository;

    public void setRepository(AllRepository repository) {
        this.repository = repository;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the dialog's window hosts the returned view.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.dialog_fragment_exchange, null);
        // Expects a parcelable ExchangeRow under "mRows" in the arguments.
        mRow = getArguments().getParcelable("mRows");
        ImageloaderUtil.load((ImageView) itemView.findViewById(R.id.iv_product), mRow.getCoverPic());
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(mRow.getName());
        ((TextView) itemView.findViewById(R.id.tv_point)).setText(mRow.getPoint() + "积分");
        mTvExchange = itemView.findViewById(R.id.tv_exchange);
        mTvExchange.setOnClickListener(this);
        mTvClose = itemView.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(this);
        // A transparent window background lets the layout's own shape show through instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return itemView;
    }

    @Override
    public void onAttach(Activity activity) {
        mContext = activity;
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        // Tells the two buttons apart by identity, since this fragment is the listener for both.
        if (v == mTvClose) {
            // Dismisses even if the host has already saved its state.
            dismissAllowingStateLoss();
        } else if (v == mTvExchange) {
            // Only onSuccess is overridden here, so on failure nothing in this class runs and the
            // dialog stays open.
            NetManagerKt.handleRequest(repository.exchangeProduct(mRow.getId()), null, new NetCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    CommonUtilsKt.toastMSG("兑换成功");
                    // A successful exchange shows a toast and closes the dialog, again allowing
                    // state loss.
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If the fragment manager throws IllegalStateException, the dialog is simply not shown and
        // the caller is not told.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }
}
