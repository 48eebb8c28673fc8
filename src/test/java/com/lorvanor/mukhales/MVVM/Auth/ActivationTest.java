/*
 * Drives the Activation screen against the test backend. Each test logs in with a freshly
 * registered account that is not yet activated, which lands on Activation, and then works its
 * form. The tests cover the code the backend issued, an empty or wrong code, and the resend link
 * that appears once the countdown has run out. setUp fixes the language to English, since the
 * wrong-code test waits for the backend's English message.
 */
package com.lorvanor.mukhales.MVVM.Auth;

import android.os.Looper;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Auth.Activation.Activation;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.WalkThrough.WalkThrough;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.ActivationBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.assertShown;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.dialogOk;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.dialogText;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.logIn;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.newInactiveAccount;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.next;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    @Before
    public void setUp() {
        TestBackend.start();
        prefs().setLang("en");
    }

    @Test
    public void theBackendsCodeActivatesTheAccountAndLoginThenWorks() throws Exception {
        String email = newInactiveAccount();
        Activation screen = (Activation) logIn(email);
        ActivationBinding form = (ActivationBinding) screen.getBinding();
        // Two seconds of main-looper time start the countdown. tvMessage must then match the
        // pattern, and the resend link stays hidden.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(form.tvMessage.getText().toString(), form.tvMessage.getText().toString().matches("9 : \\d+"));
        assertEquals(View.GONE, form.txtResend.getVisibility());

        // The code is read from the backend for this e-mail, so the click sends a real activation
        // request.
        form.inputActivateCode.setText(TestBackend.start().activationCode(email));
        form.activateButton.performClick();
        TestBackend.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(screen.getString(R.string.activation_done), dialogText());
        dialogOk();
        // Dismissing the dialog leads back to Login. The second logIn then ends on WalkThrough
        // instead of Activation, which shows the account is now active.
        next(screen, Login.class);
        assertEquals(WalkThrough.class, logIn(email).getClass());
    }

    @Test
    public void anEmptyOrWrongCodeIsShownOnTheField() throws Exception {
        Activation screen = (Activation) logIn(newInactiveAccount());
        ActivationBinding form = (ActivationBinding) screen.getBinding();
        // With no code typed, the error appears without any request, so assertShown only has to
        // idle the looper.
        form.activateButton.performClick();
        assertShown(form.tvTimer, screen.getString(R.string.empty));

        form.inputActivateCode.setText("abcd");
        form.activateButton.performClick();
        // A wrong code needs a backend round trip, so the test waits for the message instead of
        // asserting at once.
        TestBackend.until(() -> form.tvTimer.getText().toString().contains("The code is not correct."));
        assertEquals(View.VISIBLE, form.tvTimer.getVisibility());
    }

    @Test
    public void aNewCodeCanBeAskedForOnceTheCountdownEnds() throws Exception {
        Activation screen = (Activation) logIn(newInactiveAccount());
        ActivationBinding form = (ActivationBinding) screen.getBinding();
        // Eleven minutes of idle time run the countdown past its end, which hides the timer text
        // and shows the resend link.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.MINUTES);
        assertEquals(View.VISIBLE, form.txtResend.getVisibility());
        assertEquals(View.GONE, form.tvMessage.getVisibility());

        form.txtResend.performClick();
        // Tapping resend restarts the cycle: the link hides again and the countdown text returns.
        TestBackend.until(() -> form.txtResend.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, form.tvMessage.getVisibility());
    }
}
