/*
 * Shows a bottom-anchored, content-height dialog for one product of a box, picked by the index num
 * from the arguments, with its cover, name, price and level, plus two draw options, single and
 * five. Both prices come from BoxDetailData, and the five-draw price is either five times the
 * single amount or a separate tagged amount. Picking an option passes the box data, a draw count
 * of 1 or 5 and the repository stored by setRepository to PayBoxDialogFragment, then dismisses
 * this dialog.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.sq.module_common.bean.BoxDetailData;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_first.R;

public class FreePlayDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView mTvClose;
    private Context mContext;
    private BoxDetailData mBoxDetailData;
    /**
     * First holds the product index read from the arguments; the option click handlers later
     * overwrite it with the draw count, 1 or 5.
     */
    private int num;
    private ImageView mIvProduct;
    private TextView mTvPrice;
    private TextView mTvType;
    private TextView mTvName;
    private LinearLayout llOne;
    private TextView mTvOne;
    private LinearLayout llFiveTag;
    private TextView mTvFiveTag;
    private LinearLayout llFive;
    private TextView mTvFive;

    /**
     * Injected by the caller through setRepository; here it is only forwarded to
     * PayBoxDialogFragment.
     */
    private AllRepository repository;

    public AllRepository getRepository() {
        return repository;
    }

    public void setRepository(AllRepository repository) {
        this.repository = repository;
    }

    //默认为加载布局文件
    @Override
    public View onCreateView(LayoutInflater inflaterS, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_fragment_free_play, null);
        mTvClose = view.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(this);
        mIvProduct = view.findViewById(R.id.iv_product);
        mTvPrice = view.findViewById(R.id.tv_price);
        mTvType = view.findViewById(R.id.tv_type);
        mTvName = view.findViewById(R.id.tv_name);
        llOne = view.findViewById(R.id.ll_one);
        mTvOne = view.findViewById(R.id.tv_one);
        llFiveTag = view.findViewById(R.id.ll_five_tag);
        mTvFiveTag = view.findViewById(R.id.tv_five_tag);
        mTvFive = view.findViewById(R.id.tv_five);
        llOne.setOnClickListener(this);
        llFive = view.findViewById(R.id.ll_five);
        llFive.setOnClickListener(this);

        // Without arguments mBoxDetailData stays null and num stays 0, and initView returns early,
        // so no product fields are bound.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBoxDetailData = bundle.getParcelable("mBoxDetailData");
            num = bundle.getInt("num");
        }
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height follows the content, unlike the other two dialogs, which use a fixed dp height.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initView() {
        if (mBoxDetailData == null) {
            return;
        }
        // num must be a valid index into getProducts(); the same product is fetched again for each
        // field below.
        ImageloaderUtil.load(mIvProduct, mBoxDetailData.getProducts().get(num).getCoverPic());
        mTvName.setText(mBoxDetailData.getProducts().get(num).getName());
        mTvOne.setText(mBoxDetailData.getAmount() + "金币 一发入魂");
        // An empty five-draw tag hides the tag row and shows five times the single amount as a
        // Double, e.g. an amount of 10 gives 50.0 before the suffix; otherwise the tag and
        // getAmountForNum5 are shown.
        if (mBoxDetailData.getTagForNum5().equals("")) {
            llFiveTag.setVisibility(View.GONE);
            Double fiveAmount = Double.valueOf(mBoxDetailData.getAmount()) * 5;
            mTvFive.setText(fiveAmount + "金币 五连绝世");
        } else {
            llFiveTag.setVisibility(View.VISIBLE);
            mTvFiveTag.setText(mBoxDetailData.getTagForNum5());
            mTvFive.setText(mBoxDetailData.getAmountForNum5() + "金币 五连绝世");
        }
        mTvPrice.setText(mBoxDetailData.getProducts().get(num).getPrice() + "元");
        mTvType.setText(mBoxDetailData.getProducts().get(num).getLevelName());

        // Badge colours count back from the stored maxLevel: with maxLevel 5, levels 1 to 5 get
        // the type5, type, type4, type2 and type3 backgrounds, and any other level keeps the
        // layout's background.
        int maxNum = SPStaticUtils.getInt("maxLevel");
        if (mBoxDetailData.getProducts().get(num).getLevel() == (maxNum - 4)) {
            mTvType.setBackgroundResource(R.drawable.shape_box_product_type5_bg);
        } else if (mBoxDetailData.getProducts().get(num).getLevel() == (maxNum - 3)) {
            mTvType.setBackgroundResource(R.drawable.shape_box_product_type_bg);
        } else if (mBoxDetailData.getProducts().get(num).getLevel() == (maxNum - 2)) {
            mTvType.setBackgroundResource(R.drawable.shape_box_product_type4_bg);
        } else if (mBoxDetailData.getProducts().get(num).getLevel() == (maxNum - 1)) {
            mTvType.setBackgroundResource(R.drawable.shape_box_product_type2_bg);
        } else if (mBoxDetailData.getProducts().get(num).getLevel() == (maxNum)) {
            mTvType.setBackgroundResource(R.drawable.shape_box_product_type3_bg);
        }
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
        } else if (v == llOne) {
            // The lambda handed to loginDoNext builds the payment dialog with a draw count of 1;
            // the repository goes in through its setter rather than the Bundle.
            CommonUtilsKt.loginDoNext(() -> {
                num = 1;
                PayBoxDialogFragment payBoxDialogFragment = new PayBoxDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                bundle.putInt("num", num);
                payBoxDialogFragment.setArguments(bundle);
                payBoxDialogFragment.show(getFragmentManager(), "");
                payBoxDialogFragment.setRepository(repository);
                return null;
            });
            // dismissDialog runs as soon as loginDoNext returns.
            dismissDialog();
        } else if (v == llFive) {
            // Same as the single-draw branch, but with a draw count of 5.
            CommonUtilsKt.loginDoNext(() -> {
                num = 5;
                PayBoxDialogFragment payBoxDialogFragment = new PayBoxDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                bundle.putInt("num", num);
                payBoxDialogFragment.setArguments(bundle);
                payBoxDialogFragment.show(getFragmentManager(), "");
                payBoxDialogFragment.setRepository(repository);
                return null;
            });
            dismissDialog();
        }
    }

    /**
     * An IllegalStateException from showing is caught, so the dialog is silently not shown.
     */
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Dismisses only while an activity is attached and not finishing, and allows state loss so
     * that a dismiss after the state has been saved does not throw.
     */
    public void dismissDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }
}
