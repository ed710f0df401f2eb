/*
 * Exercises the box details screen: coin purchase and recycling, detail answers with parts
 * missing, wallet choice, an unpaid Alipay order, collecting, and the more and picture dialogs.
 * open() builds and settles the activity. dialogWith() finds a showing dialog by a view inside it.
 * detailAnswers() reaches the LiveData the screen observes, so a test can push details fetched by
 * details() and edited as JSON. Tests that push their own details first wait for the screen's own
 * loads, so a late answer cannot overwrite the pushed one.
 */
package com.sq.module_first.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sq.module_common.bean.BoxDetailData;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.bean.MyInfoBean;
import com.sq.module_common.bean.PayResultDetailBean;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirstBoxDetailsActivityTest {
    /**
     * Box 1's six products; any prize drawn from box 1 must be one of these.
     */
    private static final List<String> BOX_1_PRODUCTS = List.of("星空小熊公仔", "萌宠钥匙扣", "动漫角色手办", "限定收藏手办", "旅行香氛", "便携音箱");
    private final AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();

    private static FirstBoxDetailsActivity open(String boxId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstBoxDetailsActivity.class).putExtra("id", boxId);
        FirstBoxDetailsActivity activity = Robolectric.buildActivity(FirstBoxDetailsActivity.class, intent).setup().get();
        // Runs work the create and resume steps posted, so callers see settled views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Dialog dialogWith(int id) {
        // Searches every dialog shown so far, not just the latest, since pay, open and recycle
        // dialogs can overlap. Dismissed ones are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        // No match gives null, which the callers' waitUntil polls past.
        return null;
    }

    private String coins() {
        // Fetches the current balance through the user-info call with a null argument.
        MyInfoBean me = repository.getMyInfo(null).blockingFirst().getData();
        return me.getCoin();
    }

    @Test
    public void coinPurchaseDrawsFromTheBoxAndRecyclingCreditsCoins() {
        Accounts.login("13800000001");
        double before = Double.parseDouble(coins());
        FirstBoxDetailsActivity activity = open("1");
        // Checks the list exists before reading its adapter, and waits for all six products.
        Ui.waitUntil(() -> activity.findViewById(R.id.rv_product) != null
                && ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rv_product)).getAdapter().getItemCount() == 6);

        activity.findViewById(R.id.ll_one).performClick();
        Ui.waitUntil(() -> dialogWith(R.id.tv_pay) != null);
        // The pay dialog is found by its tv_pay view and paid with coins.
        dialogWith(R.id.tv_pay).findViewById(R.id.tv_pay).performClick();

        // paid with coins at once: the box opens, and after its shake the prize shows
        Ui.waitUntil(() -> dialogWith(R.id.iv_open) != null);
        // Three seconds let the box's shake finish before the prize name is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog opened = dialogWith(R.id.iv_open);
        Ui.waitUntil(() -> ((TextView) opened.findViewById(R.id.tv_name)).getText().length() > 0);
        String prize = ((TextView) opened.findViewById(R.id.tv_name)).getText().toString();
        assertTrue(prize, BOX_1_PRODUCTS.contains(prize));
        // Box 1 costs 29, so a balance of 500 must read 471.
        assertEquals(before - 29, Double.parseDouble(coins()), 0.001);

        // recycling it asks first, then credits its coins
        opened.findViewById(R.id.iv_close).performClick();
        Ui.waitUntil(() -> dialogWith(R.id.tv_recover_content) != null);
        dialogWith(R.id.tv_recover_content).findViewById(R.id.btn_confirm).performClick();
        Ui.waitUntil(() -> "回收成功".equals(Ui.latestToast()));
        // Only checks that the balance rose, since the credit depends on which prize came out.
        assertTrue(Double.parseDouble(coins()) > before - 29);
    }

    /** The box's details as the backend gives them, for a case to change. */
    private JsonObject details(String boxId) {
        // Converts the bean to a Gson tree so fields can be dropped or replaced and then parsed
        // back.
        return GsonUtils.getGson().toJsonTree(repository.getBoxDetail(boxId).blockingFirst().getData()).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static MutableLiveData<BoxDetailData> detailAnswers(FirstBoxDetailsActivity activity) {
        // The activity is used as the ViewModelProvider owner, so this is the view model instance
        // the screen observes.
        return (MutableLiveData<BoxDetailData>) new ViewModelProvider(activity).get(FirstMainViewModel.class).mBoxDetailData;
    }

    @Test
    public void detailsWithoutProductsOrLevelsShowAndTheLikeWaitsForThem() {
        Accounts.login("13700000024");
        MMKVManagerKt.saveMMKVBool(true, "isShowUseNotice");
        // a box whose details do not come: a tap on the like collects nothing
        FirstBoxDetailsActivity activity = open("99");
        activity.findViewById(R.id.iv_like).performClick();
        // The like tap sent nothing, so the collection is still empty.
        assertTrue(repository.getCollectList(1).blockingFirst().getData().isEmpty());

        JsonObject bare = details("4");
        // Box 4's real details with an empty products array, to check the screen copes without
        // products.
        bare.add("products", new JsonArray());
        detailAnswers(activity).setValue(GsonUtils.getGson().fromJson(bare, BoxDetailData.class));
        // The balance line still renders, with this new account's 0 coins.
        assertEquals("我的余额: 0金币", ((TextView) activity.findViewById(R.id.tv_coin)).getText().toString());
        bare.add("levelRateList", new JsonArray());
        detailAnswers(activity).setValue(GsonUtils.getGson().fromJson(bare, BoxDetailData.class));
        // With levelRateList emptied as well, the level list lays out no rows.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rv_level)).getChildCount());
    }

    @Test
    public void detailsWithoutPhotosOrAValidWalletStillPay() {
        Accounts.login("13800000001");
        FirstBoxDetailsActivity activity = open("1");
        Ui.waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rv_product)).getAdapter().getItemCount() == 6);
        JsonObject bare = details("1");
        // The photos field is dropped entirely, so the parsed bean has no photos.
        bare.remove("photos");
        detailAnswers(activity).setValue(GsonUtils.getGson().fromJson(bare, BoxDetailData.class));
        activity.findViewById(R.id.ll_one).performClick();
        Ui.waitUntil(() -> dialogWith(R.id.tv_pay) != null);
        dialogWith(R.id.tv_pay).findViewById(R.id.tv_pay).performClick();
        // both wallets are valid: WeChat is chosen, and the coins pay for the box, which opens
        assertEquals("wechat", MMKVManagerKt.getMMKVString("payType"));
        Ui.waitUntil(() -> dialogWith(R.id.iv_open) != null);
        // the paid box refreshes its details, with the balance less the box; that answer must
        // not land over the ones set below
        String balanceBefore = bare.get("myCoin").getAsString();
        // The purchase triggers a refresh carrying the reduced balance. Waiting for it stops that
        // answer from overwriting the details pushed next.
        Ui.waitUntil(() -> !balanceBefore.equals(detailAnswers(activity).getValue().getMyCoin()));

        JsonObject none = new JsonObject();
        // One object marked not valid serves as both wallets.
        none.addProperty("isValid", 0);
        none.addProperty("type", "app");
        bare.add("wxpay", none);
        bare.add("alipay", none);
        detailAnswers(activity).setValue(GsonUtils.getGson().fromJson(bare, BoxDetailData.class));
        // Lets the debounce window pass before the second tap on ll_one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.ll_one).performClick();
        Ui.waitUntil(() -> dialogWith(R.id.tv_pay) != null);
        dialogWith(R.id.tv_pay).findViewById(R.id.tv_pay).performClick();
        // no wallet to choose: the coins pay through the Alipay path
        assertEquals("alipay", MMKVManagerKt.getMMKVString("payType"));
    }

    @Test
    public void alipayPurchaseStaysUnpaid() {
        Accounts.login("13700000021");
        FirstBoxDetailsActivity activity = open("2");
        Ui.waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rv_product)).getAdapter().getItemCount() == 5);
        activity.findViewById(R.id.ll_one).performClick();
        Ui.waitUntil(() -> dialogWith(R.id.tv_pay) != null);
        Dialog pay = dialogWith(R.id.tv_pay);
        // Picks the Alipay row before paying.
        pay.findViewById(R.id.rl_alipay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();

        // The pay id is stored under wx_pay_id even on this path; the test waits until it is
        // non-empty.
        Ui.waitUntil(() -> !MMKVManagerKt.getMMKVString("wx_pay_id").isEmpty());
        PayResultDetailBean order = repository.getResultByPayId(MMKVManagerKt.getMMKVString("wx_pay_id")).blockingFirst().getData();
        // Status 0 is an unpaid order, and the balance stays at the string "0".
        assertEquals(Integer.valueOf(0), order.getStatus());
        assertEquals("0", coins());
    }

    @Test
    public void collectingABoxPutsItInMyCollectionAndTappingAgainTakesItOut() {
        Accounts.login("13700000022");
        // the box's details, which carry whether it is collected, are asked for on create and again
        // on resume; both answers are in before the taps
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstBoxDetailsActivity.class).putExtra("id", "3");
        // Only create and start are run, so the create-time details answer can be waited for
        // before resume asks again.
        ActivityController<FirstBoxDetailsActivity> controller = Robolectric.buildActivity(FirstBoxDetailsActivity.class, intent).create().start();
        FirstBoxDetailsActivity activity = controller.get();
        TextView level = activity.findViewById(R.id.tv_level_1);
        Ui.waitUntil(() -> level.getText().toString().startsWith("至尊款"));
        // Cleared so the next wait can only pass on the resume answer.
        level.setText("");
        controller.postCreate(null).resume().visible();
        Ui.waitUntil(() -> level.getText().toString().startsWith("至尊款"));
        activity.findViewById(R.id.iv_like).performClick();
        // The toast appears at once; the server-side list is then polled until it changes.
        assertEquals("已收藏", Ui.latestToast());
        Ui.waitUntil(() -> repository.getCollectList(1).blockingFirst().getData().size() == 1);
        // Box 3 is the one now in the collection.
        assertEquals("美妆心动盒", repository.getCollectList(1).blockingFirst().getData().get(0).getName());

        activity.findViewById(R.id.iv_like).performClick();
        assertEquals("已取消收藏", Ui.latestToast());
        Ui.waitUntil(() -> repository.getCollectList(1).blockingFirst().getData().isEmpty());
    }

    @Test
    public void moreListsAllProductsAndLevelsAndAProductShowsItsPictures() {
        FirstBoxDetailsActivity activity = open("1");
        androidx.recyclerview.widget.RecyclerView products = activity.findViewById(R.id.rv_product);
        Ui.waitUntil(() -> products.getAdapter().getItemCount() == 6);
        activity.findViewById(R.id.tv_more).performClick();
        Ui.waitUntil(() -> dialogWith(R.id.rv_level) != null);
        Dialog more = dialogWith(R.id.rv_level);
        // The more dialog lists four levels and all six products, not a cut-down preview.
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) more.findViewById(R.id.rv_level)).getAdapter().getItemCount());
        assertEquals(6, ((androidx.recyclerview.widget.RecyclerView) more.findViewById(R.id.rv_product)).getAdapter().getItemCount());
        // Dismissed so dialogWith will not find this dialog's views again.
        more.dismiss();

        products.measure(0, 0);
        products.layout(0, 0, 720, 1280);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.waitUntil(() -> dialogWith(R.id.rv_goods_img) != null);
        // Tapping the first product opens its pictures dialog with a single picture.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) dialogWith(R.id.rv_goods_img).findViewById(R.id.rv_goods_img)).getAdapter().getItemCount());
    }
}
