/*
 * Robolectric tests of the splash screen's privacy consent and the routing that follows it. On a
 * first start, a dialog is shown and push setup stays idle. Agreeing stores the consent flag,
 * switches data collection and push on, caches the start settings from the backend and opens
 * login. Disagreeing switches collection off and closes the screen. When the flag is already
 * stored, the dialog is skipped. The helpers run the main looper after each step, and nextScreen
 * polls because the next screen only starts after a request and a route.
 */
package com.bridario.blindbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sq.module_common.utils.kt.MMKVManagerKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * setup() drives the activity to resumed; idling the main looper afterwards runs work it
     * posted during those callbacks, such as showing the dialog.
     */
    private static SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Joins the messages logged under the tag, in order, with commas: "init" then "smart push
     * true" gives "init,smart push true". It returns an empty string when nothing was logged,
     * which is how the first test shows that push setup has not run before consent.
     */
    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining(","));
    }

    /**
     * findViewById returns null for an id the dialog lacks, so a wrong id fails the test with a
     * NullPointerException on performClick.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartShowsPrivacyDialogAndAgreeRunsSetup() {
        SplashActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("欢迎使用盲盒商城", ((TextView) dialog.findViewById(R.id.tv_welcome_title)).getText().toString());
        assertEquals("", logs("JPush"));

        click(dialog, R.id.btn_agree);

        assertFalse(dialog.isShowing());
        // This is the flag that later starts read; the third test stores it itself to skip the
        // dialog.
        assertTrue(MMKVManagerKt.getMMKVBool("showPrivacyDialog"));
        assertEquals("collection auth true", logs("JCore"));
        assertEquals("init,smart push true", logs("JPush"));
        // the start settings come from the backend and are cached; with no user yet, login opens
        assertEquals("com.sq.module_first.login.LoginActivity", nextScreen());
        assertTrue(activity.isFinishing());
        assertEquals("欢迎来到盲盒商城", MMKVManagerKt.getMMKVString("noticeText"));
        assertTrue(MMKVManagerKt.getMMKVBool("isShowReward"));
    }

    /** The screen the app opens next (it comes after a request and a route). */
    static String nextScreen() {
        // A one-element array lets the lambda keep the intent it polled; getNextStartedActivity
        // removes each intent from the queue, so calling it again after the wait would return the
        // following one, or null.
        Intent[] next = new Intent[1];
        Ui.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void disagreeSwitchesCollectionOffAndCloses() {
        SplashActivity activity = start();
        click(ShadowDialog.getLatestDialog(), R.id.tv_disagree);

        // Disagreeing leaves the consent flag false, and push logs only its switch-off, with no
        // init.
        assertTrue(activity.isFinishing());
        assertEquals("collection auth false", logs("JCore"));
        assertEquals("smart push false", logs("JPush"));
        assertFalse(MMKVManagerKt.getMMKVBool("showPrivacyDialog"));
    }

    @Test
    public void nextStartSkipsDialogAndOpensTheMainScreenOfALoggedInUser() {
        // Storing the consent flag before the activity is built is what makes it skip the dialog.
        MMKVManagerKt.saveMMKVBool(true, "showPrivacyDialog");
        Accounts.login("13700000051");
        start();
        // getLatestDialog is null because no dialog has been shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("init,smart push true", logs("JPush"));
        assertEquals("com.sq.module_first.FirstMainActivity", nextScreen());
    }

    @Test
    public void routeTablesAreLoaded() {
        // The two paths belong to different modules, so both modules' route tables must be
        // registered for each navigation to start its activity.
        ARouter.getInstance().build("/all/splashActivity").navigation();
        assertEquals(SplashActivity.class.getName(), nextScreen());
        ARouter.getInstance().build("/first/myOrderActivity").navigation();
        assertEquals("com.sq.module_first.order.MyOrderActivity", nextScreen());
    }
}
