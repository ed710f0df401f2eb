/*
 * Robolectric tests of the main screen, whose bottom tabs show fragments tagged by their class
 * names. Most tests open the screen, switch tabs with tab, and poll through Ui.waitUntil until
 * backend answers, delivered on the main looper, fill the lists. Expected data is often first
 * fetched from the shared repository with blockingFirst, so counts and names follow the backend
 * instead of being hard-coded. The client is set up before each test, and some tests log an
 * account in first through Accounts. Other tests drive adapters, the screen's view model and its
 * back key directly.
 */
package com.sq.module_first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.bridario.module_common.net.RetrofitManager;
import com.sq.module_common.base.AppViewModelFactory;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sq.module_common.bean.BoxData;
import com.sq.module_common.bean.BroadcastBean;
import com.sq.module_first.exchange.adapter.ExchangeListAdapter;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_first.home.adapter.HomeBoxAdapter;
import com.sq.module_first.setting.SettingViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FirstMainActivityTest {

    /**
     * Runs before each test.
     */
    @Before
    public void clientReady() {
        // the splash has set the client up before the main screen opens
        RetrofitManager.INSTANCE.init(CommonUtilsKt.getBaseUrl());
    }

    private static FirstMainActivity open() {
        FirstMainActivity activity = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a bottom tab and returns its fragment's view once shown. */
    private static View tab(FirstMainActivity activity, int tabId, String fragment) {
        // A simulated second passes before the tap, so consecutive tab taps are always a second
        // apart on the looper clock; the idle after the tap commits the fragment switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A tag with no fragment gives null here, and the test fails with a NullPointerException.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(fragment);
        assertTrue(shown.isVisible());
        return shown.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Gives 0 while a list has no adapter yet, so waitUntil conditions can be polled before a list
     * is set up.
     */
    private static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsBoxesWinnersAndTheOpeningPopup() {
        // the seeded winners and those of the draws made so far
        List<BroadcastBean> winners = AppViewModelFactory.INSTANCE.getRepository().getBroadcastList("1").blockingFirst().getData();
        FirstMainActivity activity = open();
        View home = activity.getSupportFragmentManager().findFragmentByTag("FirstHomeFragment").getView();
        // The home tab must show 2 box rows and one ticker row per winner fetched above.
        Ui.waitUntil(() -> rows(home, R.id.rl_box) == 2 && rows(home, R.id.rv_home_tip) == winners.size());
        assertTrue(activity.findViewById(R.id.rl_tab_first).isSelected());
        // the winners ticker moves every 3 s through all of them, the first one included
        Set<String> shown = new HashSet<>();
        // One 3 s step per winner: with 4 winners, 4 steps over 12 s. Comparing sets checks that
        // each name appeared in any order, and repeated names collapse on both sides.
        for (int tick = 0; tick < winners.size(); tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            shown.add(text(home, R.id.tv_content));
        }
        assertEquals(winners.stream().map(BroadcastBean::getProductName).collect(Collectors.toSet()), shown);
        // the popup of the first opening, through HomeDialogFragment
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // its picture opens its link: the box it shows
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        popup.findViewById(R.id.iv_advertising).performClick();
        Intent[] opened = new Intent[1];
        // Polled, since the start may come only after the main looper has run more work.
        Ui.waitUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.sq.module_first.home.activity.FirstBoxDetailsActivity", opened[0].getComponent().getClassName());
        assertEquals("1", opened[0].getStringExtra("id"));
    }

    @Test
    public void aWinnersListThatComesTwiceKeepsOneTicker() {
        List<BroadcastBean> winners = AppViewModelFactory.INSTANCE.getRepository().getBroadcastList("1").blockingFirst().getData();
        FirstMainActivity activity = open();
        Fragment homeTab = activity.getSupportFragmentManager().findFragmentByTag("FirstHomeFragment");
        Ui.waitUntil(() -> rows(homeTab.getView(), R.id.rv_home_tip) == winners.size());
        // the first answer came late, and the retry a second later answers as well
        List<BroadcastBean> three = GsonUtils.fromJson("[{\"productName\":\"一\"},{\"productName\":\"二\"},{\"productName\":\"三\"}]",
                new TypeToken<List<BroadcastBean>>() { }.getType());
        // Scoping the provider to the home fragment returns the same view model instance the
        // fragment observes; the cast allows pushing values into it.
        MutableLiveData<List<BroadcastBean>> answers = (MutableLiveData<List<BroadcastBean>>)
                new ViewModelProvider(homeTab).get(FirstMainViewModel.class).mBroadcastBeanList;
        // Two deliveries of the same list; the assertion below allows exactly one step per 3 s, so
        // a second ticker moving the text further fails it.
        answers.setValue(three);
        answers.setValue(three);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = List.of("一", "二", "三");
        // indexOf gives -1 for a name outside the list, and then (-1 + 1) % 3 = 0 expects the
        // first name. Otherwise, from index 2 it wraps to 0.
        int shown = names.indexOf(text(homeTab.getView(), R.id.tv_content));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(names.get((shown + 1) % 3), text(homeTab.getView(), R.id.tv_content));
    }

    @Test
    public void aReusedBoxRowShowsNoPhotoOfTheBoxBefore() {
        // The first page of boxes, fetched straight from the repository.
        List<BoxData> boxes = AppViewModelFactory.INSTANCE.getRepository().getBoxList("0", "", "", "", "", "", 1).blockingFirst().getData();
        HomeBoxAdapter adapter = new HomeBoxAdapter(R.layout.item_first_box, 1);
        adapter.setList(List.of(boxes.get(0), boxes.get(1)));
        // A row is created under a plain FrameLayout with view type 0 and reused for both boxes,
        // as a recycled row would be.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        ImageView sixth = row.getView(R.id.iv_sixth_product);
        // the first box's sixth photo has come
        sixth.setImageDrawable(new ColorDrawable(Color.RED));
        adapter.bindViewHolder(row, 1);
        // The second box has only 5 photos, so its bind must clear the sixth slot instead of
        // keeping the first box's image.
        assertEquals(5, boxes.get(1).getPhotos().size());
        assertNull(sixth.getDrawable());
    }

    @Test
    public void aRecreatedMainScreenShowsOneTab() {
        // The controller is kept so the same screen can be recreated.
        ActivityController<FirstMainActivity> controller = Robolectric.buildActivity(FirstMainActivity.class).setup();
        tab(controller.get(), R.id.rl_tab_third, "WelfareCenterFragment");
        // recreate destroys and rebuilds the activity; the restored fragments and any new ones
        // must leave only the home tab visible, not the third tab chosen before.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isVisible).collect(Collectors.toList());
        assertEquals(1, shown.size());
        assertEquals("FirstHomeFragment", shown.get(0).getTag());
    }

    @Test
    public void tabsSwitchAndLoadTheirLists() {
        FirstMainActivity activity = open();
        View category = tab(activity, R.id.rl_tab_second, "FirstCategoryFragment");
        // The category tab waits for 3 tabs, then for its banner to become visible.
        Ui.waitUntil(() -> ((com.flyco.tablayout.SlidingTabLayout) category.findViewById(R.id.tl_home)).getTabCount() == 3);
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("FirstHomeFragment").isVisible());
        Ui.waitUntil(() -> category.findViewById(R.id.category_banner).getVisibility() == View.VISIBLE);

        View welfare = tab(activity, R.id.rl_tab_third, "WelfareCenterFragment");
        // 7 sign-in days and 3 daily tasks.
        Ui.waitUntil(() -> rows(welfare, R.id.ry_sign) == 7 && rows(welfare, R.id.ry_every_task) == 3);

        View exchange = tab(activity, R.id.rl_tab_fourth, "FirstExchangeFragment");
        Ui.waitUntil(() -> rows(exchange, R.id.rv_product) == 4);

        View mine = tab(activity, R.id.rl_tab_fifth, "MineFragment");
        // No account is logged in here, so the mine tab shows its logged-out text.
        assertEquals("未登录", text(mine, R.id.tv_user_name));
        assertTrue(activity.findViewById(R.id.rl_tab_fifth).isSelected());
    }

    @Test
    public void backTwiceLeaves() {
        FirstMainActivity activity = open();
        // No simulated time passes between the two presses, so the second lands within the exit
        // window: the first only shows the toast, and the second finishes the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", Ui.latestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInOnceADay() {
        Accounts.login("13700000011");
        FirstMainActivity activity = open();
        View welfare = tab(activity, R.id.rl_tab_third, "WelfareCenterFragment");
        Ui.waitUntil(() -> rows(welfare, R.id.ry_sign) == 7);

        welfare.findViewById(R.id.btn_sign).performClick();
        // Polls until the latest dialog is the reward one, identified by its amount view.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_amount) != null);
        assertEquals("¥ 1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_amount)).getText().toString());

        // the calendar reloads with today signed, and a second tap only says so
        RecyclerView calendar = welfare.findViewById(R.id.ry_sign);
        // The calendar's adapter data, not its views, is polled until the first day is marked
        // signed.
        Ui.waitUntil(() -> ((com.sq.module_first.tab.welfare.WelfareCenterAdapter) calendar.getAdapter()).getData().get(0).isSign());
        // A second passes before the repeat tap, as in tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        welfare.findViewById(R.id.btn_sign).performClick();
        assertEquals("今日已签到", Ui.latestToast());
    }

    @Test
    public void exchangeSortsByPoints() {
        FirstMainActivity activity = open();
        View exchange = tab(activity, R.id.rl_tab_fourth, "FirstExchangeFragment");
        Ui.waitUntil(() -> rows(exchange, R.id.rv_product) == 4);
        RecyclerView list = exchange.findViewById(R.id.rv_product);

        // points high to low: 智能手环 2490, 便携音箱 890, ... (newest first would put 旅行香氛 second)
        exchange.findViewById(R.id.rl_pie).performClick();
        Ui.waitUntil(() -> name(list, 0).equals("智能手环") && name(list, 1).equals("便携音箱"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        exchange.findViewById(R.id.rl_pie).performClick();
        // A second tap, a second later, changes the order, and a different product leads.
        Ui.waitUntil(() -> name(list, 0).equals("星空小熊公仔"));
    }

    private static String name(RecyclerView list, int position) {
        // Reads the adapter's data, so the order is checked without the rows being laid out.
        return ((ExchangeListAdapter) list.getAdapter()).getData().get(position).getName();
    }

    @Test
    public void mineShowsTheLoggedInUser() {
        String id = String.valueOf(Accounts.login("13700000012").getUid());
        FirstMainActivity activity = open();
        View mine = tab(activity, R.id.rl_tab_fifth, "MineFragment");
        Ui.waitUntil(() -> text(mine, R.id.tv_user_name).equals("13700000012"));
        // The id line is the shown prefix followed by the account's uid, and the coin line shows 0
        // for a new account.
        assertEquals("id：" + id, text(mine, R.id.tv_user_phone));
        assertEquals("0金币", text(mine, R.id.tv_coins));
        // 我的盒柜 opens the box cart
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Clearing the queue first makes the next intent the one that this tap started.
        mine.findViewById(R.id.cs_box_cart).performClick();
        assertEquals(com.sq.module_first.cart.BoxCartActivity.class.getName(), started().getComponent().getClassName());
        // logged out from the settings while the tab stays: its login tap leads to the login screen
        new SettingViewModel().logout();
        assertEquals("未登录", text(mine, R.id.tv_user_name));
        mine.findViewById(R.id.iv_login).performClick();
        assertEquals(com.sq.module_first.login.LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void welfareTaskRowsLeadToTheirScreensOnceLoggedIn() {
        FirstMainActivity activity = open();
        View welfare = tab(activity, R.id.rl_tab_third, "WelfareCenterFragment");
        ((com.sq.module_common.widget.CommonDayTaskLayout) welfare.findViewById(R.id.cs_day_task_3)).mBtn.performClick();
        assertEquals(com.sq.module_first.login.LoginActivity.class.getName(), started().getComponent().getClassName());

        // The same tab, without reloading, follows the login made after it opened: the tap checks
        // login state at click time.
        Accounts.login("13700000013");
        ((com.sq.module_common.widget.CommonDayTaskLayout) welfare.findViewById(R.id.cs_day_task_2)).mBtn.performClick();
        assertEquals(com.sq.module_first.cart.BoxCartActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Consumes the next queued start intent, or returns null if none.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
