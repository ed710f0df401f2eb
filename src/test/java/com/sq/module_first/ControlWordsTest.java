/*
 * Builds each listed screen, with no data yet, and asserts that each given control shows some text
 * or hint. words gathers a control's text and hint and those of every child, depth first. Both
 * showWords overloads build the screen; one supplies a bare intent, the other takes a prepared
 * one. A failing control is named in the message by its screen's class name and its resource entry
 * name.
 */
package com.sq.module_first;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridario.blindbox.Accounts;
import com.sq.module_first.address.NewAddressActivity;
import com.sq.module_first.home.activity.FirstBoxDetailsActivity;
import com.sq.module_first.home.activity.FirstSearchActivity;
import com.sq.module_first.order.FirstLogisticsInfoActivity;
import com.sq.module_first.pay.PayActivity;
import com.sq.module_first.phone.PhoneBillActivity;
import com.sq.module_first.phone.activity.PhoneReceiveActivity;
import com.sq.module_first.phone.activity.PhoneTopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every control that a screen wires shows a word or a hint before any data has come. */
@RunWith(RobolectricTestRunner.class)
public class ControlWordsTest {

    /** The texts and hints of the view and of what it holds. */
    private static String words(View view) {
        // Appends text and then hint for each TextView, with a null hint counting as empty, then
        // recurses into children. An EditText with no text and hint "Name" gives "Name", and a
        // group holding an icon and a TextView "Pay" gives "Pay".
        StringBuilder words = new StringBuilder();
        if (view instanceof TextView) {
            words.append(((TextView) view).getText()).append(((TextView) view).getHint() == null ? "" : ((TextView) view).getHint());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words.append(words(((ViewGroup) view).getChildAt(i)));
            }
        }
        return words.toString();
    }

    private static void showWords(Class<? extends Activity> screen, int... controls) {
        // A bare intent with no extras.
        showWords(screen, new Intent(RuntimeEnvironment.getApplication(), screen), controls);
    }

    private static void showWords(Class<? extends Activity> screen, Intent intent, int... controls) {
        // setup() runs the lifecycle, but the main looper is not idled, so the words checked are
        // those present before any answer arrives.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        for (int id : controls) {
            // The message reads like "PayActivity ll_wx_pay". A missing id makes findViewById
            // return null, and words(null) gives "", so the assertion fails instead of throwing.
            assertTrue(screen.getSimpleName() + " " + activity.getResources().getResourceEntryName(id),
                    words(activity.findViewById(id)).length() > 0);
        }
    }

    @Test
    public void controlsOfTheFormsPaymentAndBoxScreensShowTheirWords() {
        // Every screen below is built with this account logged in.
        Accounts.login("13700000021");
        showWords(NewAddressActivity.class, R.id.et_name, R.id.et_phone, R.id.tv_select_location, R.id.et_location_desc,
                R.id.btn_address_setting, R.id.btn_confirm);
        showWords(FirstSearchActivity.class, R.id.et_content, R.id.tv_cancel, R.id.tv_delete_history);
        showWords(PhoneReceiveActivity.class, R.id.tv_back, R.id.tv_phone, R.id.tv_phone_pay, R.id.tv_rules, R.id.tv_service);
        showWords(PhoneTopUpActivity.class, R.id.ed_phone, R.id.tv_order, R.id.tv_pay, R.id.tv_service);
        showWords(PhoneBillActivity.class, R.id.tv_bill_rule, R.id.tv_pay_phone);
        showWords(PayActivity.class, R.id.tv_coin_detail, R.id.ll_wx_pay, R.id.ll_ali_pay);
        // The box details screen receives the extra id "1".
        showWords(FirstBoxDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), FirstBoxDetailsActivity.class).putExtra("id", "1"),
                R.id.tv_back, R.id.tv_instructions, R.id.tv_rules, R.id.tv_more, R.id.tv_more_more, R.id.ll_pay, R.id.ll_tips);
        showWords(FirstLogisticsInfoActivity.class, R.id.tv_copy);
    }
}
