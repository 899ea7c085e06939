package ru.tinkoff.acquiring.sdk.models.options;

import java.io.Serializable;

/** Stand-in for the card-acquiring SDK's features block of the payment options (SDK not served). */
public final class FeaturesOptions implements Serializable {
    private boolean useSecureKeyboard;
    private boolean duplicateEmailToReceipt;

    public final boolean getUseSecureKeyboard() { return useSecureKeyboard; }
    public final void setUseSecureKeyboard(boolean useSecureKeyboard) { this.useSecureKeyboard = useSecureKeyboard; }
    public final boolean getDuplicateEmailToReceipt() { return duplicateEmailToReceipt; }
    public final void setDuplicateEmailToReceipt(boolean duplicateEmailToReceipt) { this.duplicateEmailToReceipt = duplicateEmailToReceipt; }
}
