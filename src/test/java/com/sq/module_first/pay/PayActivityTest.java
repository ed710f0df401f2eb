/*
 * Exercises the recharge screen under Robolectric. One test picks Alipay and pays, then uses the
 * repository to confirm that the payment under the stored pay id is still unpaid and the coin
 * balance reads zero. The other test taps the first link in the notice text and checks the page
 * URL passed to the activity it starts.
 */
package com.sq.module_first.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void aCoinRechargeByAlipayStaysUnpaid() {
        Accounts.login("13700000101");
        AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        RecyclerView amounts = activity.findViewById(R.id.rl_pay_amount);
        Ui.waitUntil(() -> amounts.getAdapter().getItemCount() > 1);
        // The button shows a price before any amount is tapped, so an amount is already selected
        // once the list has loaded.
        assertEquals("立即支付  ¥ 6", ((TextView) activity.findViewById(R.id.btn_pay)).getText().toString());

        activity.findViewById(R.id.ll_ali_pay).performClick();
        activity.findViewById(R.id.btn_pay).performClick();
        Ui.waitUntil(() -> "支付未完成,请您重新支付".equals(Ui.latestToast()));
        // The pay id is read from the wx_pay_id key even though Alipay was chosen, and the status
        // lookup depends on it.
        String payId = MMKVManagerKt.getMMKVString("wx_pay_id");
        // A status of 0 means the order is still unpaid.
        assertEquals(Integer.valueOf(0), repository.getResultByPayId(payId).blockingFirst().getData().getStatus());
        assertEquals("0", repository.getMyInfo(null).blockingFirst().getData().getCoin());
    }

    @Test
    public void theNoticeLinkOpensTheOrderPaymentAgreement() {
        Accounts.login("13700000102");
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        TextView notices = activity.findViewById(R.id.tv_notices);
        Ui.waitUntil(() -> notices.getText().toString().contains("《订单支付服务协议》"));
        Spanned text = (Spanned) notices.getText();
        // Drops the activities already started during setup, so that getNextStartedActivity
        // returns the one launched by the span click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Calls the first ClickableSpan's onClick directly, as a tap on that part of the text
        // would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(notices);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonUtilsKt.getBaseUrl() + "h5/payServiceAgreement", page.getStringExtra("url"));
    }
}
