// Stand-in for the EMVCo 3DS SDK spec's UiCustomization (com.emvco3ds.sdk.spec, not served): the
// button types that the app's SdkUiCustomization keys its button styles by, and the one member
// that it implements.
package com.emvco3ds.sdk.spec;

public interface UiCustomization {
    enum ButtonType { SUBMIT, CONTINUE, NEXT, CANCEL, RESEND }

    Object getButtonCustomization(ButtonType buttonType);
}
