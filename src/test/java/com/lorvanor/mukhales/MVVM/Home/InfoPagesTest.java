/*
 * Drives Home's drawer rows under Robolectric to open the about, contact, FAQ and terms pages,
 * each against TestBackend after @Before starts it and logs in as account "1". Each test taps a
 * row with HomeTest.tapRow and casts the fragment that HomeTest.top returns to reach its data
 * binding. It then waits with TestBackend.until for the page's asynchronous load and compares what
 * is shown with what TestBackend returns for the same request. The contact test walks the form's
 * checks in their order: phone, then email, then the send. The last test uses
 * HomeTest.failWhileTurning to check that errors land on the activity that exists after rotation.
 */
package com.lorvanor.mukhales.MVVM.Home;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsFragment;
import com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsFragment;
import com.lorvanor.mukhales.MVVM.Home.FAQ.FAQFragment;
import com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.AboutUsBinding;
import com.lorvanor.mukhales.databinding.ContactUsBinding;
import com.lorvanor.mukhales.databinding.FaqBinding;
import com.lorvanor.mukhales.databinding.FaqItemBinding;
import com.lorvanor.mukhales.databinding.TermsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static com.lorvanor.mukhales.MVVM.Home.HomeTest.failWhileTurning;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.open;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.openTurnable;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.owner;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.tapRow;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.title;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** About us, contact us, FAQ and terms, opened from Home's drawer, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    /**
     * Set afresh by openHome before every test, so no test sees another test's activity.
     */
    private Home home;

    @Before
    public void openHome() throws Exception {
        TestBackend.start();
        TestBackend.loginAs("1");
        // Home is opened only after the login, so it starts with account "1"'s session.
        home = open();
    }

    /**
     * Reads the settings object that the pages take their texts from; "null" goes in the slot
     * where other posts put a user token.
     */
    private static JsonObject settings() throws Exception {
        return TestBackend.post("setting", "null").getAsJsonObject("data");
    }

    @Test
    public void aboutUsShowsTheAboutTextAndOpensItsLinks() throws Exception {
        tapRow(home, R.string.about_us_app);
        // The cast throws ClassCastException if the tap put any other fragment on top, so it also
        // checks which page opened.
        AboutUsBinding about = (AboutUsBinding) ((AboutUsFragment) top(home)).getBinding();
        // The text arrives asynchronously; waiting for any content first keeps the assertion off
        // the still-empty view.
        TestBackend.until(() -> about.contentText.getText().length() > 0);
        assertEquals(settings().get("welcome").getAsString(), about.contentText.getText().toString());

        ((ViewGroup) about.socialMediaButtons.getChildAt(1)).getChildAt(0).performClick(); // the instagram button
        // Action and data are joined into one string, so a mismatch in either shows up in one
        // failure message.
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://www.instagram.com/exampleapp/", link.getAction() + " " + link.getDataString());
        // Tapping the page body also starts an intent, whose data must be the R.string.rabt text.
        about.mainLayout.performClick();
        assertEquals(home.getString(R.string.rabt), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void contactUsMarksAnEmptyPhoneAndEmailThenSendsTheMessageAndClearsTheForm() throws Exception {
        tapRow(home, R.string.suggest);
        ContactUsBinding form = (ContactUsBinding) ((ContactUsFragment) top(home)).getBinding();
        // Boxes are found by their visible hint rather than by binding field; a hint that is not
        // found gives null and a NullPointerException at setText.
        EditText name = box(form.getRoot(), R.string.home_name_hint), phone = box(form.getRoot(), R.string.home_phone_hint);
        EditText email = box(form.getRoot(), R.string.home_email_hint), message = box(form.getRoot(), R.string.home_message_hint);
        name.setText("Sam");
        message.setText("Where is my order?");
        // Phone is left empty while name and message are filled, so phone is the first check to
        // fail.
        form.sendButton.performClick();
        TestBackend.until(() -> form.errorText.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.empty_phone), form.errorText.getText().toString());
        // The empty field gets the red stroke drawable; getCreatedFromResId tells which resource
        // built the background.
        assertEquals(R.drawable.extreme_rounded_rec_stroke_red, shadowOf(phone.getBackground()).getCreatedFromResId());

        phone.setText("0500000999");
        form.sendButton.performClick();
        // The error text is already visible from the first send, so visibility cannot signal the
        // second result; the test waits on a condition that already holds and asserts right after.
        TestBackend.until(() -> true);
        assertEquals(home.getString(R.string.empty_email), form.errorText.getText().toString());
        assertEquals(R.drawable.extreme_rounded_rec_stroke_red, shadowOf(email.getBackground()).getCreatedFromResId());
        // Message is filled, so it keeps the platinem stroke: only the field that failed is
        // marked.
        assertEquals(R.drawable.extreme_rounded_rec_stroke_platinem, shadowOf(message.getBackground()).getCreatedFromResId());

        email.setText("sam@test.example");
        form.sendButton.performClick();
        // The cleared name is the sign that the send succeeded and the form was reset.
        TestBackend.until(() -> name.getText().length() == 0);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Thank you. Your message has been sent.", ((TextView) alert.findViewById(R.id.tv_message)).getText().toString());
        // start() is called here for the backend object, whose contactMessages list holds what the
        // server received; the newest message is last.
        List<Map<String, String>> received = TestBackend.start().contactMessages();
        // Comparing by toString also fixes the order of the stored map's fields: name, phone,
        // email, message.
        assertEquals("{name=Sam, phone=0500000999, email=sam@test.example, message=Where is my order?}",
                received.get(received.size() - 1).toString());
    }

    @Test
    public void faqListsTheQuestionsAndATapShowsTheAnswer() throws Exception {
        // The expected list comes from the same endpoint that the page calls.
        JsonArray faqs = TestBackend.post("faq", "null").getAsJsonArray("data");
        tapRow(home, R.string.about_quiz);
        RecyclerView list = ((FaqBinding) ((FAQFragment) top(home)).getBinding()).recyclerView;
        // findViewHolderForAdapterPosition is null until row 0 is bound; the binding check rules
        // out any other row type at position 0, and the count must be the full list.
        TestBackend.until(() -> list.getAdapter().getItemCount() == faqs.size() && list.findViewHolderForAdapterPosition(0) != null
                && DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView) instanceof FaqItemBinding);
        FaqItemBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(faqs.get(0).getAsJsonObject().get("question").getAsString(), row.questionText.getText().toString());
        // Answers start hidden; one tap on the row shows the answer.
        assertEquals(View.GONE, row.answerText.getVisibility());

        row.getRoot().performClick();
        TestBackend.until(() -> row.answerText.getVisibility() == View.VISIBLE);
        assertEquals(faqs.get(0).getAsJsonObject().get("answer").getAsString(), row.answerText.getText().toString());
    }

    @Test
    public void termsShowTheTermsTextUnderTheirTitle() throws Exception {
        tapRow(home, R.string.terms_and_conditions);
        TermsBinding page = (TermsBinding) ((TermsFragment) top(home)).getBinding();
        TestBackend.until(() -> page.termsText.getText().length() > 0);
        assertEquals(settings().get("terms").getAsString(), page.termsText.getText().toString());
        // The toolbar title must name the page.
        assertEquals(home.getString(R.string.terms_and_conditions), title(home));
    }

    @Test
    public void aRequestThatFailsWhileTheDeviceTurnsShowsItsErrorOnTheNewScreen() throws Exception {
        // Each of the four rows gets its own rotatable Home; the notification row is included
        // because it also loads when it opens.
        for (int row : new int[]{R.string.about_quiz, R.string.terms_and_conditions, R.string.about_us_app, R.string.notification}) {
            ActivityController<Home> screen = openTurnable();
            // indexOf finds the row's title and adds one to match HomeTest.row's numbering; a
            // title that is not found gives -1, so row 0 would be tapped.
            View tapped = HomeTest.row(screen.get(), HomeTest.rowTitles(screen.get()).indexOf(screen.get().getString(row)) + 1);
            Dialog error = failWhileTurning(screen, () -> {
                tapped.performClick();
                screen.get().getSupportFragmentManager().executePendingTransactions(); // the screen opens and loads
            });
            // The assertion message is the row's title, so a failure names the page; the error's
            // owner must be the activity after the turn.
            assertSame(screen.get().getString(row), screen.get(), owner(error));
        }

        // Contact us is checked separately because its request starts at the send button, not on
        // opening, so all four fields are filled first to pass the form's checks.
        ActivityController<Home> screen = openTurnable();
        tapRow(screen.get(), R.string.suggest);
        ContactUsBinding form = (ContactUsBinding) ((ContactUsFragment) top(screen.get())).getBinding();
        form.nameEdit.setText("Sam");
        form.phoneEdit.setText("0500000999");
        form.emailEdit.setText("sam@test.example");
        form.messageEdit.setText("Where is my order?");
        Dialog error = failWhileTurning(screen, form.sendButton::performClick);
        assertSame(screen.get(), owner(error));
    }

    /** The text box of the form that shows this hint. */
    private static EditText box(View view, int hint) {
        // The search is depth-first in child order; String.valueOf turns a null hint into "null",
        // so a box with no hint cannot throw here.
        if (view instanceof EditText && view.getContext().getString(hint).equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        // The instanceof test in the loop condition skips leaf views; the first match below is
        // returned, and null comes back only when no descendant matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = box(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
