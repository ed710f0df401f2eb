/*
 * Covers the home module's box lists, the winners broadcast, product search, free play and coupon
 * choice. Each test builds its activity under Robolectric and polls its list through rows().
 * Purchases, sign-in and balance reads go straight through the shared repository, so screens have
 * data and results can be checked afterwards. The coupon test needs CouponChoice registered on the
 * default EventBus before a coupon is tapped, and unregistered once the choice is read.
 */
package com.sq.module_first.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bridario.blindbox.Ui;
import com.bridario.module_common.net.RetrofitManager;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.bean.BroadcastBean;
import com.sq.module_common.event.RedBagEvent;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_first.R;
import com.sq.module_first.home.adapter.FirstBroadCastAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoxListsAndSearchTest {
    /**
     * Used alongside the screens to buy boxes, sign in and read balances and lists directly.
     */
    private final AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();

    @Before
    public void clientReady() {
        // Screens here are opened directly, so the client is set to the base URL before each test.
        RetrofitManager.INSTANCE.init(CommonUtilsKt.getBaseUrl());
    }

    private static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Counts adapter data, not laid-out views, and gives 0 while no adapter is attached, so
        // waitUntil can poll it before the first load.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void boxScreenListsAllBoxesOrThoseOfAProduct() {
        // the home page's 天天魔盒 goes through the route
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MyActivityUtils.INSTANCE.toBoxScreenActivity("天天魔盒", "");
        Intent all = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The route only records a start; the recorded Intent is then used to build the activity
        // by hand.
        FirstBoxScreenActivity screen = Robolectric.buildActivity(FirstBoxScreenActivity.class, all).setup().get();
        assertEquals("天天魔盒", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // An empty id lists every box, four of them.
        Ui.waitUntil(() -> rows(screen.getWindow().getDecorView(), R.id.rv_product) == 4);

        // 萌宠钥匙扣 (102) is in boxes 1, 2 and 4
        Intent ofProduct = new Intent(RuntimeEnvironment.getApplication(), FirstBoxScreenActivity.class).putExtra("title", "商品所在魔盒").putExtra("id", "102");
        FirstBoxScreenActivity holding = Robolectric.buildActivity(FirstBoxScreenActivity.class, ofProduct).setup().get();
        // Passing product id 102 narrows the list to the three boxes holding it.
        Ui.waitUntil(() -> rows(holding.getWindow().getDecorView(), R.id.rv_product) == 3);
    }

    @Test
    public void broadcastListShowsEachPaidDrawFirstAndTheSeededWinnersAfter() {
        Accounts.login("13800000002");
        // Count before buying; after the purchase the list must hold exactly one more row.
        int before = repository.getBroadcastList("1").blockingFirst().getData().size();
        String payId = repository.wxPay("4", 2, "app", "1", "").blockingFirst().getData().getPayId();
        String won = repository.getResultByPayId(payId).blockingFirst().getData().getPrizes().get(0).getProductName();

        FirstBroadCastListActivity list = Robolectric.buildActivity(FirstBroadCastListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        Ui.waitUntil(() -> rows(root, R.id.rv_broadcast) == before + 1);
        List<BroadcastBean> winners = ((FirstBroadCastAdapter) ((RecyclerView) root.findViewById(R.id.rv_broadcast)).getAdapter()).getData();
        // The new draw comes first, under a name ending in the logged-in phone's last four digits,
        // 0002.
        assertEquals("用户0002", winners.get(0).getUserName());
        assertEquals(won, winners.get(0).getProductName());
        assertEquals("新品尝鲜盒", winners.get(0).getOriginal());
        // With 10 rows before, the list has 11 and index 10 + 1 - 4 = 7 is the fourth from the
        // end, where the seeded winner is expected.
        assertEquals("用户8821", winners.get(before + 1 - 4).getUserName());
    }

    @Test
    public void searchFindsProductsAndKeepsHistoryUntilCleared() {
        FirstSearchActivity search = Robolectric.buildActivity(FirstSearchActivity.class).setup().get();
        TagFlowLayout hot = search.findViewById(R.id.tf_search_hot);
        // Five hot tags and a visible banner show both startup loads finished before typing
        // starts.
        Ui.waitUntil(() -> hot.getChildCount() == 5);
        Ui.waitUntil(() -> search.findViewById(R.id.home_banner).getVisibility() == View.VISIBLE);

        EditText input = search.findViewById(R.id.et_content);
        input.setText("手办");
        // Fires the keyboard's search action, as the IME would, instead of tapping a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitUntil(() -> rows(search.getWindow().getDecorView(), R.id.rv_product) == 2);
        TagFlowLayout history = search.findViewById(R.id.tf_search_history);
        // The term just searched becomes the first history tag.
        assertEquals("手办", ((TextView) history.getChildAt(0)).getText().toString());

        // Lets the debounce window pass before the delete tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        search.findViewById(R.id.tv_delete_history).performClick();
        assertEquals("删除成功", Ui.latestToast());
        // The history is emptied and the toast shown at once, without waiting on a load.
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void freePlayDrawsFromTheBoxAndCreditsNothing() {
        Accounts.login("13700000061");
        // Kept as the raw string so the later check compares it exactly.
        String coins = repository.getMyInfo(null).blockingFirst().getData().getCoin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstBoxDetailsActivity.class).putExtra("id", "3");
        FirstBoxDetailsActivity details = Robolectric.buildActivity(FirstBoxDetailsActivity.class, intent).setup().get();
        Ui.waitUntil(() -> rows(details.getWindow().getDecorView(), R.id.rv_product) == 5);

        details.findViewById(R.id.iv_free).performClick();
        // Three seconds cover the box's shake before the prize dialog is filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog opened = ShadowDialog.getLatestDialog();
        String prize = ((TextView) opened.findViewById(R.id.tv_name)).getText().toString();
        // The prize must be one of box 3's five products; the assertion message is the prize
        // itself.
        assertTrue(prize, java.util.List.of("经典香水", "旅行香氛", "保湿面霜", "修护精华", "星空小熊公仔").contains(prize));
        assertEquals(coins, repository.getMyInfo(null).blockingFirst().getData().getCoin());
        // Free play gives the account nothing in its prize list, so the call with arguments 0 and
        // 1 returns no rows.
        assertEquals(0, repository.getMyPrizeList(0, 1).blockingFirst().getData().size());
    }

    /** Receives the coupon that the coupon list hands back. */
    public static class CouponChoice {
        /**
         * Null until an event arrives; a later event replaces an earlier one.
         */
        RedBagEvent chosen;

        /**
         * Default thread mode, so delivery happens on the thread that posts.
         */
        @Subscribe
        public void onChosen(RedBagEvent event) {
            chosen = event;
        }
    }

    @Test
    public void couponChosenForAPurchaseThatReachesItTakesItsAmountOff() {
        Accounts.login("13800000001");
        // Signed in first, so the coupon list has the single coupon the checks below tap.
        repository.submitSign().blockingFirst();
        CouponChoice choice = new CouponChoice();
        EventBus.getDefault().register(choice);

        // a 5-coin purchase does not reach the coupon's 10 coins
        Intent small = new Intent(RuntimeEnvironment.getApplication(), FirstRedBagListActivity.class).putExtra("max", "5").putExtra("boxId", "");
        // A max of 5 stays below the coupon's 10-coin threshold, so tapping the coupon must refuse
        // it.
        FirstRedBagListActivity tooSmall = Robolectric.buildActivity(FirstRedBagListActivity.class, small).setup().get();
        RecyclerView smallList = tooSmall.findViewById(R.id.rv_red);
        Ui.waitUntil(() -> smallList.getAdapter().getItemCount() == 1);
        // Measured and laid out by hand so the RecyclerView creates view holders; without a layout
        // pass findViewHolderForAdapterPosition returns null.
        smallList.measure(0, 0);
        smallList.layout(0, 0, 720, 1280);
        smallList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("未满足使用条件", Ui.latestToast());

        Intent big = new Intent(RuntimeEnvironment.getApplication(), FirstRedBagListActivity.class).putExtra("max", "29").putExtra("boxId", "");
        FirstRedBagListActivity list = Robolectric.buildActivity(FirstRedBagListActivity.class, big).setup().get();
        RecyclerView coupons = list.findViewById(R.id.rv_red);
        Ui.waitUntil(() -> coupons.getAdapter().getItemCount() == 1);
        coupons.measure(0, 0);
        coupons.layout(0, 0, 720, 1280);
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        // An eligible coupon posts its choice and closes the list.
        assertTrue(list.isFinishing());
        assertEquals("满10元可用", choice.chosen.getName());
        EventBus.getDefault().unregister(choice);

        // paying a 29-coin box with it costs 28 coins
        double before = Double.parseDouble(repository.getMyInfo(null).blockingFirst().getData().getCoin());
        repository.wxPay("1", 2, "app", "1", choice.chosen.getId()).blockingFirst();
        // The coupon's id is passed as the last argument. A balance of 100 must end at 72: the
        // coupon takes 1 coin off the 29-coin price.
        assertEquals(before - 28, Double.parseDouble(repository.getMyInfo(null).blockingFirst().getData().getCoin()), 0.001);
    }
}
