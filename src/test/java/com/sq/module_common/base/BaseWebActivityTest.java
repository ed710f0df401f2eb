/*
 * Robolectric tests of the app's web screen, the links it routes and the payment paths it leads
 * to. open calls the app's start helper, takes the intent it recorded on the shadow application
 * and builds the real activity from it, so the activity receives the helper's extras. webView
 * reaches the WebView that AgentWeb created. Its shadow records loaded URLs, extra headers,
 * clients and JavaScript interfaces, so the tests call client callbacks and the page bridge
 * directly instead of rendering pages. The payment tests wait on backend answers through
 * Ui.waitUntil and read results back through the shared repository.
 */
package com.sq.module_common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.galvidex.chaowumanghe.wxapi.WXPayEntryActivity;
import com.sq.module_common.R;
import com.sq.module_common.activity.AlipayStartActivity;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.utils.kt.AppConstantsKt;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.home.activity.FirstBoxDetailsActivity;
import com.sq.module_first.home.activity.FirstSearchActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    /**
     * Consumes the next queued start intent, or returns null when nothing was started since the
     * last call.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static BaseWebActivity open(String title, String url) {
        // The helper only records a start on the application; building from that intent is what
        // creates the screen.
        MyActivityUtils.INSTANCE.startBaseWebViewActivity(title, url, false, false, false);
        return Robolectric.buildActivity(BaseWebActivity.class, nextStarted()).setup().get();
    }

    private static WebView webView(BaseWebActivity activity) {
        // getMAgentWeb is the Kotlin getter of the activity's mAgentWeb property.
        return activity.getMAgentWeb().getWebCreator().getWebView();
    }

    @Test
    public void anAgreementPageLoadsTheBackendPageWithTheAppHeaders() throws Exception {
        Accounts.login("13700000111");
        MMKVManagerKt.saveMMKVBool(true, "showPrivacyDialog");
        BaseWebActivity activity = open("用户协议", AppConstantsKt.getUSER_AGREEMENT_URL());
        // the title given by the caller wins over the one the page reports
        shadowOf(webView(activity)).getWebChromeClient().onReceivedTitle(webView(activity), "页面标题");
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The agreement URL is loaded unchanged.
        assertEquals(AppConstantsKt.getUSER_AGREEMENT_URL(), shadowOf(webView(activity)).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(webView(activity)).getLastAdditionalHttpHeaders();
        // The TOKEN header carries whatever is stored under userToken, so it depends on the login
        // done above.
        assertEquals(MMKVManagerKt.getMMKVString("userToken"), headers.get("TOKEN"));
        // Opens a real connection to the page and reads its whole body as UTF-8, so this check
        // needs the backend reachable.
        try (InputStream in = new URL(AppConstantsKt.getUSER_AGREEMENT_URL()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户协议</title>"));
        }
    }

    /**
     * A minimal main-frame GET request with a user gesture, no redirect and an empty immutable
     * header map; only the URL differs between calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void aBoxLinkInAPageOpensItsScreenAndClosesThePage() {
        BaseWebActivity activity = open("玩法说明", AppConstantsKt.getPLAY_INTRODUCE_URL());
        WebView web = webView(activity);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("box://details?boxId=2")));
        Intent details = nextStarted();
        assertEquals(FirstBoxDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("id"));
        // The page closes itself once it has handed the link off.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCashierPageThatOnlyNamesTheApiInItsReturnAddressGetsNoAppHeaders() {
        MMKVManagerKt.saveMMKVBool(true, "showPrivacyDialog");
        BaseWebActivity activity = open("支付宝支付", CommonUtilsKt.getBaseUrl() + "h5/pay");
        WebView web = webView(activity);
        // The cashier address names the API host only inside its percent-encoded return_url
        // parameter, which must not count as an API page.
        String cashier = "https://mclient.alipay.com/cashier?return_url=https%3A%2F%2Fbox-api.example.com%2Fdone";
        // A false result leaves the load to the WebView.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(cashier)));
        // getLastLoadedUrl only records loadUrl calls, so a differing value shows the app did not
        // reload the cashier page itself with its headers.
        assertNotEquals(cashier, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void thePageBackButtonGoesBackOnePageAndClosesAtTheFirst() {
        // Unlike open, this start passes true as the first flag.
        MyActivityUtils.INSTANCE.startBaseWebViewActivity("活动", AppConstantsKt.getPLAY_INTRODUCE_URL(), true, false, false);
        BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class, nextStarted()).setup().get();
        // the first page, then one that a link in it opened
        shadowOf(webView(activity)).pushEntryToHistory(AppConstantsKt.getPLAY_INTRODUCE_URL());
        shadowOf(webView(activity)).pushEntryToHistory(AppConstantsKt.getNOVICE_HELP_URL());
        // The first tap goes back one entry, leaving the first page with no history behind it, so
        // the screen stays open.
        activity.findViewById(R.id.web_btn_back).performClick();
        assertFalse(activity.isFinishing());
        assertFalse(webView(activity).canGoBack());
        // A simulated second passes on the main looper clock, so the second tap does not come
        // within a second of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.web_btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksThatShareAPrefixOrCarrySeveralValuesReachTheirScreens() {
        // Only the routed intent is checked, with null as the first argument; no screen is built.
        MyActivityUtils.INSTANCE.startUrlSkip(null, "box://homeSearch", "");
        assertEquals(FirstSearchActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Each query value becomes its own extra: firstType=3 gives firstId "3" and secondType=5
        // gives secondId "5".
        MyActivityUtils.INSTANCE.startUrlSkip(null, "box://categorySearch?firstType=3&secondType=5", "");
        Intent category = nextStarted();
        assertEquals("3", category.getStringExtra("firstId"));
        assertEquals("5", category.getStringExtra("secondId"));
    }

    @Test
    public void aPaymentAskedForByThePageStaysUnpaid() {
        Accounts.login("13700000112");
        BaseWebActivity activity = open("开通会员", CommonUtilsKt.getBaseUrl() + "h5/pay");
        // The object the screen registered under the JavaScript name "android"; calling its method
        // directly stands for the page calling it.
        BaseWebActivity.AndroidInterface page = (BaseWebActivity.AndroidInterface) shadowOf(webView(activity)).getJavascriptInterface("android");
        page.callPayByApp("301", "alipay", false);
        // Polls until the unpaid toast appears.
        Ui.waitUntil(() -> "支付未完成,请您重新支付".equals(Ui.latestToast()));
        // The pay id is read from wx_pay_id even for this alipay call, and a status of 0 is the
        // unpaid state the test name promises.
        assertEquals(Integer.valueOf(0), AppViewModelFactory.INSTANCE.getRepository()
                .getResultByPayId(MMKVManagerKt.getMMKVString("wx_pay_id")).blockingFirst().getData().getStatus());
    }

    @Test
    public void aCancelledWeChatPaymentIsToldAndTheCallbackCloses() {
        // A value must be stored under we_chat_pay_app_id before the callback screen is built.
        MMKVManagerKt.saveMMKVString("wx-stand-in", "we_chat_pay_app_id");
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The args address this app's WXPayEntryActivity, and the bundle carries the cancelled
        // response written by toBundle plus the token entry. send starts that activity, and its
        // intent is then taken from the shadow application.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new android.os.Bundle();
        cancelled.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);

        // Building the callback from that intent makes it handle the cancelled response at once.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, nextStarted()).setup().get();
        assertEquals("支付取消", Ui.latestToast());
        assertTrue(callback.isFinishing());
    }

    @Test
    public void theChinaUmsStartPageClosesOnceItsOrderIsPaid() {
        Accounts.login("13800000002");
        // The repository call blocks for its first answer and returns a payId, which is stored
        // under the key the start page reads.
        String paid = AppViewModelFactory.INSTANCE.getRepository().aliPay("1", 2, "", "1", "").blockingFirst().getData().getPayId();
        MMKVManagerKt.saveMMKVString(paid, "wx_pay_id");
        // An empty JSON object is the payload.
        MyActivityUtils.INSTANCE.toAlipayStartActivity("{}");
        AlipayStartActivity start = Robolectric.buildActivity(AlipayStartActivity.class, nextStarted()).setup().get();
        // Polls until the start page finishes on its own after seeing the order paid.
        Ui.waitUntil(start::isFinishing);
        assertEquals("支付成功", Ui.latestToast());
    }
}
