/*
 * Drives the prize cart screen end to end. A box is bought through the repository so the cart has
 * a known prize. The cart activity is then built under Robolectric and polled until its list
 * fills. The recycle button is pressed first with nothing checked, then with the newest prize
 * checked and confirmed. coins() reads the balance before and after, so the last assertion ties
 * the credit to recycled()'s price table.
 */
package com.sq.module_first.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_first.R;
import com.sq.module_first.cart.adapter.BoxCartAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BoxCartActivityTest {
    /**
     * The repository the view model factory hands out, used to buy and read the account directly
     * rather than through a screen.
     */
    private final AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();

    private double coins() {
        // Awaits the first emission of the user-info call, made with a null argument, and parses
        // its coin string as a double.
        return Double.parseDouble(repository.getMyInfo(null).blockingFirst().getData().getCoin());
    }

    @Test
    public void cartListsMyPrizesAndRecyclesTheChosenOne() {
        Accounts.login("13800000001");
        // a box bought with coins leaves its prize in the cart
        String payId = repository.wxPay("4", 2, "app", "1", "").blockingFirst().getData().getPayId();
        // The pay id from the purchase is the only way to learn which prize that draw gave.
        String prize = repository.getResultByPayId(payId).blockingFirst().getData().getPrizes().get(0).getProductName();
        double before = coins();

        BoxCartActivity activity = Robolectric.buildActivity(BoxCartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.ry_box_cart);
        // The list loads asynchronously, so the test polls for rows instead of reading it at once.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        BoxCartAdapter adapter = (BoxCartAdapter) list.getAdapter();
        // The newest prize is expected last, so the one just bought is compared there.
        int last = adapter.getData().size() - 1;
        assertEquals(prize, adapter.getData().get(last).getProductName());

        // nothing chosen: it says so
        activity.findViewById(R.id.btn_recover).performClick();
        assertEquals("请先选择回收的商品", Ui.latestToast());

        adapter.getData().get(last).setChecked(true);
        // Advances the main looper a second so the second tap on the recycle button is not dropped
        // as a repeat of the first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_recover).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_confirm).performClick();
        Ui.waitUntil(() -> "回收成功".equals(Ui.latestToast()));
        // If the prize was the 89-coin speaker, recycled gives 71.2, so the balance must rise by
        // 71.2 within 0.01.
        assertEquals(before + recycled(prize), coins(), 0.01);
    }

    /** What the products of box 4 recycle for: 80 % of their price in the data file. */
    private static double recycled(String product) {
        java.util.Map<String, Double> prices = java.util.Map.of("萌宠钥匙扣", 19.0, "便携音箱", 89.0, "旅行香氛", 59.0,
                "动漫角色手办", 129.0, "保湿面霜", 159.0);
        // A name missing from the map makes get return null, and unboxing it throws a
        // NullPointerException.
        return prices.get(product) * 0.8;
    }
}
