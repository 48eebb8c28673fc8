/*
 * Covers the Login screen and the WalkThrough it can open, and holds the helpers the other auth
 * tests import statically. Each test builds Login through Robolectric, fills its binding and
 * clicks. It then follows the activity the screen starts with next, which asserts the class and
 * builds that activity from the same intent. Preferences are read through a fresh UserPrefs on
 * "app_prefs", where the string "null" stands for a value that is unset or cleared. The login and
 * logout helpers drain Robolectric's queue of started activities, so each step sees only the
 * activity it caused.
 */
package com.lorvanor.mukhales.MVVM.Auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvanor.mukhales.MVVM.Auth.Activation.Activation;
import com.lorvanor.mukhales.MVVM.Auth.ForgetPwd.ForgetPwd;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Auth.Register.Register;
import com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.MVVM.Home.HomeTest;
import com.lorvanor.mukhales.MVVM.WalkThrough.WalkThrough;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.ForgetPwdBinding;
import com.lorvanor.mukhales.databinding.LoginBinding;
import com.lorvanor.mukhales.databinding.WalkThroughBindingBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestBackend.start();
        prefs().setLang("en");
    }

    @Test
    public void activeAccountLogsInIsRememberedAndOpensWalkThrough() throws Exception {
        String email = TestBackend.newAccount("3");
        // With no onboarding flag set, logging in to an active account opens WalkThrough. The "3"
        // passed to newAccount comes back as membership "3" and user type 3.
        assertEquals(WalkThrough.class, logIn(email, true).getClass());
        assertEquals("3", prefs().getMembershipType());
        assertEquals(3, prefs().getUserType());
        assertFalse("null".equals(prefs().getToken()));
        // A second Login screen built afterwards shows the remembered e-mail and password, with
        // the box ticked.
        LoginBinding again = (LoginBinding) Robolectric.buildActivity(Login.class).setup().get().getBinding();
        assertEquals(email, again.etEmail.getText().toString());
        assertEquals("secret123", again.etPassword.getText().toString());
        assertTrue(again.cbRememberMe.isChecked());
    }

    @Test
    public void rememberMeOutlastsLogoutAndALoginWithoutItForgetsTheCredentials() throws Exception {
        // Setting the onboarding flag first makes a successful login go to Home instead of
        // WalkThrough.
        prefs().setOnBoardingVisible(true);
        String email = TestBackend.newAccount("1");
        Activity home = logIn(email, true);
        assertEquals(Home.class, home.getClass());
        // Credentials remembered at login survive the logout and prefill the next Login screen.
        logOut((Home) home);
        Login again = Robolectric.buildActivity(Login.class).setup().get();
        LoginBinding filled = (LoginBinding) again.getBinding();
        assertEquals(email, filled.etEmail.getText().toString());
        assertEquals("secret123", filled.etPassword.getText().toString());

        // A login with the box cleared must drop them: after the next logout the password field is
        // empty and the stored e-mail is back to "null".
        filled.cbRememberMe.setChecked(false);
        filled.viewLogin.performClick();
        logOut(next(again, Home.class));
        assertEquals("", ((LoginBinding) Robolectric.buildActivity(Login.class).setup().get().getBinding()).etPassword.getText().toString());
        assertEquals("null", prefs().getEmail());
    }

    @Test
    public void loginOpensHomeAfterTheWalkThroughAndActivationForAnInactiveAccount() throws Exception {
        prefs().setOnBoardingVisible(true);
        assertEquals(Home.class, logIn(TestBackend.newAccount("1")).getClass());

        String inactive = newInactiveAccount();
        assertEquals(Activation.class, logIn(inactive).getClass());
        assertEquals(inactive, prefs().getEmail());
        // Logging in to an inactive account still stores its e-mail and an expiry date before
        // Activation opens.
        assertFalse("null".equals(prefs().getExpDate()));
    }

    @Test
    public void invalidInputIsShownAndNothingIsSent() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        LoginBinding form = (LoginBinding) login.getBinding();
        form.etEmail.setText("not-an-email");
        form.etPassword.setText("secret123");
        form.viewLogin.performClick();
        // The input is rejected locally before any request, so no waiting is needed.
        assertShown(form.tvErrorMessage, login.getString(R.string.empty_email));

        form.etEmail.setText("someone@test.example");
        form.etPassword.setText("short");
        form.viewLogin.performClick();
        assertShown(form.tvErrorMessage, login.getString(R.string.invalid_pwd));
        // The progress bar's container stays hidden, which shows that no request was started.
        assertEquals(View.GONE, ((View) form.pb.getParent()).getVisibility());
    }

    @Test
    public void theServersErrorIsShown() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        LoginBinding form = (LoginBinding) login.getBinding();
        form.etEmail.setText(TestBackend.newAccount("1"));
        form.etPassword.setText("wrong-password");
        form.viewLogin.performClick();
        // The message comes from the backend's response, so the test waits for it. No activity may
        // start after it.
        TestBackend.until(() -> form.tvErrorMessage.getText().toString().contains("The password is incorrect."));
        assertEquals(View.VISIBLE, form.tvErrorMessage.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eyeTogglesThePasswordAndTheLinksOpenTheirScreens() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        LoginBinding form = (LoginBinding) login.getBinding();
        // The eye is the first ImageButton in the layout. Each tap flips the password field
        // between plain and hidden text.
        ImageButton eye = find(form.getRoot(), ImageButton.class);
        eye.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT, form.etPassword.getInputType());
        eye.performClick();
        assertTrue((form.etPassword.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);

        form.tvTermsOfService.performClick();
        // Both links open Register, told apart only by the "type" extra: 1 from tvTermsOfService
        // and 3 from tvResendCode.
        assertEquals(1, next(login, Register.class).getIntent().getIntExtra("type", 0));
        form.tvResendCode.performClick();
        assertEquals(3, next(login, Register.class).getIntent().getIntExtra("type", 0));
        form.tvForgotPassword.performClick();
        next(login, ForgetPwd.class);
        assertFalse(login.isFinishing());
        // Masked with TYPE_MASK_CLASS, both the plain and the password input types give
        // TYPE_CLASS_TEXT. This line only checks that the field is still a text field.
        assertEquals(InputType.TYPE_CLASS_TEXT, form.etPassword.getInputType() & InputType.TYPE_MASK_CLASS);
    }

    @Test
    public void languageSwitchStoresTheLanguageAndRestartsLogin() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        LoginBinding form = (LoginBinding) login.getBinding();
        // tvRegister is the language switch. In English it shows the arabic_en label.
        assertEquals(login.getString(R.string.arabic_en), form.tvRegister.getText().toString());
        form.tvRegister.performClick();
        assertEquals("ar", prefs().getLang());
        // The switch stores "ar" and finishes Login. The restarted Login lays out right to left,
        // and screens opened from it show Arabic strings.
        assertTrue(login.isFinishing());
        Login arabic = next(login, Login.class);
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        ((LoginBinding) arabic.getBinding()).tvForgotPassword.performClick();
        assertEquals("إرسال رمز الاستعادة", ((ForgetPwdBinding) next(arabic, ForgetPwd.class).getBinding()).btnContinue.getText().toString());
    }

    @Test
    public void aScreenOpenedInTheStoredLanguageShowsItFromItsFirstLayout() {
        prefs().setLang("ar");
        LoginBinding form = (LoginBinding) Robolectric.buildActivity(Login.class).setup().get().getBinding();
        // With "ar" already stored, the very first layout is Arabic, with no restart needed.
        assertEquals("تذكرني", form.cbRememberMe.getText().toString());
    }

    @Test
    public void walkThroughShowsTheStepsOfTheAccountTypeAndStartOpensHome() {
        prefs().setMembershipType("1");
        WalkThrough walk = Robolectric.buildActivity(WalkThrough.class, WalkThrough.getStartIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        WalkThroughBindingBase screen = (WalkThroughBindingBase) walk.getBinding();
        // The pager's pages appear asynchronously, so the test waits for its first child before
        // reading it.
        TestBackend.until(() -> screen.tutViewPager.getChildCount() > 0);
        // Membership "1" gives three steps, with one indicator child per step.
        assertEquals(3, screen.tutViewPager.getAdapter().getCount());
        assertEquals(3, screen.indicator.getChildCount());
        View page = screen.tutViewPager.getChildAt(0);
        assertEquals(walk.getString(R.string.step1), ((TextView) page.findViewById(R.id.tv_tut_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_tut_image_small).getVisibility());

        screen.startButton.performClick();
        // Start sets the onboarding flag, which later logins check, and opens Home.
        assertTrue(prefs().isOnBoardingVisible());
        next(walk, Home.class);
    }

    @Test
    public void helpGuideShowsTheScreenshotsWithoutStart() {
        prefs().setMembershipType("2");
        WalkThrough walk = Robolectric.buildActivity(WalkThrough.class,
                WalkThrough.getHelpIntent(RuntimeEnvironment.getApplication(), "help")).setup().get();
        WalkThroughBindingBase screen = (WalkThroughBindingBase) walk.getBinding();
        TestBackend.until(() -> screen.tutViewPager.getChildCount() > 0);
        // The help intent with membership "2" gives eight screenshot pages and no start button.
        // The first screenshot is p_en_1 because the language is "en".
        assertEquals(8, screen.tutViewPager.getAdapter().getCount());
        assertEquals(View.GONE, screen.startButton.getVisibility());
        ImageView shot = screen.tutViewPager.getChildAt(0).findViewById(R.id.iv_tut_image);
        assertEquals(View.VISIBLE, shot.getVisibility());
        assertEquals(R.drawable.p_en_1, shadowOf(shot.getDrawable()).getCreatedFromResId());
    }

    // ---------------------------------------------------------------- shared with the other auth tests

    static UserPrefs prefs() {
        // A new UserPrefs is built on every call, so each read sees whatever the screens have
        // written since the last one.
        return new UserPrefs(RuntimeEnvironment.getApplication(), "app_prefs");
    }

    /** A client account registered at the backend and not yet activated; returns its e-mail. */
    static String newInactiveAccount() throws Exception {
        // nanoTime keeps the e-mail and phone unique across calls. The phone takes n modulo ten
        // million: for n = 123456789012 that gives "0596789012", and a smaller remainder gives
        // fewer digits.
        long n = System.nanoTime();
        String email = "inactive" + n + "@test.example";
        // Registered straight through the backend, not through the UI. LoginTest expects the
        // result to open Activation at login.
        TestBackend.post("auth/register", "No_Auth", "type", "1", "name", "New User", "phone", "059" + n % 10000000,
                "email", email, "password", "secret123", "city_id", "1", "accept", "1");
        return email;
    }

    /** Logs in on a new Login screen and returns the screen it opens. */
    static Activity logIn(String email) {
        return logIn(email, false);
    }

    /** The same, with remember-me ticked when asked; unasked, the box is left as Login shows it. */
    private static Activity logIn(String email, boolean rememberMe) {
        // Each call builds a new Login screen, so nothing typed on an earlier screen carries over.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        LoginBinding form = (LoginBinding) login.getBinding();
        form.etEmail.setText(email);
        form.etPassword.setText("secret123");
        // Without rememberMe, the box keeps whatever Login restored from the stored credentials.
        if (rememberMe) {
            form.cbRememberMe.setChecked(true);
        }
        // Robolectric keeps one queue of started activities: drop what earlier screens started.
        while (shadowOf(login).getNextStartedActivity() != null) {
        }
        form.viewLogin.performClick();
        // peek leaves the intent in the queue for getNextStartedActivity to take. The target class
        // is read from the intent because a login can open WalkThrough, Home or Activation.
        TestBackend.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        try {
            return next(login, intent, Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class));
        } catch (ClassNotFoundException e) {
            // A class name in the intent that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    /** Logs out through Home's drawer and drops the Login screen it starts. */
    private static void logOut(Home home) {
        HomeTest.tapRow(home, R.string.logout);
        // Logout finishes Home. Draining afterwards discards the Login it starts, so a later next
        // call does not pick it up.
        TestBackend.until(home::isFinishing);
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
    }

    /** Waits for the activity the screen starts, checks its class and opens it as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        TestBackend.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so two next calls on the same screen need
        // two started activities.
        return next(from, shadowOf(from).getNextStartedActivity(), expected);
    }

    private static <T extends Activity> T next(Activity from, Intent intent, Class<T> expected) {
        // The class is compared by name, then the expected class is built from the very same
        // intent, so extras such as "type" reach the new activity. setup carries it through
        // create, start and resume.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The text of the alert dialog on screen (AppUtils.showAlertDialog). */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails when no dialog has been created or when the latest one is no longer showing.
        assertTrue(dialog != null && dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    static void dialogOk() {
        // Throws NullPointerException if no dialog has been created.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dismiss).performClick();
    }

    static void assertShown(TextView view, String text) {
        // Idling first applies whatever the click posted to the main looper before visibility and
        // text are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(text, view.getText().toString());
    }

    /**
     * Searches depth-first, parent before children, and includes the root itself. The first match
     * in child order wins, and null comes back when nothing matches.
     */
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
