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

    private static SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining(","));
    }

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
        assertTrue(MMKVManagerKt.getMMKVBool("showPrivacyDialog"));
        assertEquals("collection auth true", logs("JCore"));
        assertEquals("init,smart push true", logs("JPush"));
        // the start settings come from the backend and are cached, then the splash closes
        Ui.waitUntil(activity::isFinishing);
        assertEquals("欢迎来到盲盒商城", MMKVManagerKt.getMMKVString("noticeText"));
        assertTrue(MMKVManagerKt.getMMKVBool("isShowReward"));
    }

    @Test
    public void disagreeSwitchesCollectionOffAndCloses() {
        SplashActivity activity = start();
        click(ShadowDialog.getLatestDialog(), R.id.tv_disagree);

        assertTrue(activity.isFinishing());
        assertEquals("collection auth false", logs("JCore"));
        assertEquals("smart push false", logs("JPush"));
        assertFalse(MMKVManagerKt.getMMKVBool("showPrivacyDialog"));
    }

    @Test
    public void nextStartSkipsDialogAndRunsSetup() {
        MMKVManagerKt.saveMMKVBool(true, "showPrivacyDialog");
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("init,smart push true", logs("JPush"));
    }

    @Test
    public void routeTablesAreLoaded() throws InterruptedException {
        ARouter.getInstance().build("/all/splashActivity").navigation();
        // the interceptor chain runs on ARouter's pool, then starts the activity on the main thread
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }
}
