package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for the OtpTextView of the otptextview library (in.aabhasjindal.otptextview), which no
 * package registry here serves. Instead of one box per digit it holds a single numeric EditText
 * limited to the OTP length (4).
 */
public class OtpTextView extends FrameLayout {

    private static final int LENGTH = 4;

    private EditText otpEditText;
    private OTPListener otpListener;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        otpEditText = new EditText(context);
        otpEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        otpEditText.setGravity(Gravity.CENTER);
        otpEditText.setSingleLine(true);
        otpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener != null) {
                    otpListener.onInteractionListener();
                    if (s.length() == LENGTH) {
                        otpListener.onOTPComplete(s.toString());
                    }
                }
            }
        });
        addView(otpEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOTP() {
        return otpEditText.getText().toString();
    }

    /**
     * Replaces the entered code (cut to the OTP length); the listener hears the change like typed
     * input.
     */
    public void setOTP(String otp) {
        otpEditText.setText(otp);
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }
}
