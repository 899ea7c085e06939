/*
 * Adds toolbar settings to the inherited text settings: header text, button text, and light and
 * dark background colors. Only the color setters validate, throwing InvalidParamException on a bad
 * code. Every getter returns null when its value was never set.
 */
package ru.lorvimex.tds.sdk.ui.customization;

import app.threeds.HeaderTextStyle;

import java.io.Serializable;

/**
 * Class holding toolbar customization data
 */
public class SdkToolbarCustomization extends SdkTextCustomization
        implements HeaderTextStyle, Serializable {

    public String headerText;
    public String buttonText;
    public String backgroundColor;
    public String backgroundColorDark;

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.backgroundColor = hexColorCode;
    }

    public String getBackgroundColorDark() {
        return backgroundColorDark;
    }

    public void setBackgroundColorDark(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.backgroundColorDark = hexColorCode;
    }
}
