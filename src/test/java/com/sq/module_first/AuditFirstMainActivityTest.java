/*
 * Builds the audit main screen with the notice flag and text stored. It checks that the first tab
 * is hidden, the second and fifth are shown and the category fragment is visible. It then finds
 * the notice among the shown dialogs by its content view, dismisses it and checks that the
 * dismissal is stored.
 */
package com.sq.module_first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bridario.module_common.net.RetrofitManager;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AuditFirstMainActivityTest {

    @Test
    public void auditShellHasTwoTabsAndAsksToReadTheNoticeUntilDismissedForGood() {
        // The client is set up as the splash would have done before this screen opens.
        RetrofitManager.INSTANCE.init(CommonUtilsKt.getBaseUrl());
        MMKVManagerKt.saveMMKVBool(true, "isShowUseNotice");
        MMKVManagerKt.saveMMKVString("使用须知", "noticeText");
        AuditFirstMainActivity activity = Robolectric.buildActivity(AuditFirstMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.rl_tab_first).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_tab_second).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_tab_fifth).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FirstCategoryFragment").isVisible());

        Dialog notice = null;
        // Keeps the last shown dialog that holds tv_content; if none does, notice stays null and
        // the next line throws a NullPointerException.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.tv_content) != null) {
                notice = dialog;
            }
        }
        assertEquals("使用须知", ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        notice.findViewById(R.id.rl_sure).performClick();
        assertFalse(notice.isShowing());
        // The tap stores a second key, isShowUseNoticeLoad, alongside isShowUseNotice.
        assertTrue(MMKVManagerKt.getMMKVBool("isShowUseNoticeLoad"));
    }
}
