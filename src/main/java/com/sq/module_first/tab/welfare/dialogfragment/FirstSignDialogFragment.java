/*
 * Dialog that shows a coupon's amount and name and, if the count is above zero, a recycle-card
 * count. Both are read from the arguments under the keys "mBoxDetailData" and "mRecycleCard". Back
 * and outside touches do not close it; the close button dismisses it, and the main button opens
 * the main activity at index 0 before dismissing. show swallows IllegalStateException, and
 * dismissDialog dismisses only while the host activity is alive.
 */
package com.sq.module_first.tab.welfare.dialogfragment;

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

import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.DeductCoupon;
import com.sq.module_common.bean.RecycleCard;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_first.R;

public class FirstSignDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach and used to inflate the layout.
     */
    private Context mContext;
    private DeductCoupon mDeductCoupon;
    private TextView mTvClose, mTvAmount, mTvFull, mTvCard;
    private ImageView mTvBtn,mIvCard;
    private RecycleCard mRecycleCard;

    /**
     * Supplied by the caller through setRepository.
     */
    private AllRepository repository;
    public AllRepository getRepository() {
        return repository;
    }
    public void setRepository(AllRepository repository) {
        this.repository = repository;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.dialog_fragment_sign, null);
        mTvClose = itemView.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(this);
        mTvAmount = itemView.findViewById(R.id.tv_amount);
        mTvFull = itemView.findViewById(R.id.tv_full);
        mTvBtn = itemView.findViewById(R.id.iv_btn);
        mTvCard = itemView.findViewById(R.id.tv_card);
        mIvCard = itemView.findViewById(R.id.iv_card);
        mTvBtn.setOnClickListener(this);
        // Arguments are read after the views are found and before initView, which needs both.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The DeductCoupon is stored under the key "mBoxDetailData".
            mDeductCoupon = bundle.getParcelable("mBoxDetailData");
            mRecycleCard = bundle.getParcelable("mRecycleCard");
        }
        initView();
        // A transparent window background lets the layout's own shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the two buttons close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return itemView;
    }


    private void initView() {
        // Without a coupon nothing is filled in, and the card row is skipped even if a card was
        // passed.
        if (mDeductCoupon == null)
            return;
        mTvAmount.setText("¥ " + mDeductCoupon.getAmount());
        mTvFull.setText(mDeductCoupon.getName());

        if (mRecycleCard == null)
            return;
        // With a count of 3, both card views are visible and read "x3"; with 0 they are hidden,
        // though the text is still set to "x0".
        mTvCard.setVisibility(mRecycleCard.getOriginRecycleNum() > 0 ? View.VISIBLE : View.GONE);
        mIvCard.setVisibility(mRecycleCard.getOriginRecycleNum() > 0 ? View.VISIBLE : View.GONE);
        mTvCard.setText("x" + mRecycleCard.getOriginRecycleNum());

    }


    @Override
    public void onAttach(Activity activity) {
        // Stored before super so onCreateView can inflate with it.
        mContext = activity;
        super.onAttach(activity);
    }


    @Override
    public void onClick(View v) {
        if (v == mTvClose) {
            dismissDialog();
        } else if (v == mTvBtn) {
            // Opens the main activity at index 0, then closes this dialog.
            MyActivityUtils.INSTANCE.toMainActivity(0);
            dismissDialog();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException, such as showing after the state is saved, is swallowed, and
        // the dialog simply does not appear.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }


    public void dismissDialog() {
        // Dismisses only while the activity exists and is not finishing; allowing state loss lets
        // it work after the state is saved.
        if (!(getActivity() == null || getActivity().isFinishing())) {
            super.dismissAllowingStateLoss();
        }
    }

}
