package com.sq.module_first.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.bean.ChargeLisData;
import com.sq.module_first.R;
import com.sq.module_first.phone.activity.PhoneTopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneTopUpTest {

    @Test
    public void topUpIsPaidWithUnlockedCouponsAndListed() {
        Accounts.login("13800000001");
        PhoneTopUpActivity activity = Robolectric.buildActivity(PhoneTopUpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView amounts = activity.findViewById(R.id.rv_phone);
        Ui.waitUntil(() -> amounts.getAdapter().getItemCount() == 3);

        activity.findViewById(R.id.tv_pay).performClick();
        assertEquals("请输入手机号", Ui.latestToast());

        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13912345678");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_pay).performClick();
        Ui.waitUntil(activity::isFinishing);
        List<ChargeLisData> charges = AppViewModelFactory.INSTANCE.getRepository().chargeList().blockingFirst().getData();
        assertEquals("13912345678", charges.get(charges.size() - 1).getPhone());
        assertEquals("10元", charges.get(charges.size() - 1).getGoodsName());
    }
}
