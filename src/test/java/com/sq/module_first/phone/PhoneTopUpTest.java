/*
 * Covers phone top-ups paid with phone-fee coupons, the coupon bill and log screens, and the fee
 * package offered to accounts without coupons. The tests drive activities and dialogs under
 * Robolectric and read the results back through the repository. They check toasts, whether an
 * activity finishes, and list contents. A shared helper reads the amounts that a bill tab lists.
 * The last test pushes a hand-built coupon answer into the view model to reach the case where no
 * options exist.
 */
package com.sq.module_first.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.bean.ChargeLisData;
import com.sq.module_common.bean.Lists;
import com.sq.module_common.bean.PrePhoneCoupon;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.order.adapter.MyPhoneLogAdapter;
import com.sq.module_first.phone.activity.MyPhoneLogActivity;
import com.sq.module_first.phone.activity.PhoneReceiveActivity;
import com.sq.module_first.phone.activity.PhoneTopUpActivity;
import com.sq.module_first.phone.adapter.PhoneBillAdapter;
import com.sq.module_first.phone.dialogfragment.PayPhoneFreeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PhoneTopUpTest {

    @Test
    public void topUpIsPaidWithUnlockedCouponsAndListed() {
        Accounts.login("13800000001");
        PhoneTopUpActivity activity = Robolectric.buildActivity(PhoneTopUpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView amounts = activity.findViewById(R.id.rv_phone);
        // The pay taps are only made after the three charge options have loaded.
        Ui.waitUntil(() -> amounts.getAdapter().getItemCount() == 3);

        activity.findViewById(R.id.tv_pay).performClick();
        // With the phone field empty, the toast appears on the tap itself, so it is asserted
        // without waiting.
        assertEquals("请输入手机号", Ui.latestToast());

        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13912345678");
        // Lets one second of main-looper time pass between the two taps on the pay button.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_pay).performClick();
        // The activity finishing is what shows that the top-up went through.
        Ui.waitUntil(activity::isFinishing);
        // Reads page 1 of the charge records and expects the new top-up to be its last entry.
        List<ChargeLisData> charges = AppViewModelFactory.INSTANCE.getRepository().chargeList(1).blockingFirst().getData();
        assertEquals("13912345678", charges.get(charges.size() - 1).getPhone());
        assertEquals("10元", charges.get(charges.size() - 1).getGoodsName());
    }

    /**
     * Returns the coupon amounts a tab lists. requireView throws if the tab's view has not been
     * created yet.
     */
    private static List<String> amounts(Fragment tab) {
        RecyclerView list = tab.requireView().findViewById(R.id.ry_box_cart);
        return ((PhoneBillAdapter) list.getAdapter()).getData().stream().map(Lists::getAmount).collect(Collectors.toList());
    }

    @Test
    public void billListsCouponsByStateAndATopUpSpendsOneAndIsLogged() {
        Accounts.login("13800000003");
        PhoneBillActivity bill = Robolectric.buildActivity(PhoneBillActivity.class).setup().get();
        List<Fragment> tabs = bill.getSupportFragmentManager().getFragments();
        // Tab 1 is expected to be empty, so the wait keys on the two non-empty tabs and tab 1 is
        // checked afterwards.
        Ui.waitUntil(() -> amounts(tabs.get(0)).size() == 2 && amounts(tabs.get(2)).size() == 1);
        assertEquals(List.of("10", "20"), amounts(tabs.get(0)));
        assertEquals(List.of("10"), amounts(tabs.get(2)));
        assertTrue(amounts(tabs.get(1)).isEmpty());
        // The total shown equals the first tab's amounts added up: 10 + 20 = 30.
        assertEquals("30", ((TextView) bill.findViewById(R.id.tv_phone_amount)).getText().toString());

        PhoneTopUpActivity topUp = Robolectric.buildActivity(PhoneTopUpActivity.class).setup().get();
        RecyclerView options = topUp.findViewById(R.id.rv_phone);
        Ui.waitUntil(() -> options.getAdapter().getItemCount() == 3);
        ((EditText) topUp.findViewById(R.id.ed_phone)).setText("13700000103");
        // The phone number is set before the only tap on this activity, so the tap goes straight
        // to payment.
        topUp.findViewById(R.id.tv_pay).performClick();
        Ui.waitUntil(topUp::isFinishing);

        // what is left unlocked has expired: it pays for nothing
        PhoneTopUpActivity again = Robolectric.buildActivity(PhoneTopUpActivity.class).setup().get();
        RecyclerView againOptions = again.findViewById(R.id.rv_phone);
        Ui.waitUntil(() -> againOptions.getAdapter().getItemCount() == 3);
        ((EditText) again.findViewById(R.id.ed_phone)).setText("13700000103");
        again.findViewById(R.id.tv_pay).performClick();
        Ui.waitUntil(() -> "可用话费券不足".equals(Ui.latestToast()));
        assertTrue(!again.isFinishing());

        PhoneBillActivity after = Robolectric.buildActivity(PhoneBillActivity.class).setup().get();
        List<Fragment> afterTabs = after.getSupportFragmentManager().getFragments();
        // each tab answers on its own
        Ui.waitUntil(() -> amounts(afterTabs.get(1)).equals(List.of("10")) && !amounts(afterTabs.get(0)).isEmpty());
        // After the spend, the first tab keeps only the 20 coupon, and the 10 coupon now shows in
        // tab 1.
        assertEquals(List.of("20"), amounts(afterTabs.get(0)));

        MyPhoneLogActivity log = Robolectric.buildActivity(MyPhoneLogActivity.class).setup().get();
        RecyclerView rows = log.findViewById(R.id.ry_box_cart);
        // There is exactly one log row, because the refused second attempt added none.
        Ui.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("13700000103", ((MyPhoneLogAdapter) rows.getAdapter()).getData().get(0).getPhone());
    }

    @Test
    public void withoutCouponsThePhoneFeePackageIsOfferedAndItsAlipayPaymentStaysUnpaid() {
        Accounts.login("13700000104");
        PhoneReceiveActivity activity = Robolectric.buildActivity(PhoneReceiveActivity.class).setup().get();
        Ui.waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_tips)).getText().length() > 0);
        activity.findViewById(R.id.tv_phone_pay).performClick();
        // The dialog is shown through the platform FragmentManager. Executing its pending
        // transactions lets findFragmentByTag find it at once, under an empty tag.
        activity.getFragmentManager().executePendingTransactions();
        PayPhoneFreeDialogFragment pay = (PayPhoneFreeDialogFragment) activity.getFragmentManager().findFragmentByTag("");
        // Waiting for the Alipay row to become visible holds back the taps until that row is
        // shown.
        Ui.waitUntil(() -> pay.getView().findViewById(R.id.rl_alipay).getVisibility() == View.VISIBLE);

        pay.getView().findViewById(R.id.rl_alipay).performClick();
        pay.getView().findViewById(R.id.tv_pay).performClick();
        // The stored wx_pay_id turning non-empty marks that a payment was created.
        Ui.waitUntil(() -> !MMKVManagerKt.getMMKVString("wx_pay_id").isEmpty());
        AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();
        assertEquals(Integer.valueOf(0), repository.getResultByPayId(MMKVManagerKt.getMMKVString("wx_pay_id")).blockingFirst().getData().getStatus());
        // The pay dialog stays attached while the payment is still unpaid.
        assertTrue(pay.isAdded());
    }

    @Test
    public void payingBeforeAnythingCameNeitherCrashesNorCharges() {
        // logged out, the charge options never come: a tap on pay does nothing
        PhoneTopUpActivity topUp = Robolectric.buildActivity(PhoneTopUpActivity.class).setup().get();
        ((EditText) topUp.findViewById(R.id.ed_phone)).setText("13912345678");
        topUp.findViewById(R.id.tv_pay).performClick();
        assertFalse(topUp.isFinishing());

        // the package's pay methods have not come yet: the tap takes the Alipay path
        Accounts.login("13700000105");
        PhoneReceiveActivity activity = Robolectric.buildActivity(PhoneReceiveActivity.class).setup().get();
        Ui.waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_tips)).getText().length() > 0);
        activity.findViewById(R.id.tv_phone_pay).performClick();
        activity.getFragmentManager().executePendingTransactions();
        PayPhoneFreeDialogFragment pay = (PayPhoneFreeDialogFragment) activity.getFragmentManager().findFragmentByTag("");
        pay.getView().findViewById(R.id.tv_pay).performClick();
        // A stored pay id shows that the early tap still created a payment.
        Ui.waitUntil(() -> !MMKVManagerKt.getMMKVString("wx_pay_id").isEmpty());
    }

    @Test
    public void backAsksBeforeLeavingAndAnEmptyOptionListIsTakenAsItIs() {
        Accounts.login("13700000106");
        PhoneReceiveActivity activity = Robolectric.buildActivity(PhoneReceiveActivity.class).setup().get();
        Ui.waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_tips)).getText().length() > 0);
        // Sends the back key straight to onKeyDown. A showing dialog and an activity that has not
        // finished mean it asked instead of leaving.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        // Builds the next answer from live data. The current PrePhoneCoupon is turned into a Gson
        // tree, its chargeList is replaced with an empty array and its rule is set, then it is
        // parsed back. Every other field keeps its real value.
        JsonObject noOptions = GsonUtils.getGson().toJsonTree(AppViewModelFactory.INSTANCE.getRepository().prePhoneCoupon().blockingFirst().getData()).getAsJsonObject();
        noOptions.add("chargeList", new JsonArray());
        noOptions.addProperty("rule", "暂无可充值面额");
        @SuppressWarnings("unchecked")
        MutableLiveData<PrePhoneCoupon> answers = (MutableLiveData<PrePhoneCoupon>) new ViewModelProvider(activity).get(FirstMainViewModel.class).mPrePhoneCouponList;
        // setValue on the main thread delivers to active observers at once, so the text is checked
        // without waiting.
        answers.setValue(GsonUtils.getGson().fromJson(noOptions, PrePhoneCoupon.class));
        assertEquals("暂无可充值面额", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
    }
}
