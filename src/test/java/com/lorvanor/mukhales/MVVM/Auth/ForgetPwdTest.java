/*
 * Exercises the password-reset screen, which moves one form and one continue button through three
 * steps: send the e-mail, send the code, change the password. setUp reaches ForgetPwd through
 * Login's forgot-password link with a new active account and submits its e-mail, so every test
 * starts with the code field visible. The tests cover a full reset, which is checked by logging in
 * directly with the new password. They also cover the error of each step and the resend link that
 * follows the countdown.
 */
package com.lorvanor.mukhales.MVVM.Auth;

import android.os.Looper;
import android.text.InputType;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Auth.ForgetPwd.ForgetPwd;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.ForgetPwdBinding;
import com.lorvanor.mukhales.databinding.LoginBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.assertShown;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.dialogOk;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.dialogText;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.next;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    /**
     * Set in setUp. JUnit builds a fresh test instance for every test, so no test sees another's
     * screen.
     */
    private String email;
    private ForgetPwd screen;
    private ForgetPwdBinding form;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        prefs().setLang("en");
        email = TestBackend.newAccount("1");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((LoginBinding) login.getBinding()).tvForgotPassword.performClick();
        screen = next(login, ForgetPwd.class);
        form = (ForgetPwdBinding) screen.getBinding();
        // The button label tells which step the form is in. It changes to send_code and then to
        // change_pwd as the steps advance.
        assertEquals(screen.getString(R.string.send_email), form.btnContinue.getText().toString());
        // The e-mail goes into etPhone, the field this first step reads.
        form.etPhone.setText(email);
        form.btnContinue.performClick();
        // The code field appearing marks the end of the e-mail step's request.
        TestBackend.until(() -> form.etCode.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theMailedCodeLetsTheUserSetANewPassword() throws Exception {
        assertEquals(screen.getString(R.string.send_code), form.btnContinue.getText().toString());
        assertEquals(screen.getString(R.string.code_activation_message), form.tvMessage.getText().toString());
        // The code field takes plain text, not only digits.
        assertEquals(InputType.TYPE_CLASS_TEXT, form.etCode.getInputType() & InputType.TYPE_MASK_CLASS);
        form.etCode.setText(TestBackend.start().resetCode(email));
        form.btnContinue.performClick();
        TestBackend.until(() -> form.etEmail.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.change_pwd), form.btnContinue.getText().toString());

        // At this step etEmail and etPassword hold the new password and its repetition. Equal
        // values pass the check.
        form.etEmail.setText("newsecret9");
        form.etPassword.setText("newsecret9");
        form.btnContinue.performClick();
        TestBackend.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(screen.getString(R.string.change_pwd_done), dialogText());
        dialogOk();
        assertTrue(screen.isFinishing());
        // The reset is confirmed outside the UI: the new password is posted straight to auth/login
        // and must get code 200.
        assertEquals(200, TestBackend.post("auth/login", "null", "email", email, "password", "newsecret9").get("code").getAsInt());
    }

    @Test
    public void aWrongCodeAndAMismatchedConfirmationAreShown() throws Exception {
        form.etCode.setText("abcd");
        form.btnContinue.performClick();
        TestBackend.until(() -> form.tvHelper.getText().toString().contains("The code is not correct."));
        // After a wrong code the form stays on the code step.
        assertEquals(View.VISIBLE, form.etCode.getVisibility());

        form.etCode.setText(TestBackend.start().resetCode(email));
        form.btnContinue.performClick();
        TestBackend.until(() -> form.etEmail.getVisibility() == View.VISIBLE);
        form.etEmail.setText("newsecret9");
        form.etPassword.setText("newsecret8");
        form.btnContinue.performClick();
        // Mismatched passwords are caught locally without a request, and the form stays on the
        // password step.
        assertShown(form.tvHelper, screen.getString(R.string.invalid_confirm_pwd));
        assertEquals(View.VISIBLE, form.etPassword.getVisibility());
    }

    @Test
    public void aNewCodeCanBeAskedForOnceTheCountdownEnds() {
        assertEquals(View.GONE, form.tvResendCode.getVisibility());
        // Eleven minutes of idle time end the countdown. tvError then hides and the resend link
        // shows until it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.MINUTES);
        assertEquals(View.VISIBLE, form.tvResendCode.getVisibility());
        assertEquals(View.GONE, form.tvError.getVisibility());

        form.tvResendCode.performClick();
        TestBackend.until(() -> form.tvResendCode.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, form.tvError.getVisibility());
    }
}
