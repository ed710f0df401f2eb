/*
 * Shows a bottom-anchored dialog with a vertical list of one product's intro pictures, using the
 * Product that BoxMoreDialogFragment passes under the argument key mProduct. onAttach supplies
 * mContext. onCreateView binds the views, reads the product, logs each picture entry through L and
 * calls initView, and onStart sizes the window to full width and 650dp high. The close text
 * dismisses through dismissDialog.
 */
package com.sq.module_first.home.dialogfragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.sq.module_common.bean.Product;
import com.sq.module_common.utils.java.L;
import com.sq.module_first.R;
import com.sq.module_first.category.activity.ProductDetailsAdapter;

public class DetailsDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView mTvClose;
    private Context mContext;
    private RecyclerView mRvGoods;
    private ProductDetailsAdapter mProductDetailsAdapter;
    private Product mProduct;
    private int mPosition;

    //默认为加载布局文件
    @Override
    public View onCreateView(LayoutInflater inflaterS, ViewGroup container, Bundle savedInstanceState) {
        // The supplied inflater is ignored; mContext set in onAttach is used, with a null root, so
        // the window layout comes from onStart.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_fragment_details, null);
        mTvClose = view.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(this);
        mRvGoods = view.findViewById(R.id.rv_goods_img);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProduct = bundle.getParcelable("mProduct");
        }
        // Writes one log line per intro picture entry, in list order, before the list is filled.
        for (int i = 0;i<mProduct.getIntroPics().size();i++){
            L.i("wwb_photo",mProduct.getIntroPics().get(i));
        }
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after super.onStart so the dialog window exists; the transparent background leaves
        // only the layout's own drawing visible, and 650dp is converted to pixels for the current
        // density.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = QMUIDisplayHelper.dp2px(mContext, 650);
        window.setAttributes(params);
    }

    private void initView() {
        if (mProduct == null) {
            return;
        }
        // Each intro picture string becomes one row of item_product_details, stacked vertically in
        // the order getIntroPics returns them.
        mProductDetailsAdapter = new ProductDetailsAdapter(R.layout.item_product_details);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvGoods.setLayoutManager(layoutManager);
        mRvGoods.setAdapter(mProductDetailsAdapter);
        mProductDetailsAdapter.setList(mProduct.getIntroPics());
    }

    @Override
    public void onAttach(Activity activity) {
        this.mContext = activity;
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        if (v == mTvClose) {
            dismissDialog();
        }
    }

    /**
     * An IllegalStateException from showing is swallowed, so the dialog just does not appear.
     */
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Dismisses only while an activity is attached and not finishing, using the
     * state-loss-tolerant dismiss.
     */
    public void dismissDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            super.dismissAllowingStateLoss();
        }

    }
}
