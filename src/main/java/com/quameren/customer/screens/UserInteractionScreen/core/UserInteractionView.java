/*
 * Builds the screen's layout, binds its widgets, starts a background video that restarts when it
 * ends, and fills a text view with three tappable legal links. Button taps are pushed as view ids
 * into a PublishSubject that the presenter reads through onViewClick. The links instead start
 * PrivacyPolicyActivity directly. All setup runs from the constructor.
 */
package com.quameren.customer.screens.UserInteractionScreen.core;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class UserInteractionView {
    @BindView(R.id.splash_video_view)
    public VideoView splashVideoView;
    @BindView(R.id.tvLink)
    TextView tvLink;
    private View view;
    /**
     * Hot subject: it delivers only ids emitted after a subscriber attaches, so taps before the
     * presenter subscribes are dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private UserInteractionActivity context;

    public UserInteractionView(UserInteractionActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_user_interaction);
        // Binding must come before init, which reads splashVideoView and tvLink; without it both
        // would be null there.
        ButterKnife.bind(this, view);
        init();
    }

    public View getView() {
        return view;
    }

    void init() {
        // The URI uses the android.resource scheme with this app's package name, followed by the
        // fixed number as given.
        String videoPath = "android.resource://" + context.getPackageName() + "/2131689472";
        splashVideoView.setVideoURI(Uri.parse(videoPath));
        splashVideoView.setOnCompletionListener(mp -> splashVideoView.start()); //loop the video.

        splashVideoView.start(); //start the video
        setSpan();
    }


    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick({R.id.btn_Login, R.id.btn_singup})
    public void onViewClicked(View view) {
        // Emits the id of the tapped button; the presenter tells the buttons apart by comparing
        // against the same R.id values.
        requestPublishSubject.onNext(view.getId());
    }

    public void resumeVideo() {
        // The null check covers calls after unbind, which clears splashVideoView.
        if (splashVideoView != null)
            splashVideoView.start();
    }

    private void setSpan() {
        // The span offsets below depend on this exact text; changing any wording before or inside
        // a link shifts the links or makes setSpan fail.
        String text = "By creating account you agree to our Terms and Conditions and Privacy Policy and Refund and Cancellation Policy";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // All three links open the same activity and differ only in the URL extra, stored under
        // the same key, and the title extra.
        ClickableSpan terms_condition = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("UrlPrivacyPolicy", "http://legal.example/static/Terms_and_Conditions.htm");
                intent.putExtra("webTitle", "Terms and Conditions");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        };
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("UrlPrivacyPolicy", "http://legal.example/static/Privacy_Policy.htm");
                intent.putExtra("webTitle", "Privacy Policy");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        };
        ClickableSpan refund_cancellation = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("UrlPrivacyPolicy", "http://legal.example/static/Refund_and_Cancellation_Policy.htm");
                intent.putExtra("webTitle", "Refund and Cancellation Policy");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        };
        // Offset 37 is the length of the leading phrase up to and including the space after our,
        // so Terms and Conditions spans 37 to 57.
        spannableStringBuilder.setSpan(terms_condition, 37, 37 + "Terms and Conditions".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Skipping Terms and Conditions and (25 chars) gives Privacy Policy at 62 to 76.
        spannableStringBuilder.setSpan(privacy, 37 + "Terms and Conditions and ".length(), 37 + "Terms and Conditions and ".length() + "Privacy Policy".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The 44-char prefix puts the last link at 81 to 111, which ends exactly at the text's
        // end.
        spannableStringBuilder.setSpan(refund_cancellation, 37 + "Terms and Conditions and Privacy Policy and ".length(), 37 + "Terms and Conditions and Privacy Policy and ".length() + "Refund and Cancellation Policy".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLink.setText(spannableStringBuilder);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());
        tvLink.setHighlightColor(Color.TRANSPARENT);
    }
}
