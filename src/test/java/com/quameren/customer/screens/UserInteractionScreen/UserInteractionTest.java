/*
 * Checks that the onboarding screen's two buttons start the login and sign-up screens, and that
 * each of the three clickable spans in its link text starts the policy screen. Each span's intent
 * carries a URL and a title built from the span's own text. clickAndGetStarted pairs one click
 * with taking the next started intent, so each call consumes exactly one. The last step builds the
 * policy screen from the first link's intent and checks its header and the URL its WebView loaded.
 */
package com.quameren.customer.screens.UserInteractionScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.login.LoginActivity;
import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;
import com.quameren.customer.screens.signup.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The onboarding screen's buttons and policy links. */
@RunWith(RobolectricTestRunner.class)
public class UserInteractionTest {

    /**
     * Built in a field initialiser; JUnit makes a new test instance per test method, so each test
     * gets its own freshly set-up screen.
     */
    private final UserInteractionActivity activity = Robolectric.buildActivity(UserInteractionActivity.class).setup().get();

    private Intent clickAndGetStarted(int id) {
        TestBackend.click(activity.findViewById(id));
        // getNextStartedActivity removes the intent it returns, so the two calls in the button
        // test each read their own click.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loginAndSignUpButtonsOpenTheirScreens() {
        assertEquals(LoginActivity.class.getName(), clickAndGetStarted(R.id.btn_Login).getComponent().getClassName());
        assertEquals(SignUpActivity.class.getName(), clickAndGetStarted(R.id.btn_singup).getComponent().getClassName());
    }

    /** Each link puts its own URL and title; the policy screen shows the first. */
    @Test
    public void policyLinksOpenThePolicyScreenWithTheirUrlAndTitle() {
        TextView link = activity.findViewById(R.id.tvLink);
        Spanned text = (Spanned) link.getText();
        // The spans are compared with titles by index, so the test relies on them coming back in
        // the order their text appears.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] titles = {"Terms and Conditions", "Privacy Policy", "Refund and Cancellation Policy"};
        assertEquals(titles.length, spans.length);
        Intent[] opened = new Intent[spans.length];
        for (int i = 0; i < spans.length; i++) {
            String title = titles[i];
            // Each span must cover exactly its title's characters, no more and no less.
            assertEquals(title, text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            // Calling onClick directly runs the span's handler without a touch event.
            spans[i].onClick(link);
            opened[i] = shadowOf(activity).getNextStartedActivity();
            // The expected URL puts the title into the file name with spaces turned into
            // underscores, so "Privacy Policy" becomes "Privacy_Policy" followed by ".htm".
            assertEquals("http://legal.example/static/" + title.replace(' ', '_') + ".htm", opened[i].getStringExtra("UrlPrivacyPolicy"));
            assertEquals(title, opened[i].getStringExtra("webTitle"));
        }

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, opened[0]).setup().get();
        assertEquals(titles[0], TestBackend.text(policy, R.id.webName));
        // The WebView's shadow records the last URL passed to it, so this proves the screen loads
        // the URL extra as given.
        assertEquals(opened[0].getStringExtra("UrlPrivacyPolicy"), shadowOf((WebView) policy.findViewById(R.id.wvAll)).getLastLoadedUrl());
    }
}
