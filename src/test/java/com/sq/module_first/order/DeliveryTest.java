/*
 * Follows a prize from the cart to delivery. It covers saving and choosing an address, paying
 * postage on the order page, the to-send and sent order lists with logistics, choosing cart prizes
 * for delivery, the coin log and the opened-box list. Prizes are bought and read back through the
 * repository. Screens that pass data through activity results or started Intents get those Intents
 * by hand, read from Robolectric's record of started activities.
 */
package com.sq.module_first.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.bean.AddressBean;
import com.sq.module_common.bean.CreatePackageBean;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_first.R;
import com.sq.module_first.address.MyAddressActivity;
import com.sq.module_first.address.NewAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {
    private final AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();

    @Test
    public void newAddressIsSavedAndChosenForADelivery() {
        Accounts.login("13700000041");
        NewAddressActivity form = Robolectric.buildActivity(NewAddressActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700000041");
        ((EditText) form.findViewById(R.id.et_location_desc)).setText("科技园1号");
        form.findViewById(R.id.btn_confirm).performClick();
        // Name, phone and street are filled in, but the area is still missing.
        assertEquals("请选择所在地区", Ui.latestToast());

        form.findViewById(R.id.tv_select_location).performClick();
        AlertDialog area = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Accepts the area picker's default, which the saved address below spells out.
        area.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the debounce window pass before confirming again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.btn_confirm).performClick();
        Ui.waitUntil(form::isFinishing);
        List<AddressBean> saved = repository.getAddressList().blockingFirst().getData();
        // The four area parts are joined with '-', then two spaces and the street detail follow.
        assertEquals("广东省-深圳市-南山区-粤海街道  科技园1号", saved.get(0).getPostAddress());

        // choosing hands the address back to the order page
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtra("type", 1);
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class, choose).setup().get();
        RecyclerView addresses = list.findViewById(R.id.rv_address);
        Ui.waitUntil(() -> addresses.getAdapter().getItemCount() == 1);
        addresses.measure(0, 0);
        addresses.layout(0, 0, 720, 1280);
        addresses.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Result code 200 is the one the order page's onActivityResult is fed below.
        assertEquals(200, shadowOf(list).getResultCode());
        assertEquals("张三", shadowOf(list).getResultIntent().getStringExtra("postMan"));

        // managing: a tap opens the address to edit, and saving changes it
        MyAddressActivity manage = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView mine = manage.findViewById(R.id.rv_address);
        Ui.waitUntil(() -> mine.getAdapter().getItemCount() == 1);
        mine.measure(0, 0);
        mine.layout(0, 0, 720, 1280);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        // One-slot array so the lambda can store the Intent it polls for; captured locals must be
        // effectively final.
        Intent[] edit = new Intent[1];
        Ui.waitUntil(() -> (edit[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        NewAddressActivity editing = Robolectric.buildActivity(NewAddressActivity.class, edit[0]).setup().get();
        assertEquals("张三", ((EditText) editing.findViewById(R.id.et_name)).getText().toString());
        ((EditText) editing.findViewById(R.id.et_name)).setText("张小三");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editing.findViewById(R.id.btn_confirm).performClick();
        Ui.waitUntil(editing::isFinishing);
        List<AddressBean> changed = repository.getAddressList().blockingFirst().getData();
        // Still one address, so saving edited it rather than adding a second.
        assertEquals(1, changed.size());
        assertEquals("张小三", changed.get(0).getPostMan());
    }

    @Test
    public void paidPostageSendsThePrizes() {
        Accounts.login("13800000001");
        String payId = repository.wxPay("4", 2, "app", "1", "").blockingFirst().getData().getPayId();
        int prizeId = repository.getResultByPayId(payId).blockingFirst().getData().getPrizes().get(0).getId();
        // The package is created from the prize id as a string and passed to the order page as its
        // orderInfo extra.
        CreatePackageBean pack = repository.createPackage(String.valueOf(prizeId)).blockingFirst().getData();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class).putExtra("orderInfo", pack);
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        order.findViewById(R.id.tv_submit_order).performClick();
        // Submitting before any address is chosen is refused.
        assertEquals("请先选择收货地址", Ui.latestToast());

        Intent address = new Intent().putExtra("postId", "1").putExtra("postMan", "李四")
                .putExtra("postPhone", "13800000001").putExtra("postAddress", "浙江省-杭州市-西湖区-北山街道 1号");
        // the address chosen on MyAddressActivity comes back as its result
        order.onActivityResult(100, 200, address);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        order.findViewById(R.id.tv_submit_order).performClick();
        Ui.waitUntil(order::isFinishing);
        // Once sent, the prize no longer appears in the prize list.
        assertTrue(repository.getMyPrizeList(0, 1).blockingFirst().getData().stream().noneMatch(p -> p.getId() == prizeId));

        // my orders show it among those to be sent
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment holds the to-send list, which uses the ry_box_cart id.
        RecyclerView toSend = orders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.ry_box_cart);
        Ui.waitUntil(() -> ((com.sq.module_first.order.adapter.MyOrderAdapter) toSend.getAdapter()).getData().stream()
                .anyMatch(p -> p.getId() == prizeId));
    }

    @Test
    public void aSentPrizesStatusOpensItsLogistics() {
        Accounts.login("13800000002");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The second fragment holds sent orders; this account has exactly one.
        RecyclerView sent = orders.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.ry_box_cart);
        Ui.waitUntil(() -> ((com.sq.module_first.order.adapter.MyOrderAdapter) sent.getAdapter()).getData().size() == 1);
        sent.measure(0, 0);
        sent.layout(0, 0, 720, 1280);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The tap goes on the status view inside the row, not on the row itself.
        sent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_status).performClick();
        Intent tracking = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FirstLogisticsInfoActivity.class.getName(), tracking.getComponent().getClassName());

        FirstLogisticsInfoActivity logistics = Robolectric.buildActivity(FirstLogisticsInfoActivity.class, tracking).setup().get();
        RecyclerView steps = logistics.findViewById(R.id.rv_logistics);
        // Three logistics steps, plus the courier and number shown above them.
        Ui.waitUntil(() -> steps.getAdapter().getItemCount() == 3);
        assertEquals("顺丰速运", ((TextView) logistics.findViewById(R.id.tv_courier)).getText().toString());
        assertEquals("SF1402236587012", ((TextView) logistics.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void cartPrizesChosenForDeliveryOpenTheOrderPage() {
        Accounts.login("13800000001");
        String payId = repository.wxPay("4", 2, "app", "1", "").blockingFirst().getData().getPayId();
        int prizeId = repository.getResultByPayId(payId).blockingFirst().getData().getPrizes().get(0).getId();
        com.sq.module_first.cart.BoxCartActivity cart = Robolectric.buildActivity(com.sq.module_first.cart.BoxCartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView prizes = cart.findViewById(R.id.ry_box_cart);
        Ui.waitUntil(() -> prizes.getAdapter().getItemCount() > 0);
        com.sq.module_first.cart.adapter.BoxCartAdapter adapter = (com.sq.module_first.cart.adapter.BoxCartAdapter) prizes.getAdapter();
        cart.findViewById(R.id.btn_apply_good).performClick();
        assertEquals("请先选择发货的商品", Ui.latestToast());

        // Checks the bought prize by id; get throws if the cart lacks it.
        adapter.getData().stream().filter(p -> p.getId() == prizeId).findFirst().get().setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cart.findViewById(R.id.btn_apply_good).performClick();
        Intent[] opened = new Intent[1];
        Ui.waitUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SubmitOrderActivity.class.getName(), opened[0].getComponent().getClassName());
        // The package reaches the order page as a parcelable extra.
        CreatePackageBean pack = opened[0].getParcelableExtra("orderInfo");
        assertEquals(prizeId, pack.getPrizes().get(0).getId());
    }

    @Test
    public void coinLogListsPurchasesAndRecycling() {
        Accounts.login("13800000001");
        String payId = repository.wxPay("3", 2, "app", "1", "").blockingFirst().getData().getPayId();
        int prizeId = repository.getResultByPayId(payId).blockingFirst().getData().getPrizes().get(0).getId();
        // Recycles the prize with a null second argument, so the log gains a recycle row.
        repository.submitRecycleBox(String.valueOf(prizeId), null).blockingFirst();
        MyCoinLogActivity log = Robolectric.buildActivity(MyCoinLogActivity.class).setup().get();
        RecyclerView rows = log.findViewById(R.id.ry_log);
        Ui.waitUntil(() -> !((LogAdapter) rows.getAdapter()).getData().isEmpty());
        // Newest first: the recycle row leads and the purchase follows.
        assertEquals("回收1件奖品", ((LogAdapter) rows.getAdapter()).getData().get(0).getDesc());
        assertEquals("开启美妆心动盒 x1", ((LogAdapter) rows.getAdapter()).getData().get(1).getDesc());
        // Box 3 costs 59, logged as the string -59.
        assertEquals("-59", ((LogAdapter) rows.getAdapter()).getData().get(1).getAmount());
    }

    @Test
    public void openedBoxesListEveryPrizeAndAnUnsentOneHasNoTrackingYet() {
        Accounts.login("13800000001");
        String payId = repository.wxPay("2", 2, "app", "1", "").blockingFirst().getData().getPayId();
        int prizeId = repository.getResultByPayId(payId).blockingFirst().getData().getPrizes().get(0).getId();
        OpenOrderActivity opened = Robolectric.buildActivity(OpenOrderActivity.class).setup().get();
        RecyclerView rows = opened.findViewById(R.id.ry_log);
        Ui.waitUntil(() -> rows.getAdapter() != null && !((com.sq.module_first.order.adapter.MyOrderAdapter) rows.getAdapter()).getData().isEmpty());
        // The prize just opened comes first in the opened-box list.
        assertEquals(prizeId, ((com.sq.module_first.order.adapter.MyOrderAdapter) rows.getAdapter()).getData().get(0).getId());

        Intent tracking = new Intent(RuntimeEnvironment.getApplication(), FirstLogisticsInfoActivity.class)
                .putExtra("id", prizeId).putExtra("type", "prize");
        FirstLogisticsInfoActivity logistics = Robolectric.buildActivity(FirstLogisticsInfoActivity.class, tracking).setup().get();
        // The prize was never sent, so the logistics screen shows its empty view.
        Ui.waitUntil(() -> logistics.findViewById(R.id.v_search_empty).getVisibility() == android.view.View.VISIBLE);
    }
}
