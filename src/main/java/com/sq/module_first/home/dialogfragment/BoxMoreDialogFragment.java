/*
 * Shows a bottom-anchored dialog for one box, built from the BoxDetailData passed under the
 * argument key mBoxDetailData: its products fill a three-column grid and its level rates fill a
 * single row. onAttach stores the activity as mContext. onCreateView inflates and binds the views,
 * reads the arguments, then calls initView, and onStart sizes the window once the dialog exists.
 * Tapping a product that has intro pictures opens DetailsDialogFragment for that product, and the
 * close text dismisses through dismissDialog.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.sq.module_common.bean.BoxDetailData;
import com.sq.module_first.R;
import com.sq.module_first.home.adapter.BoxDetailLevelAdapter;
import com.sq.module_first.home.adapter.BoxDetailProductAdapter;

public class BoxMoreDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView mTvClose;
    private Context mContext;
    private BoxDetailData mBoxDetailData;
    private RecyclerView mRvProduct;
    private RecyclerView mRvLevel;
    private BoxDetailProductAdapter mBoxDetailProductAdapter;
    private BoxDetailLevelAdapter mBoxDetailLevelAdapter;

    //默认为加载布局文件
    @Override
    public View onCreateView(LayoutInflater inflaterS, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with mContext from onAttach rather than the supplied inflater, and with a null
        // root, so the window size comes only from onStart.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_box_more_dialog, null);
        mTvClose = view.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(this);
        mRvProduct = view.findViewById(R.id.rv_product);
        mRvLevel = view.findViewById(R.id.rv_level);
        // Arguments must be read before initView, because initView returns early while
        // mBoxDetailData is null and leaves both lists empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBoxDetailData = bundle.getParcelable("mBoxDetailData");
        }
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists only from onStart on, so sizing happens here: bottom gravity,
        // full width, and a fixed 570dp height converted to pixels by QMUIDisplayHelper.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = QMUIDisplayHelper.dp2px(mContext, 570);
        window.setAttributes(params);
    }

    private void initView() {
        if (mBoxDetailData == null) {
            return;
        }
        mBoxDetailProductAdapter = new BoxDetailProductAdapter(true, R.layout.item_box_produc_dialog);
        mRvProduct.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvProduct.setAdapter(mBoxDetailProductAdapter);
        mBoxDetailProductAdapter.setList(mBoxDetailData.getProducts());
        // Each level rate gets its own column through the span count below, so four level rates
        // make four columns in one row.
        mBoxDetailLevelAdapter = new BoxDetailLevelAdapter(R.layout.item_level);
        // GridLayoutManager needs at least one span
        mRvLevel.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, mBoxDetailData.getLevelRateList().size())));
        mRvLevel.setAdapter(mBoxDetailLevelAdapter);
        if(mBoxDetailData.getLevelRateList().size()>0){
            mBoxDetailLevelAdapter.setList(mBoxDetailData.getLevelRateList());
        }
        // The position is looked up again in getProducts(), the same list given to the product
        // adapter; only products with at least one intro picture open DetailsDialogFragment, which
        // reads the product under the key mProduct.
        mBoxDetailProductAdapter.setOnItemClickListener((adapter, view, position)->{
            if(mBoxDetailData.getProducts().get(position).getIntroPics().size()>0){
                DetailsDialogFragment detailsDialogFragment = new DetailsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mProduct",mBoxDetailData.getProducts().get(position));
                detailsDialogFragment.setArguments(bundle);
                detailsDialogFragment.show(getFragmentManager(), "");
            }
        });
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
     * An IllegalStateException thrown while showing, for example after the activity has saved its
     * state, is caught, so the dialog is simply not shown.
     */
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Dismisses only while an activity is attached and not finishing; dismissAllowingStateLoss
     * avoids the exception a plain dismiss throws once state has been saved.
     */
    public void dismissDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            super.dismissAllowingStateLoss();
        }

    }
}
