package com.sq.module_first.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.bean.MyCouponBean;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_first.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyPropActivityTest {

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
        MyCouponBean coupon = repository.getMyPropList(0).blockingFirst().getData().get(0);
        repository.aliPay("1", 2, "", "1", String.valueOf(coupon.getId())).blockingFirst();

        MyPropActivity activity = Robolectric.buildActivity(MyPropActivity.class).setup().get();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        Ui.waitUntil(() -> holds(listed(pages.get(1)), coupon.getId()));
        assertFalse(holds(listed(pages.get(0)), coupon.getId()));
        assertTrue(listed(pages.get(2)).isEmpty());
    }
}
