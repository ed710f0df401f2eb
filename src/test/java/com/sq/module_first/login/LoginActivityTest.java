/*
 * Tests the SMS login screen. A valid number plus the code the backend last sent logs in and
 * stores the user, while a wrong code is refused. The form is checked before anything is sent, and
 * a number the backend refuses leaves the code button enabled. openLogin() builds the screen and
 * takes the binding of fl_content's first child. requestCode() must run before a login, so a code
 * exists to read back from BackendServer.
 */
package com.sq.module_first.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bridario.backend.BackendServer;
import com.bridario.blindbox.Ui;
import com.bridario.module_common.net.RetrofitManager;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.sq.module_first.databinding.ActivityLoginBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Set afresh for each test by openLogin.
     */
    private LoginActivity activity;
    private ActivityLoginBinding view;

    @Before
    public void openLogin() {
        // the splash has set the client up before it opens the login screen
        RetrofitManager.INSTANCE.init(CommonUtilsKt.getBaseUrl());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The login layout is the first child of fl_content, so its binding is looked up from that
        // view.
        view = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(R.id.fl_content)).getChildAt(0));
    }

    private void requestCode(String phone) {
        view.etPhone.setText(phone);
        view.tvGetCode.performClick();
        // A countdown starting at 60s and a disabled button show the request was accepted.
        Ui.waitUntil(() -> "60s".equals(view.tvGetCode.getText().toString()));
        assertFalse(view.tvGetCode.isEnabled());
    }

    @Test
    public void smsLoginStoresTheUser() {
        requestCode("13900000002");
        // Starting BackendServer with the same base URL gives access to the code it issued for
        // this number.
        view.etCode.setText(BackendServer.start(CommonUtilsKt.getBaseUrl()).lastSmsCode("13900000002"));
        // The agreement box is ticked so the login goes ahead without the tips dialog.
        view.cbLogin.setChecked(true);
        view.btnLogin.performClick();

        Ui.waitUntil(activity::isFinishing);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.sq.module_first.FirstMainActivity", main.getComponent().getClassName());
        // The default of -1 makes a missing tab extra fail the check.
        assertEquals(0, main.getIntExtra("tab", -1));
        assertFalse(MMKVManagerKt.getMMKVString("userToken").isEmpty());
        assertEquals("13900000002", MMKVManagerKt.getMMKVString("userPhone"));
        // The stored user id must be all digits.
        assertTrue(MMKVManagerKt.getMMKVString("userId").matches("\\d+"));
    }

    @Test
    public void wrongCodeIsRefused() {
        requestCode("13900000003");
        // Picks a code sure to differ from the one issued: 111111 if the issued code is 000000,
        // otherwise 000000.
        view.etCode.setText("000000".equals(BackendServer.start(CommonUtilsKt.getBaseUrl()).lastSmsCode("13900000003")) ? "111111" : "000000");
        view.cbLogin.setChecked(true);
        view.btnLogin.performClick();

        Ui.waitUntil(() -> "验证码错误".equals(Ui.latestToast()));
        assertFalse(activity.isFinishing());
        // A refused login leaves the stored token empty.
        assertEquals("", MMKVManagerKt.getMMKVString("userToken"));
    }

    @Test
    public void formIsCheckedBeforeSending() {
        // Seven digits fail the screen's phone check before any request.
        view.etPhone.setText("1390000");
        view.tvGetCode.performClick();
        assertEquals("请输入正确的手机号码", Ui.latestToast());
        // No request was sent, so no countdown started and the button stays enabled.
        assertTrue(view.tvGetCode.isEnabled());

        view.etPhone.setText("13900000004");
        view.etCode.setText("123");
        view.btnLogin.performClick();
        // A three-digit code fails the six-digit check.
        assertEquals("请输入六位验证码", Ui.latestToast());

        // without the agreement ticked, the tips dialog asks first (a moment later: taps are debounced)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.etCode.setText("123456");
        view.btnLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tips dialog is recognised by its btn_confirm view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedCodeRequestLeavesTheButtonForAnotherTry() {
        // eleven characters pass the screen's check; the backend refuses the number
        view.etPhone.setText("23900000005");
        view.tvGetCode.performClick();
        Ui.waitUntil(() -> "请输入正确的手机号码".equals(Ui.latestToast()));
        // The refused request ends with the same toast, and the button is enabled again for
        // another try.
        assertTrue(view.tvGetCode.isEnabled());
    }
}
