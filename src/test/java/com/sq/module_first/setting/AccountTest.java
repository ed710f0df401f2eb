/*
 * Covers the account screens under Robolectric: editing the nickname on the profile, setting an
 * avatar from a picked picture, and logging out from settings. Each test logs in its own account,
 * acts on the screen and reads the result back through the repository's user info. The avatar test
 * also downloads the saved file to compare its bytes.
 */
package com.sq.module_first.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bridario.blindbox.Accounts;
import com.bridario.blindbox.Ui;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.bean.MyInfoBean;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.sq.module_first.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();

    /**
     * Calls the repository each time, so every assertion reads the user info again.
     */
    private MyInfoBean me() {
        return repository.getMyInfo(null).blockingFirst().getData();
    }

    private FirstPersonInfoActivity openProfile() {
        FirstPersonInfoActivity activity = Robolectric.buildActivity(FirstPersonInfoActivity.class).setup().get();
        // A non-empty name shows that the profile data has loaded.
        Ui.waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_name)).getText().length() > 0);
        return activity;
    }

    @Test
    public void profileShowsTheUserAndANewNicknameIsSaved() {
        Accounts.login("13700000091");
        FirstPersonInfoActivity activity = openProfile();
        assertEquals("用户0091", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.rl_user_privacy).performClick();
        activity.getFragmentManager().executePendingTransactions();
        // The nickname dialog is a platform DialogFragment, found under an empty tag once its
        // transaction has run.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag("")).getDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An empty nickname is refused right away: the toast is asserted without waiting, and the
        // stored name stays unchanged.
        assertEquals("昵称不能为空", Ui.latestToast());
        assertEquals("用户0091", me().getName());

        // Lets one second of main-looper time pass before the same row is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.rl_user_privacy).performClick();
        activity.getFragmentManager().executePendingTransactions();
        dialog = (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag("")).getDialog();
        findEditText(dialog).setText("小熊");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.waitUntil(() -> "资料已提交，请等待审核通过~".equals(Ui.latestToast()));
        assertEquals("小熊", me().getName());
    }

    private static EditText findEditText(AlertDialog dialog) {
        // Expects the dialog's custom view to hold the EditText as its first child.
        return (EditText) ((android.view.ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
    }

    @Test
    public void aPickedPictureIsUploadedAndSavedAsTheAvatar() throws Exception {
        Accounts.login("13700000092");
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the tap; the test then expects a pick intent to be the next activity
        // started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FirstPersonInfoActivity activity = openProfile();

        activity.findViewById(R.id.rl_user_protocol).performClick();
        // Takes the activity started for a result by the tap. Its intent is handed back to
        // receiveResult so the result reaches the matching request.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = new File(app.getFilesDir(), "picked.png");
        // The picked file holds a few known bytes, so the uploaded copy can be compared byte for
        // byte.
        Files.write(file.toPath(), picture);
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));

        // The avatar field turning non-empty marks that the upload and save have finished.
        Ui.waitUntil(() -> !me().getAvatar().isEmpty());
        String avatar = me().getAvatar();
        // The URL must end in /box/avatar/, then digits, then .png. The URL itself is the failure
        // message.
        assertTrue(avatar, avatar.matches(".*/box/avatar/\\d+\\.png"));
        // Opens the saved URL, which must return exactly the picked bytes.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    @Test
    public void logoutClearsTheUserAndGoesBackToLogin() {
        Accounts.login("13700000093");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_logout).performClick();
        Ui.waitUntil(activity::isFinishing);
        // Logging out leaves an empty stored token.
        assertEquals("", MMKVManagerKt.getMMKVString("userToken"));
        // The next activity started must be the login screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
