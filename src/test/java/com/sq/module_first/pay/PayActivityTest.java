package com.sq.module_first.pay;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void aCoinRechargeByAlipayStaysUnpaid() {
        Accounts.login("13700000101");
        AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        RecyclerView amounts = activity.findViewById(R.id.rl_pay_amount);
        Ui.waitUntil(() -> amounts.getAdapter().getItemCount() > 1);
        assertEquals("立即支付  ¥ 6", ((TextView) activity.findViewById(R.id.btn_pay)).getText().toString());

        activity.findViewById(R.id.ll_ali_pay).performClick();
        activity.findViewById(R.id.btn_pay).performClick();
        Ui.waitUntil(() -> "支付未完成,请您重新支付".equals(Ui.latestToast()));
        String payId = MMKVManagerKt.getMMKVString("wx_pay_id");
        assertEquals(Integer.valueOf(0), repository.getResultByPayId(payId).blockingFirst().getData().getStatus());
        assertEquals("0", repository.getMyInfo(null).blockingFirst().getData().getCoin());
    }
}
