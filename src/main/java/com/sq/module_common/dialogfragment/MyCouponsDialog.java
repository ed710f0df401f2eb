/*
 * Coupon popup dialog. onCreate builds the adapter and fetches the coupon list from getNewCoupon,
 * and show plays a scale-in animation and fetches it again. Each response replaces the contents of
 * boxDataListBean, which the adapter displays and which the item click reads by position to open
 * box details behind loginDoNext. Tapping the receive image plays a scale-out animation and
 * dismisses the dialog when it ends.
 */
package com.sq.module_common.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.module_common.net.RetrofitUtilKt;
import com.sq.module_common.R;
import com.sq.module_common.adapter.MyCouponsAdapter;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.MyNewCoupon;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_common.utils.kt.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyCouponsDialog extends Dialog {

    private Context mContext;
    private RelativeLayout mRlBg;
    private RecyclerView mRecyclerView;
    private ImageView mIvReceive;
    /**
     * Owned by this dialog: cleared and refilled on each successful response, and read by position
     * in the item click handler.
     */
    private List<MyNewCoupon> boxDataListBean = new ArrayList<>();
    private MyCouponsAdapter mMyCouponsAdapter;
    private boolean flag;

    public MyCouponsDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_coupons);
        mRlBg = findViewById(R.id.rl_bg);
        mRecyclerView = findViewById(R.id.rv_banner);
        mIvReceive = findViewById(R.id.iv_receive);
        // Must run before initRecycler, because the response callback calls setList on
        // mMyCouponsAdapter.
        initAdapter();
        initRecycler();

        mIvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation scaleOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_out);
                mRlBg.startAnimation(scaleOutAnim);
                scaleOutAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // flag only ever goes from false to true, after the first scale-out
                        // finishes.
                        if (!flag) {
                            flag = true;
                        }
                        // The image is swapped just before dismiss, so a later show starts with
                        // this drawable.
                        mIvReceive.setImageResource(R.drawable.img_new_gift_coupons_item_btg_n);
                        dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        });

    }

    private void initAdapter() {
        mMyCouponsAdapter = new MyCouponsAdapter(R.layout.item_my_coupons);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMyCouponsAdapter);
        // position indexes boxDataListBean, the list last passed to setList.
        mMyCouponsAdapter.setOnItemClickListener((adapter, view, position) ->
                CommonUtilsKt.loginDoNext(() -> {
                    //盒子详情界面
                    MyActivityUtils.INSTANCE.toBoxDetailsActivity(boxDataListBean.get(position).getBoxId() + "");
                    dismiss();
                    // Returning null satisfies the Kotlin Unit-returning function type that
                    // loginDoNext takes.
                    return null;
                })
        );
    }

    private void initRecycler() {
        // An empty map is sent as the request body.
        Map<String, Object> map = new ArrayMap<>();
        NetManagerKt.handleRequest(RetrofitUtilKt.requestApiService().getNewCoupon(CommonUtilsKt.getRequestBody(map)),
                null, new NetCallBack<List<MyNewCoupon>>() {
            @Override
            public void onSuccess(List<MyNewCoupon> myNewCouponList) {
                // Clearing first makes repeated fetches, from onCreate and from every show,
                // replace the list instead of appending to it.
                boxDataListBean.clear();
                boxDataListBean.addAll(myNewCouponList);
                mMyCouponsAdapter.setList(boxDataListBean);
            }
        });
    }

    @Override
    public void show() {
        // super.show comes first because on the first show it triggers onCreate, which sets mRlBg
        // and the adapter used below.
        super.show();
        Animation scaleInAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_in);
        mRlBg.startAnimation(scaleInAnim);
        // On the first show this means two fetches, one from onCreate and one here.
        initRecycler();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
