/*
 * Holds the settings that TextChallengeActivity.styleTextBox applies to the challenge entry box:
 * border, cursor and background colors in light and dark variants, error text color, height,
 * corner radius, underline removal and input type. Color setters validate the code and throw
 * InvalidParamException on bad input, leaving the field unchanged. Several getters return an empty
 * string for unset values and others return null, so callers test with TextUtils.isEmpty.
 */
package ru.lorvimex.tds.sdk.ui.customization;

import app.threeds.CaptionTextStyle;

import java.io.Serializable;

/**
 * Class holding text box customization data
 */
public class SdkTextBoxCustomization extends SdkTextCustomization
        implements CaptionTextStyle, Serializable {

    public String borderColor;
    public String borderColorDark;
    public String cursorColor;
    public String cursorColorDark;
    public int borderWidth;
    public String backgroundColor;
    public String backgroundColorDark;

    /**
     * Used only when a previous entry is redisplayed after an error.
     */
    public String errorTextColor;
    /**
     * Treated as dp by styleTextBox. Zero leaves the view's height unchanged.
     */
    public int height = 0;
    /**
     * When true, styleTextBox removes the background drawable before any background color is
     * applied.
     */
    public boolean disableLine = false;

    /**
     * A value above zero switches the fill to a rounded GradientDrawable, measured in pixels.
     */
    public int cornerRadius;

    /**
     * Passed straight to setInputType. The default of 1 is InputType.TYPE_CLASS_TEXT.
     */
    public int inputType = 1;

    public String getBorderColor() {
        // Border and cursor getters turn null into an empty string. The dark and background
        // getters return null instead.
        return borderColor == null ? "" : borderColor;
    }

    public void setBorderColor(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.borderColor = hexColorCode;
    }

    public String getBorderColorDark() {
        return borderColorDark;
    }

    public void setBorderColorDark(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.borderColorDark = hexColorCode;
    }

    public String getCursorColor() {
        return cursorColor == null ? "" : cursorColor;
    }

    public void setCursorColor(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.cursorColor = hexColorCode;
    }

    public String getCursorColorDark() {
        return cursorColorDark;
    }

    public void setCursorColorDark(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.cursorColorDark = hexColorCode;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.backgroundColor = hexColorCode;
    }

    public void setBackgroundColorDark(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.backgroundColorDark = hexColorCode;
    }

    public String getBackgroundColorDark() {
        return backgroundColorDark;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean getDisableLine() {
        return disableLine;
    }

    public void setDisableLine(boolean disableLine) {
        this.disableLine = disableLine;
    }

    public String getErrorTextColor() {
        return errorTextColor;
    }

    public void setErrorTextColor(String errorTextColor) {
        validateHexColorCode(errorTextColor);
        this.errorTextColor = errorTextColor;
    }


    public int getInputType() {
        return inputType;
    }


    public void setInputType(int inputType) {
        this.inputType = inputType;
    }
}
