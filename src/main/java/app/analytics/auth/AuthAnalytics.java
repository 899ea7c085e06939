package app.analytics.auth;

/** The sign-in screens' analytics events (phone number sent; OTP code, PIN confirmation and PIN input, each correct or not). */
public interface AuthAnalytics {
    void sendOtpCodeEntered(boolean isCorrect);

    void sendPinConfirmationCodeEntered(boolean isCorrect);

    void sendPinInputCodeEntered(boolean isCorrect);

    void onPhoneNumberEntered();

    void logout();

    /** The first complete PIN on the create step (it is then entered again to confirm it). */
    void logPinCreationCodeEnteredEvent();
}
