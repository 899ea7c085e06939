package app.agreements;

/** The agreement screens' analytics: the user's answer to the logout confirmation. */
public interface AgreementAnalytics {
    void emitConfirmation(boolean value);
}
