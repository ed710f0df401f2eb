/*
 * Checks two product screens against the backend the Retrofit client points at. One is the
 * category search list for first id 2, whose price sort changes order with each tap. The other is
 * a product detail page, where tapping the open-box view goes down the Alipay path and ends with a
 * toast saying the payment did not complete. Each test builds its activity from an Intent carrying
 * the extras that screen reads, then polls with Ui.waitUntil while asynchronous loads land.
 */
package com.sq.module_first.category.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.bridario.module_common.net.RetrofitManager;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_first.R;
import com.sq.module_first.category.adapter.SceneCategoryAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CategoryAndProductPageTest {

    @Before
    public void clientReady() {
        // Done before each test because these screens are opened directly, not after the splash
        // that sets the client up.
        RetrofitManager.INSTANCE.init(CommonUtilsKt.getBaseUrl());
    }

    private static String first(RecyclerView list) {
        // Casts to SceneCategoryAdapter and reads row 0, so it throws on an empty list; callers
        // only use it after four rows are in.
        return ((SceneCategoryAdapter) list.getAdapter()).getData().get(0).getName();
    }

    @Test
    public void categorySearchListsTheTypeInTheChosenOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategorySearchActivity.class)
                .putExtra("title", "数码电子").putExtra("firstId", "2").putExtra("secondId", "");
        CategorySearchActivity activity = Robolectric.buildActivity(CategorySearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_product);
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 4);

        activity.findViewById(R.id.tv_sort_price).performClick();
        // With four products, the top name shows the order: the first tap puts the speaker first.
        Ui.waitUntil(() -> first(list).equals("便携音箱"));
        // Lets a second of looper time pass so the debounced sort view accepts the next tap; that
        // tap puts the watch first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_sort_price).performClick();
        Ui.waitUntil(() -> first(list).equals("智能手表"));
    }

    @Test
    public void productPageShowsTheProductAndAlipayStaysUnpaid() {
        Accounts.login("13700000031");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class)
                .putExtra("productId", "104").putExtra("titleName", "限定收藏手办");
        ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        Ui.waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_product_name)).getText().toString().equals("限定收藏手办"));
        // The points are shown as the plain string 5990, with no separators or unit.
        assertEquals("5990", ((TextView) activity.findViewById(R.id.tv_product_points)).getText().toString());

        activity.findViewById(R.id.tv_open_box).performClick();
        // The purchase never completes, so the screen reports the order as unpaid with a toast,
        // which is polled for.
        Ui.waitUntil(() -> "支付未完成,请您重新支付".equals(Ui.latestToast()));
    }
}
