/*
 * Checks the prop-card screens. One test spends a coupon through the repository's Alipay call. It
 * then expects the props screen's three pages to show that coupon on page 1, not on page 0, and to
 * leave page 2 empty. The other test runs the splash once, opens the rule page from the props
 * screen's right-hand header button, and checks the start of its text.
 */
package com.sq.module_first.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.SplashActivity;
import com.bridario.blindbox.Ui;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.bean.MyCouponBean;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyPropActivityTest {

    /**
     * Casts the page's adapter to BaseQuickAdapter and returns its data list. The page's view must
     * already exist.
     */
    @SuppressWarnings("unchecked")
    private static List<MyCouponBean> listed(Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.ry_my_prop);
        return ((BaseQuickAdapter<MyCouponBean, ?>) list.getAdapter()).getData();
    }

    private static boolean holds(List<MyCouponBean> coupons, int id) {
        return coupons.stream().anyMatch(c -> c.getId() == id);
    }

    @Test
    public void aCouponSpentOnABoxMovesFromUsableToUsed() {
        Accounts.login("13800000002");
        AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();
        repository.submitSign().blockingFirst();
        // Takes the first coupon of list 0, which must be non-empty after the sign call, since
        // get(0) throws on an empty list.
        MyCouponBean coupon = repository.getMyPropList(0).blockingFirst().getData().get(0);
        // The coupon's id is passed as a string in the last argument of the payment call.
        repository.aliPay("1", 2, "", "1", String.valueOf(coupon.getId())).blockingFirst();

        MyPropActivity activity = Robolectric.buildActivity(MyPropActivity.class).setup().get();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The page indexes 0, 1 and 2 are used below as the coupon states.
        assertEquals(3, pages.size());
        // Waits for page 1 to gain the coupon before checking that page 0 lacks it, so the
        // negative check is not made against a page still loading.
        Ui.waitUntil(() -> holds(listed(pages.get(1)), coupon.getId()));
        assertFalse(holds(listed(pages.get(0)), coupon.getId()));
        assertTrue(listed(pages.get(2)).isEmpty());
    }

    @Test
    public void propsRuleShowsTheRuleTextOfTheStartSettings() {
        MMKVManagerKt.saveMMKVBool(true, "showPrivacyDialog");
        Accounts.login("13800000002");
        // the splash caches the start settings, then opens the main screen
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-element array lets the lambda store the intent, since captured locals must be
        // effectively final. Reading the intent also removes it from the queue, so the rule intent
        // is the next one read.
        Intent[] next = new Intent[1];
        Ui.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        MyPropActivity activity = Robolectric.buildActivity(MyPropActivity.class).setup().get();
        activity.findViewById(R.id.tv_common_right).performClick();
        Intent rule = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PropRuleActivity page = Robolectric.buildActivity(PropRuleActivity.class, rule).setup().get();
        // Reaches the text by position: the first child of the content root is a ScrollView, and
        // its first child is the TextView.
        TextView text = (TextView) ((ScrollView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("道具卡在有效期内使用"));
    }
}
