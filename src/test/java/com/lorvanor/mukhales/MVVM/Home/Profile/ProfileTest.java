/*
 * Robolectric tests for the profile screen and the change-password form, both reached from Home's
 * drawer. Setup logs in account "1" with TestBackend, opens Home and the profile, and keeps the
 * user JSON, Home and ProfileBinding in fields that each test reads. Tests edit fields through the
 * bindings, submit, and wait with TestBackend.until. They then check the result in the latest
 * alert dialog, in the app_prefs SharedPreferences or in the next started activity. A password
 * change is confirmed by logging in again at the backend.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.InputType;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.ChangePwdBinding;
import com.lorvanor.mukhales.databinding.LoginBinding;
import com.lorvanor.mukhales.databinding.ProfileBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.lorvanor.mukhales.MVVM.Home.HomeTest.failWhileTurning;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.open;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.openTurnable;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.owner;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.pick;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.tapRow;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The profile and change password, opened from Home's drawer, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The login response; its name, email, phone and id are compared with the form fields.
     */
    private JsonObject user;
    private Home home;
    /**
     * The binding of the profile opened in setup; reopening the profile gives a new binding, which
     * tests must use instead.
     */
    private ProfileBinding profile;

    @Before
    public void openProfile() throws Exception {
        TestBackend.start();
        user = TestBackend.loginAs("1");
        home = open();
        profile = openProfileFromDrawer();
    }

    @Test
    public void profileShowsTheUserAndSavesTheEditedContactAndCity() {
        assertEquals(user.get("name").getAsString(), profile.nameInput.getText().toString());
        assertEquals(user.get("email").getAsString(), profile.emailInput.getText().toString());
        assertEquals(user.get("phone").getAsString(), profile.phoneInput.getText().toString());
        assertEquals("Harbor City", profile.cityInput.getText().toString());

        String email = "changed." + user.get("email").getAsString();
        // The phone number is built from the user id, so it differs from the number the form
        // started with.
        profile.phoneInput.setText("0599" + user.get("id").getAsString());
        profile.emailInput.setText(email);
        profile.cityInput.performClick();
        pick(home, "Stonebridge");
        profile.submitButton.performClick();
        TestBackend.until(() -> "Your profile has been updated.".equals(alert()));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0);
        // Both preferences are joined into one string, so a failure shows both stored values
        // together.
        assertEquals("0599" + user.get("id").getAsString() + " " + email, prefs.getString("phone", null) + " " + prefs.getString("email", null));

        // Reopening checks that the saved values come back on a new profile screen, not only in
        // the edited binding.
        ProfileBinding again = openProfileFromDrawer();
        assertEquals(email, again.emailInput.getText().toString());
        assertEquals("0599" + user.get("id").getAsString(), again.phoneInput.getText().toString());
        assertEquals("Stonebridge", again.cityInput.getText().toString());
    }

    @Test
    public void changePasswordMarksAMismatchThenChangesItAndLogsOut() throws Exception {
        new UserPrefs(home, "app_prefs").setPwd("secret123"); // remembered at login
        profile.changePasswordText.performClick();
        TestBackend.until(() -> top(home) instanceof ChangePwdFragment);
        assertEquals(home.getString(R.string.change_pwd), ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        ChangePwdBinding form = (ChangePwdBinding) ((ChangePwdFragment) top(home)).getBinding();
        EditorInfo keyboard = new EditorInfo();
        // The keyboard type is read by asking the field for an input connection. Masking keeps
        // only the class and variation bits, so extra flags do not affect the comparison.
        form.confirmPasswordEdit.onCreateInputConnection(keyboard);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
                keyboard.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
        ((ViewGroup) form.newPasswordEdit.getParent()).getChildAt(1).performClick(); // its eye button
        // A null transformation method means the new password shows as plain text after the eye
        // button is tapped.
        assertNull(form.newPasswordEdit.getTransformationMethod());

        form.newPasswordEdit.setText("newsecret1");
        form.confirmPasswordEdit.setText("newsecret2");
        form.submitButton.performClick();
        TestBackend.until(() -> true);
        assertEquals(home.getString(R.string.invalid_confirm_pwd), String.valueOf(form.confirmPasswordEdit.getError()));
        // A mismatch also swaps the confirm field's background to the red-stroked drawable.
        assertEquals(R.drawable.extreme_rounded_rec_stroke_red, shadowOf(form.confirmPasswordEdit.getBackground()).getCreatedFromResId());

        form.confirmPasswordEdit.setText("newsecret1");
        form.submitButton.performClick();
        // Submitting finishes Home and starts Login. The test waits for finishing before it reads
        // the next started activity.
        TestBackend.until(home::isFinishing);
        assertEquals(Login.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Reading with the default "null" treats a removed token the same as one stored as "null".
        assertEquals("null", RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).getString("token", "null"));
        String email = user.get("email").getAsString();
        // The old password no longer logs in and the new one does, which shows the change reached
        // the backend.
        assertNotEquals("200", TestBackend.post("auth/login", "null", "email", email, "password", "secret123").get("code").getAsString());
        assertEquals("200", TestBackend.post("auth/login", "null", "email", email, "password", "newsecret1").get("code").getAsString());
        // A freshly created Login screen starts with an empty password field.
        assertEquals("", ((LoginBinding) Robolectric.buildActivity(Login.class).setup().get().getBinding()).etPassword.getText().toString());
    }

    @Test
    public void aPasswordChangeThatFailsWhileTheDeviceTurnsShowsItsErrorOnTheNewScreen() throws Exception {
        ActivityController<Home> screen = openTurnable();
        home = screen.get();
        openProfileFromDrawer().changePasswordText.performClick();
        TestBackend.until(() -> top(home) instanceof ChangePwdFragment);
        ChangePwdBinding form = (ChangePwdBinding) ((ChangePwdFragment) top(home)).getBinding();
        form.newPasswordEdit.setText("newsecret1");
        form.confirmPasswordEdit.setText("newsecret1");
        // Only the submit tap runs inside failWhileTurning. The error must appear on the activity
        // from screen.get() afterwards.
        Dialog error = failWhileTurning(screen, form.submitButton::performClick);
        assertSame(screen.get(), owner(error));
    }

    // ------------------------------------------------------------------ helpers

    /** Taps the drawer's profile row and waits for the profile to load. */
    private ProfileBinding openProfileFromDrawer() {
        Fragment before = top(home);
        tapRow(home, R.string.profile);
        // top must differ from the fragment seen before the tap, so reopening waits for a new
        // ProfileFragment. It also waits until the user and the city list are loaded.
        TestBackend.until(() -> top(home) != before && top(home) instanceof ProfileFragment && ((ProfileFragment) top(home)).viewModel.user.get() != null
                && !((ProfileFragment) top(home)).viewModel.getCities().isEmpty());
        return (ProfileBinding) ((ProfileFragment) top(home)).getBinding();
    }

    /** The message of the newest alert dialog, or null. */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown. Otherwise it assumes the dialog has a
        // tv_message view.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }
}
