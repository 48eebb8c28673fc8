/*
 * Drives the Register screen for the client type 1 and for type 3 against TestBackend. open builds
 * Register and waits for the cities request. fill enters a fresh account and picks a city from the
 * list. attach taps an attachment slot and one choice in its dialog. The image picker and the
 * FileChooser are played by hand: the started intent is taken from Robolectric and a result is fed
 * back through receiveResult. Each test ends either with an error in tvError and nothing sent, or
 * with Login showing register_done; a login of the new account must then open Activation.
 */
package com.lorvanor.mukhales.MVVM.Auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.aditya.filebrowser.FileChooser;
import com.lorvanor.mukhales.MVVM.Auth.Activation.Activation;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Auth.Register.Register;
import com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.LoginBinding;
import com.lorvanor.mukhales.databinding.RegisterBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.assertShown;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.dialogText;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.find;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.logIn;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.next;
import static com.lorvanor.mukhales.MVVM.Auth.LoginTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Static, so it counts fill calls across every test of the class. Together with nanoTime it
     * keeps field values unique within a run.
     */
    private static int accounts;

    @Before
    public void setUp() {
        TestBackend.start();
        prefs().setLang("en");
    }

    @Test
    public void clientRegistersAndTheAccountAwaitsActivation() {
        Register screen = open(1);
        RegisterBinding form = (RegisterBinding) screen.getBinding();
        // A client form shows no role choice; type 3 shows one.
        assertEquals(View.GONE, form.btnRoleLoyal.getVisibility());
        assertEquals(InputType.TYPE_CLASS_TEXT, form.etFirstName.getInputType() & InputType.TYPE_MASK_CLASS);
        String email = fill(screen, form);
        form.btnLogin.performClick();

        // The success dialog is read only after the Login screen has been built.
        next(screen, Login.class);
        assertEquals(screen.getString(R.string.register_done), dialogText());
        assertEquals(Activation.class, logIn(email).getClass());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void transporterChoosesTheRoleAttachesAnImageAndAFileAndRegisters() throws Exception {
        Register screen = open(3);
        RegisterBinding form = (RegisterBinding) screen.getBinding();
        assertEquals(View.VISIBLE, form.etName.getVisibility());
        form.btnRoleTransporter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing transporter hides etName and swaps the hint text.
        assertEquals(View.GONE, form.etName.getVisibility());
        assertEquals(screen.getString(R.string.transporter_hint), form.tvHint.getText().toString());
        String email = fill(screen, form);
        // etPhone is made unique with the counter that fill has just incremented.
        form.etPhone.setText("2900" + accounts);
        form.etConfirmPassword.setText("Van");

        attach(form.btnNext, "btn_image");
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picker answers with a file URI to an 8 by 8 PNG. Once accepted, it shows in
        // rivOption1 and the slot button turns INVISIBLE.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
        assertEquals(View.VISIBLE, form.rivOption1.getVisibility());
        assertEquals(View.INVISIBLE, form.btnNext.getVisibility());

        // FileChooser lists files in shared storage, so the document is written there before the
        // chooser opens.
        sharedPdf("licence.pdf");
        attach(form.btnPrevious, "btn_pdf");
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        FileChooser files = Robolectric.buildActivity(FileChooser.class, chooser.intent).setup().get();
        ListView list = find(files.getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, position(list, "licence.pdf"), 0);
        // The chooser's own result code and intent are handed back to Register, as Android would
        // do.
        shadowOf(screen).receiveResult(chooser.intent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        assertEquals(View.VISIBLE, form.rivOption2.getVisibility());
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, form.rivOption2.getScaleType());

        // Draining discards the picker and chooser intents, so next finds the Login that the
        // submit starts.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the picker and the chooser, started above
        }
        form.btnLogin.performClick();
        next(screen, Login.class);
        assertEquals(screen.getString(R.string.register_done), dialogText());
        assertEquals(Activation.class, logIn(email).getClass());
    }

    @Test
    public void anArabicUserWhoCancelsTheFileChooserGetsTheRightToLeftLayoutBack() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((LoginBinding) login.getBinding()).tvRegister.performClick(); // Arabic
        Register screen = open(3);
        RegisterBinding form = (RegisterBinding) screen.getBinding();
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getResources().getConfiguration().getLayoutDirection());

        attach(form.btnPrevious, "btn_pdf");
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        // Opening the chooser switches Register to left-to-right, and a cancelled result must
        // bring right-to-left back.
        assertEquals(View.LAYOUT_DIRECTION_LTR, screen.getResources().getConfiguration().getLayoutDirection());
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getResources().getConfiguration().getLayoutDirection());
    }

    @Test
    public void termsAreShownInTheScreenAndBackReturnsToTheForm() {
        Register screen = open(1);
        RegisterBinding form = (RegisterBinding) screen.getBinding();
        form.tvLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The terms replace the form inside the same screen, and back closes them instead of
        // finishing the activity.
        assertEquals(View.VISIBLE, form.flContainer.getVisibility());
        assertEquals(View.GONE, form.scrollView.getVisibility());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TermsFragment);

        screen.onBackPressed();
        assertEquals(View.GONE, form.flContainer.getVisibility());
        assertEquals(View.VISIBLE, form.scrollView.getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void eachTypesRequiredFieldsAreCheckedBeforeSending() {
        Register client = open(1);
        RegisterBinding form = (RegisterBinding) client.getBinding();
        fill(client, form);
        // fill puts the same text into etFirstName and etMobile. Making etMobile differ triggers
        // pwd_not_matched.
        form.etMobile.setText("other-secret");
        form.btnLogin.performClick();
        assertShown(form.tvError, client.getString(R.string.pwd_not_matched));

        Register loyal = open(3);
        form = (RegisterBinding) loyal.getBinding();
        fill(loyal, form);
        // On the type 3 form as it opens, etName filled but nothing attached gives
        // empty_attachments.
        form.etName.setText("P-77");
        form.btnLogin.performClick();
        assertShown(form.tvError, loyal.getString(R.string.empty_attachments));

        form.btnRoleTransporter.performClick();
        fill(loyal, form);
        form.etPhone.setText("2900");
        form.etConfirmPassword.setText("Van");
        form.btnLogin.performClick();
        // The transporter role reports missing attachments with its own message,
        // empty_attachments_1.
        assertShown(form.tvError, loyal.getString(R.string.empty_attachments_1));
        assertEquals(View.GONE, ((View) form.pbLoading.getParent()).getVisibility());
    }

    @Test
    public void switchingTheRoleForgetsTheFilesOfTheClearedForm() throws Exception {
        Register screen = open(3);
        RegisterBinding form = (RegisterBinding) screen.getBinding();
        fill(screen, form);
        form.etName.setText("P-78");
        // The file attached next is accepted, so the unticked terms become the error this submit
        // reports.
        form.cbTerms.setChecked(false);
        attach(form.btnNext, "btn_pdf");
        File pdf = new File(screen.getCacheDir(), "permit.pdf");
        // An empty file is enough for the screen to accept it as an attachment.
        new FileOutputStream(pdf).close();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));
        form.btnLogin.performClick();
        assertShown(form.tvError, screen.getString(R.string.agree_terms_and_conditions));

        // Switching roles and back clears the form. Refilled with the terms ticked, it reports a
        // missing attachment, which shows the earlier file was dropped.
        form.btnRoleTransporter.performClick();
        form.btnRoleLoyal.performClick();
        fill(screen, form);
        form.etName.setText("P-78");
        form.btnLogin.performClick();
        assertShown(form.tvError, screen.getString(R.string.empty_attachments));
    }

    @Test
    public void aFailedCitiesRequestIsShown() {
        // Points the backend property at an address with no server behind it, so the cities
        // request fails.
        System.setProperty("mukhales.backend", "http://127.0.0.1:1");
        try {
            open(1);
        } finally {
            // Runs even if open throws, and the error dialog is checked only afterwards.
            TestBackend.start();
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error), dialogText());
    }

    @Test
    public void theServersErrorIsShown() throws Exception {
        String taken = TestBackend.newAccount("1");
        Register screen = open(1);
        RegisterBinding form = (RegisterBinding) screen.getBinding();
        fill(screen, form);
        form.etEmail.setText(taken);
        form.btnLogin.performClick();
        // The backend rejects the e-mail that is already in use and its message is shown; no
        // activity is started.
        TestBackend.until(() -> form.tvError.getText().toString().contains("The email has already been taken."));
        assertEquals(View.VISIBLE, form.tvError.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Register as Login opens it, once the cities have arrived. */
    private static Register open(int type) {
        Register screen = Robolectric.buildActivity(Register.class,
                Register.createIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
        RegisterBinding form = (RegisterBinding) screen.getBinding();
        // The loading container hides once the cities request has finished. It hides even after a
        // failure, which aFailedCitiesRequestIsShown relies on.
        TestBackend.until(() -> ((View) form.pbLoading.getParent()).getVisibility() == View.GONE);
        return screen;
    }

    /** Fills the common fields with a new account, picks a city from the list and accepts the terms; returns the e-mail. */
    private static String fill(Register screen, RegisterBinding form) {
        // Pre-increment, so the first account is 1.
        int n = ++accounts;
        form.etAddress.setText("Register User " + n);
        // For example, nanoTime ending in 54321 with n = 2 gives "07700543212".
        form.etPassword.setText("07700" + System.nanoTime() % 100000 + n);
        form.etEmail.setText("register" + n + "." + System.nanoTime() + "@test.example");
        // etFirstName and etMobile get the same value.
        // eachTypesRequiredFieldsAreCheckedBeforeSending changes one of them to get
        // pwd_not_matched.
        form.etFirstName.setText("secret123");
        form.etMobile.setText("secret123");
        // Tapping etReferral brings up the city list, and the first ListView under the screen's
        // decor view is taken as that list.
        form.etReferral.performClick();
        ListView cities = find(screen.getWindow().getDecorView(), ListView.class);
        // "Stonebridge" must be among the cities the backend returns, or position fails the test.
        cities.performItemClick(null, position(cities, "Stonebridge"), 0);
        assertEquals("Stonebridge", form.etReferral.getText().toString());
        form.cbTerms.setChecked(true);
        return form.etEmail.getText().toString();
    }

    private static int position(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // String.valueOf compares each item's text form, so adapter items that are not Strings
            // work too.
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                return i;
            }
        }
        throw new AssertionError(text + " is not in the list");
    }

    /** Taps an attachment slot and the given choice of its dialog. */
    private static void attach(View slot, String choice) {
        slot.performClick();
        // Only the exact text "btn_image" selects the image choice; any other value taps btn_pdf.
        int id = "btn_image".equals(choice) ? R.id.btn_image : R.id.btn_pdf;
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static File image() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value is ignored for PNG, which is lossless.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A document in the shared storage that FileChooser lists. */
    private static void sharedPdf(String name) throws Exception {
        File pdf = new File(Environment.getExternalStorageDirectory(), name);
        // mkdirs creates the storage directory when it does not exist yet.
        pdf.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            // The file holds only a PDF header and an end-of-file marker. Its ".pdf" name is what
            // the test picks it by in FileChooser.
            out.write("%PDF-1.4\n%%EOF\n".getBytes("US-ASCII"));
        }
    }
}
