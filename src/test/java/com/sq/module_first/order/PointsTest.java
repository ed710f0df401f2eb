/*
 * Drives the points exchange through real screens under Robolectric. A helper opens the main
 * activity, switches to the exchange tab and taps the first product to reach its exchange dialog.
 * Each test logs in an account and taps exchange in that dialog. One test checks the balance drop
 * and the new entries in the my-exchanges list and the points log. The other checks the refusal
 * toast.
 */
package com.sq.module_first.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.R;
import com.sq.module_first.order.adapter.MyExchangeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /**
     * Used to read the point balance directly, without going through any screen.
     */
    private final AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();

    /** Opens the exchange tab and taps its first product (the newest: 智能手环, 2490 points). */
    private static Dialog exchangeDialog() {
        FirstMainActivity main = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        // Advances the main-looper clock by one second and runs the tasks due in that time before
        // the tab is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.rl_tab_fourth).performClick();
        // Runs the work queued by the tab click, so that findFragmentByTag below finds the
        // fragment and its view.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("FirstExchangeFragment").getView();
        RecyclerView products = tab.findViewById(R.id.rv_product);
        Ui.waitUntil(() -> products.getAdapter().getItemCount() == 4);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        products.measure(0, 0);
        products.layout(0, 0, 720, 1280);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Checking for tv_exchange makes sure the dialog returned is the exchange dialog, not just
        // whichever dialog was shown last.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_exchange) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void exchangeLowersPointsAndShowsInMyExchangesAndThePointsLog() {
        Accounts.login("13800000001");
        // The balance arrives as a string and is parsed so that the drop can be checked with
        // arithmetic.
        int before = Integer.parseInt(repository.getMyInfo(null).blockingFirst().getData().getPoint());
        exchangeDialog().findViewById(R.id.tv_exchange).performClick();
        Ui.waitUntil(() -> "兑换成功".equals(Ui.latestToast()));
        // For example, a balance of 5000 before the exchange must read 2510 after it.
        assertEquals(before - 2490, Integer.parseInt(repository.getMyInfo(null).blockingFirst().getData().getPoint()));

        MyExchangeActivity mine = Robolectric.buildActivity(MyExchangeActivity.class).setup().get();
        RecyclerView exchanged = mine.findViewById(R.id.ry_box_cart);
        // The null check covers the time before the adapter is attached.
        Ui.waitUntil(() -> exchanged.getAdapter() != null && !((MyExchangeAdapter) exchanged.getAdapter()).getData().isEmpty());
        assertEquals("智能手环", ((MyExchangeAdapter) exchanged.getAdapter()).getData().get(0).getName());

        MyPointLogActivity log = Robolectric.buildActivity(MyPointLogActivity.class).setup().get();
        RecyclerView rows = log.findViewById(R.id.ry_log);
        Ui.waitUntil(() -> !((LogAdapter) rows.getAdapter()).getData().isEmpty());
        // The newest log row records the spend as a negative amount string.
        assertEquals("-2490", ((LogAdapter) rows.getAdapter()).getData().get(0).getAmount());
    }

    @Test
    public void notEnoughPointsIsRefused() {
        Accounts.login("13700000071");
        exchangeDialog().findViewById(R.id.tv_exchange).performClick();
        Ui.waitUntil(() -> "积分不足".equals(Ui.latestToast()));
    }
}
