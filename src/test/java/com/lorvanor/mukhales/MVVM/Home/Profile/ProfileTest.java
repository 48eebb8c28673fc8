package com.lorvanor.mukhales.MVVM.Home.Profile;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.ChangePwdBinding;
import com.lorvanor.mukhales.databinding.HomeBinding;
import com.lorvanor.mukhales.databinding.ItemViewBinding;
import com.lorvanor.mukhales.databinding.ProfileBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: the profile and change password, opened from Home's drawer, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private JsonObject user;
    private Home home;
    private ProfileBinding profile;

    @Before
    public void openProfile() throws Exception {
        TestBackend.start();
        user = TestBackend.loginAs("1");
        home = Robolectric.buildActivity(Home.class).setup().get();
        TestBackend.until(() -> top() != null);
        profile = openProfileFromDrawer();
    }

    @Test
    public void profileShowsTheUserAndSavesTheEditedContactAndCity() {
        assertEquals(user.get("name").getAsString(), profile.nameInput.getText().toString());
        assertEquals(user.get("email").getAsString(), profile.addressInput.getText().toString());
        assertEquals(user.get("phone").getAsString(), profile.phoneInput.getText().toString());
        assertEquals("Harbor City", profile.passwordInput.getText().toString());

        String email = "changed." + user.get("email").getAsString();
        profile.phoneInput.setText("0599" + user.get("id").getAsString());
        profile.addressInput.setText(email);
        profile.passwordInput.performClick();
        pick("Stonebridge");
        profile.submitButton.performClick();
        TestBackend.until(() -> "Your profile has been updated.".equals(alert()));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0);
        assertEquals("0599" + user.get("id").getAsString() + " " + email, prefs.getString("phone", null) + " " + prefs.getString("email", null));

        ProfileBinding again = openProfileFromDrawer();
        assertEquals(email, again.addressInput.getText().toString());
        assertEquals("0599" + user.get("id").getAsString(), again.phoneInput.getText().toString());
        assertEquals("Stonebridge", again.passwordInput.getText().toString());
    }

    @Test
    public void changePasswordMarksAMismatchThenChangesItAndLogsOut() throws Exception {
        profile.helpText.performClick();
        TestBackend.until(() -> top() instanceof ChangePwdFragment);
        assertEquals(home.getString(R.string.change_pwd), ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        ChangePwdBinding form = (ChangePwdBinding) ((ChangePwdFragment) top()).getBinding();
        ((ViewGroup) form.confirmPasswordEdit.getParent()).getChildAt(1).performClick(); // its eye button
        assertNull(form.confirmPasswordEdit.getTransformationMethod());

        form.confirmPasswordEdit.setText("newsecret1");
        form.newPasswordEdit.setText("newsecret2");
        form.submitButton.performClick();
        TestBackend.until(() -> true);
        assertEquals(home.getString(R.string.invalid_confirm_pwd), String.valueOf(form.newPasswordEdit.getError()));
        assertEquals(R.drawable.extreme_rounded_rec_stroke_red, shadowOf(form.newPasswordEdit.getBackground()).getCreatedFromResId());

        form.newPasswordEdit.setText("newsecret1");
        form.submitButton.performClick();
        TestBackend.until(home::isFinishing);
        assertEquals(Login.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("null", RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).getString("token", "null"));
        String email = user.get("email").getAsString();
        assertNotEquals("200", TestBackend.post("auth/login", "null", "email", email, "password", "secret123").get("code").getAsString());
        assertEquals("200", TestBackend.post("auth/login", "null", "email", email, "password", "newsecret1").get("code").getAsString());
    }

    // ------------------------------------------------------------------ helpers

    private Fragment top() {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the drawer's profile row and waits for the profile to load. */
    private ProfileBinding openProfileFromDrawer() {
        RecyclerView menu = ((HomeBinding) home.getBinding()).rvMenu;
        for (int i = 1; i < menu.getAdapter().getItemCount(); i++) {
            int position = i;
            menu.scrollToPosition(position);
            TestBackend.until(() -> menu.findViewHolderForAdapterPosition(position) != null);
            View row = menu.findViewHolderForAdapterPosition(position).itemView;
            if (home.getString(R.string.profile).equals(((ItemViewBinding) DataBindingUtil.getBinding(row)).titleText.getText().toString())) {
                Fragment before = top();
                row.performClick();
                TestBackend.until(() -> top() != before && top() instanceof ProfileFragment && ((ProfileFragment) top()).viewModel.user.get() != null
                        && !((ProfileFragment) top()).viewModel.getCities().isEmpty());
                return (ProfileBinding) ((ProfileFragment) top()).getBinding();
            }
        }
        throw new AssertionError("no profile row");
    }

    /** The message of the newest alert dialog, or null. */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    /** Picks the row with this text in the newest list dialog (DialogPlus adds its view to the window). */
    private void pick(String text) {
        ListView list = newestList(home.getWindow().getDecorView(), null);
        for (int i = 0; list != null && i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                TestBackend.until(() -> true);
                return;
            }
        }
        fail("no list row " + text);
    }

    private static ListView newestList(View view, ListView found) {
        if (view instanceof ListView) {
            found = (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = newestList(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
