package in.aabhasjindal.otptextview;

/**
 * Stand-in for the OTPListener callback of the otptextview library (in.aabhasjindal.otptextview),
 * which no package registry here serves.
 */
public interface OTPListener {
    /**
     * Called on every change of the entered code.
     */
    void onInteractionListener();

    /**
     * Called when the entered code reaches the full length.
     */
    void onOTPComplete(String otp);
}
