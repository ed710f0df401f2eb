/*
 * Shows a payment-success screen and receives the WeChat pay result for it. setView inflates the
 * screen, reads the stored WeChat pay app id and hands the launching intent to the SDK, which
 * calls back into onResp; onNewIntent repeats this for later intents. A successful pay response
 * leads to uploadWxPayResult, which reports the stored pay id to the server, while failures and
 * cancels show a toast and finish at once. Leaving through the return button or back key goes
 * through closeActivity, which broadcasts PaySuccessEvent only after a successful response was
 * recorded.
 */
package com.galvidex.chaowumanghe.wxapi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bridario.blindbox.R;
import com.sq.module_common.event.PaySuccessEvent;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.java.L;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class WXPayEntryActivity extends Hilt_WXPayEntryActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    @Inject
    AllRepository allRepository;
    private IWXAPI iwxapi;
    /**
     * Last pay error code from onResp; it starts at -1, which is not ERR_OK, so closeActivity
     * posts no success event until a successful response arrives.
     */
    private int resultCode = -1;

    private TextView mTvSureReturn, mTvTitle;

    @Override
    protected int getContentResId() {
        return R.layout.activity_wechat_pay_success;
    }

    @Override
    protected void setView() {
        mTvSureReturn = findViewById(R.id.tv_sure_return);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("恭喜您，支付成功！");

        mTvSureReturn.setOnClickListener(d -> {
            closeActivity();
        });
        String weChatPayAppId = MMKVManagerKt.getMMKVString("we_chat_pay_app_id");
        // Without a stored app id the SDK object is never created and onResp never runs, yet the
        // success text set above is still shown.
        if (TextUtils.isEmpty(weChatPayAppId)) {
            return;
        }
        iwxapi = WXAPIFactory.createWXAPI(this, weChatPayAppId);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void setModelData() {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        // iwxapi stays unset when no app id was stored
        if (iwxapi != null) {
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            resultCode = resp.errCode;
            L.i(TAG, resultCode + "");
            switch (resp.errCode) {
                // On success the activity stays open on the success screen, and the user leaves
                // through closeActivity.
                case BaseResp.ErrCode.ERR_OK:
                    uploadWxPayResult("0");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    CommonUtilsKt.toastMSG("支付失败");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    CommonUtilsKt.toastMSG("支付取消");
                    finish();
                    break;
                default:
                    CommonUtilsKt.toastMSG("支付失败");
                    // Only this branch sets an explicit result code before finishing.
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
            }
        }
    }

    public void uploadWxPayResult(String result) {
        String wxPayId = MMKVManagerKt.getMMKVString("wx_pay_id");
        // With no stored pay id the server is not told and no toast is shown.
        if (TextUtils.isEmpty(wxPayId)) {
            return;
        }
        // Only onSuccess is overridden, so a failed sync request gives the user no feedback from
        // this screen.
        NetManagerKt.handleRequest(
                allRepository.wxPaySyncNotice(wxPayId, result),
                null,
                new NetCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        MMKVManagerKt.saveMMKVBool(false, "isVip");
                        CommonUtilsKt.toastMSG("支付成功");
                    }
                }
        );

    }

    public void closeActivity() {
        // Both the return button and the back key end here, so success is broadcast however the
        // user leaves.
        if (this.resultCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new PaySuccessEvent());
        }
        finish();
    }

    /**
     * 重写关闭键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            closeActivity();
            // Returning true consumes the back key, so the default handling is skipped and the
            // event path above runs instead.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
