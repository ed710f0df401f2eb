/*
 * A full-screen dialog plays a box-opening shake animation with optional sound effects, then shows
 * either one locally chosen free prize or the paid prizes fetched from the server. Callers pass a
 * BoxDetailData and a "type" string in the arguments and must call setRepository before the paid
 * result or recycling runs, because every network call goes through that repository. When the
 * shake animation ends, it picks the branch: "free" fills the single-prize view from the local
 * product list, and anything else calls getResultByPayId. Its buttons post OpenBoxEvent, open the
 * box cart, or start a recycle flow (getBaseInfo, then a confirm dialog, then submitRecycleBox).
 * dismissDialog is the shared exit and also releases the media player.
 */
package com.sq.module_first.home.dialogfragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.BoxDetailData;
import com.sq.module_common.bean.MyInfoBean;
import com.sq.module_common.bean.PayResultDetailBean;
import com.sq.module_common.event.DiamondEvent;
import com.sq.module_common.event.OpenBoxEvent;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_common.utils.kt.DialogUtil;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class OpenBoxDialogFragment extends DialogFragment implements View.OnClickListener {
    private Context mContext;
    private SVGAImageView mBoxSvga;
    private ImageView mIvBox,mIvClose,mIvOpen;
    private LinearLayout mLlBox;
    private TextView mTvName,mTvTitle;
    private LinearLayout mLlBoxStart;
    private ImageView mIvLlBox,mIvFirst,mIvSecond,mIvThird,mIvFourth,mIvFifth,mIvBack;
    private RelativeLayout mRlBoxFive,mRlFree,mRlBtn;
    private TextView mTvFirstName,mTvSecondName,mTvThirdName,mTvFourthName,mTvFifthName;
    private BoxDetailData mBoxDetailData;
    /**
     * Index into the product list of mBoxDetailData for the free prize, picked in onCreateView and
     * sent back through OpenBoxEvent when the free button is pressed.
     */
    private int num;
    /**
     * Holds whichever sound is playing, first the opening sound and then the ending sound; set to
     * null only in dismissDialog.
     */
    private MediaPlayer mMediaPlayer;
    private LinearLayout mLlToBox;
    /**
     * Filled only when getResultByPayId succeeds; the close-button handler reads its prize list.
     */
    private PayResultDetailBean mPayResultDetailBean;
    /**
     * Comma-joined prize ids built by the close-button handler and read later by the recycle
     * confirm callback, so it must be built before that dialog is confirmed.
     */
    private StringBuilder myPrizeIds;
    private String type;

    public AllRepository getRepository() {
        return repository;
    }

    public void setRepository(AllRepository repository) {
        this.repository = repository;
    }

    /**
     * Must be injected through setRepository; the three network helpers call it directly and do
     * not check for null.
     */
    private AllRepository repository;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
//      这里就是一个绑定视图的过程，将视图填充进来
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_open_box_dialog,null);;
        mTvTitle = view.findViewById(R.id.tv_title);
        mLlBoxStart = view.findViewById(R.id.ll_box_start);
        mIvBox = view.findViewById(R.id.iv_box);
        mIvBack = view.findViewById(R.id.iv_back);
        mBoxSvga = view.findViewById(R.id.box_svga);
        mLlBox = view.findViewById(R.id.ll_box);
        mTvName = view.findViewById(R.id.tv_name);
        mIvLlBox = view.findViewById(R.id.iv_ll_box);
        mRlBoxFive = view.findViewById(R.id.rl_box_five);
        mIvFirst = view.findViewById(R.id.iv_first);
        mIvSecond = view.findViewById(R.id.iv_second);
        mIvThird = view.findViewById(R.id.iv_third);
        mIvFourth = view.findViewById(R.id.iv_fourth);
        mIvFifth = view.findViewById(R.id.iv_fifth);
        mTvFirstName = view.findViewById(R.id.tv_first_name);
        mTvSecondName = view.findViewById(R.id.tv_second_name);
        mTvThirdName = view.findViewById(R.id.tv_third_name);
        mTvFourthName = view.findViewById(R.id.tv_fourth_name);
        mTvFifthName = view.findViewById(R.id.tv_fifth_name);
        mRlBtn = view.findViewById(R.id.rl_btn);
        mIvOpen = view.findViewById(R.id.iv_open);
        mIvClose = view.findViewById(R.id.iv_close);
        mLlToBox = view.findViewById(R.id.ll_to_box);
        mRlFree = view.findViewById(R.id.rl_free);
        mIvClose.setOnClickListener(this);
        mIvOpen.setOnClickListener(this);
        mLlToBox.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mRlFree.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBoxDetailData = bundle.getParcelable("mBoxDetailData");
            type = bundle.getString("type");
        }
        // Math.round(5 + random*10) gives a whole number from 5 to 15. For example, random 0.6
        // gives 11.
        num = (int) Math.round(5  + Math.random() * 10);
        if (mBoxDetailData != null) {
            // If the index would fall past the product list, it is redrawn uniformly from 0 to
            // size-1. With 8 products and num 11, it is redrawn. With 20 products, 11 is kept. If
            // no box data came in, num is left as the 5 to 15 value.
            if(num>=mBoxDetailData.getProducts().size()){
                num = (int)( Math.random() * mBoxDetailData.getProducts().size());
            }
        }
        //初始化逻辑
        initData();
        // Sound plays only when the stored "music_effect" value is "1". The same check guards the
        // ending sound in initData.
        if (MMKVManagerKt.getMMKVString("music_effect").equals("1")) {
            mMediaPlayer = MediaPlayer.create(mContext, R.raw.open_box_ing_bgm);
            // MediaPlayer.create returns null when the player cannot be created, so start is
            // skipped instead of failing.
            if (mMediaPlayer != null) {
                mMediaPlayer.setLooping(false);
                mMediaPlayer.start();
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes wait until onStart, because the dialog window is only available after the
        // dialog is created.
        Window dialogWindow = getDialog().getWindow();
        //去掉Dialog默认padding
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Width and height MATCH_PARENT with a transparent background make the dialog cover the
        // whole screen, with no default frame.
        WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
        dialogParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialogParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(dialogParams);
        // Outside touches and cancelling are turned off, and the key listener below consumes BACK,
        // so the dialog closes only through its own buttons.
        getDialog().setCancelable(false);
        //设置点击外部不消失
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        SVGAParser parser = new SVGAParser(mContext);
        // Loads the background SVGA asset asynchronously. Parse errors are ignored and leave the
        // background view without an animation.
        parser.parse("open_box_bg.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mBoxSvga.setImageDrawable(drawable);
                mBoxSvga.startAnimation();
            }

            @Override
            public void onError() {
            }
        });

//        RotateAnimation是一个旋转的图片，形成一种震动的样式
        Animation    rotateAnim = new RotateAnimation(0, 20, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setInterpolator(new CycleInterpolator(1));
        rotateAnim.setRepeatCount(1);
        rotateAnim.setDuration(1000);
        mIvBox.startAnimation(rotateAnim);
        rotateAnim.setAnimationListener(new  Animation.AnimationListener(){
            @Override
            public void onAnimationEnd(Animation arg0) {
//            当动画结束之后，需要进行的逻辑
                if (MMKVManagerKt.getMMKVString("music_effect").equals("1")) {
                    // The opening sound is stopped and released before the ending sound replaces
                    // it in the same field.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                    }
                    mMediaPlayer = MediaPlayer.create(mContext, R.raw.open_box_end_bgm);
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setLooping(false);
                        mMediaPlayer.start();
                    }
                }
//                进行判断，如果是免费开启就可以进行赋值
                if (type.equals("free")) {
//                    这里用随机数获取盲盒开启的奖品，模拟出本地盲盒数据
                    ImageloaderUtil.load(mIvLlBox,mBoxDetailData.getProducts().get(num).getCoverPic());
                    mTvName.setText(mBoxDetailData.getProducts().get(num).getName());
                    mLlBoxStart.setVisibility(View.GONE);
                    mBoxSvga.setVisibility(View.VISIBLE);
                    mTvTitle.setVisibility(View.VISIBLE);
                    mLlBox.setVisibility(View.VISIBLE);
                    mRlBtn.setVisibility(View.GONE);
                    mLlToBox.setVisibility(View.GONE);
                    mRlFree.setVisibility(View.VISIBLE);
                } else {
//                    根据payId获取返回值（如果是支付成功以后才是）
                    getResultByPayId();
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }

        });
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mContext = activity;
    }
    @Override
    public void onClick(View view) {
        // Close starts recycling of all prizes from the paid result. With no prizes, nothing
        // happens.
        if (view == mIvClose) {
            myPrizeIds = new StringBuilder();
            if (mPayResultDetailBean.getPrizes().size() > 0) {
                Double canRecycleCoin = Double.valueOf(0);
                for (int i = 0; i < mPayResultDetailBean.getPrizes().size(); i++) {
                    // Sums through BigDecimal so that decimal coin values such as 1.1 + 2.2 add to
                    // 3.3 and do not gather binary rounding error.
                    canRecycleCoin =
                            BigDecimal.valueOf(Double.valueOf(mPayResultDetailBean.getPrizes().get(i).getCanRecycleCoin())).add
                                    (BigDecimal.valueOf(canRecycleCoin)).doubleValue();
                    myPrizeIds.append(mPayResultDetailBean.getPrizes().get(i).getId());
                    // Every id gets a trailing comma, so two prizes produce a string like "a,b,".
                    myPrizeIds.append(",");
                }
                getBaseInfo(canRecycleCoin);
            }
        } else if (view == mIvOpen) {
            dismissDialog();
            // "pay" tells the receiver to open another paid box. The free button below sends the
            // prize index as a string instead.
            EventBus.getDefault().post(new OpenBoxEvent("pay"));
        } else if (view == mLlToBox) {
            dismissDialog();
            MyActivityUtils.INSTANCE.toBoxCartActivity();
        } else if (view == mIvBack) {
            dismissDialog();
        } else if (view == mRlFree) {
            dismissDialog();
            EventBus.getDefault().post(new OpenBoxEvent(""+num));
        }
    }

    /**
     * 回收盲盒提交
     */
    private void submitRecycleBox(String ids) {
        // On success it reports recycling with a toast, posts DiamondEvent so listeners can
        // refresh the balance, and closes the dialog. No failure handler is given here.
        NetManagerKt.handleRequest(repository.submitRecycleBox(ids, null), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showLong("回收成功");
                EventBus.getDefault().post(new DiamondEvent());
                dismissDialog();
            }
        });
    }

    /**
     * 获取个人信息并弹出回收盲盒对话框
     */
    private void getBaseInfo(double recyclePrice) {
        NetManagerKt.handleRequest(repository.getMyInfo(null), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The callback casts the untyped result to MyInfoBean. The recycle dialog appears
                // only when that result is non-null.
                MyInfoBean myInfoBean = (MyInfoBean)data;
                if (myInfoBean != null) {
                    // Passes the user's recycle count, the number of prizes, the summed coin value
                    // as a string and the force-recycle-card flag. Only confirm acts, by
                    // submitting the ids gathered in onClick.
                    DialogUtil.INSTANCE.showRecoverBoxDialog(myInfoBean.getRecycleNum(), getActivity(), mPayResultDetailBean
                            .getPrizes().size(), recyclePrice + "", myInfoBean.isForceRecycleCard(), new DialogUtil
                            .DialogCallBack() {
                        @Override
                        public void confirm() {
//                            提交回收盲盒
                            submitRecycleBox(myPrizeIds.toString());
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException thrown by show is caught and ignored, so the dialog does not
        // appear but the caller does not crash.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    public void dismissDialog() {
        // Dismisses with state loss allowed, and only while the activity is alive. The player is
        // stopped and released here.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     *获取盲盒的数据
     */
    private void getResultByPayId() {
        // Looks up the paid result by the id stored under "wx_pay_id".
        NetManagerKt.handleRequest(repository.getResultByPayId(MMKVManagerKt.getMMKVString("wx_pay_id")), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                mPayResultDetailBean = (PayResultDetailBean)data;
                // Exactly five prizes fill the five-slot grid. Any other non-zero count shows only
                // the first prize in the single view. With zero prizes, only the common visibility
                // changes below run.
                if (mPayResultDetailBean.getPrizes().size() == 5) {
                    ImageloaderUtil.load(mIvFirst,mPayResultDetailBean.getPrizes().get(0).getProductCoverPic());
                    mTvFirstName.setText(mPayResultDetailBean.getPrizes().get(0).getProductName());
                    ImageloaderUtil.load(mIvSecond,mPayResultDetailBean.getPrizes().get(1).getProductCoverPic());
                    mTvSecondName.setText(mPayResultDetailBean.getPrizes().get(1).getProductName());
                    ImageloaderUtil.load(mIvThird,mPayResultDetailBean.getPrizes().get(2).getProductCoverPic());
                    mTvThirdName.setText(mPayResultDetailBean.getPrizes().get(2).getProductName());
                    ImageloaderUtil.load(mIvFourth,mPayResultDetailBean.getPrizes().get(3).getProductCoverPic());
                    mTvFourthName.setText(mPayResultDetailBean.getPrizes().get(3).getProductName());
                    ImageloaderUtil.load(mIvFifth,mPayResultDetailBean.getPrizes().get(4).getProductCoverPic());
                    mTvFifthName.setText(mPayResultDetailBean.getPrizes().get(4).getProductName());
                    mRlBoxFive.setVisibility(View.VISIBLE);
                    mTvTitle.setText("五连绝世结果");
                } else if(mPayResultDetailBean.getPrizes().size() > 0) {
                    ImageloaderUtil.load(mIvLlBox,mPayResultDetailBean.getPrizes().get(0).getProductCoverPic());
                    mTvName.setText(mPayResultDetailBean.getPrizes().get(0).getProductName());
                    mLlBox.setVisibility(View.VISIBLE);
                    mTvTitle.setText("一发入魂结果");
                }
                // Both result layouts share these changes: hide the shaking box and show the
                // background animation, title, action buttons and cart link.
                mLlBoxStart.setVisibility(View.GONE);
                mBoxSvga.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mRlBtn.setVisibility(View.VISIBLE);
                mLlToBox.setVisibility(View.VISIBLE);
                MMKVManagerKt.saveMMKVString("","pay_id");
            }
        });
    }
}
