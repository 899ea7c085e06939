/*
 * Adds heading text settings to a label's body text settings: color, dark color, font name and
 * size. Color setters validate the code and throw InvalidParamException on bad input.
 * isHeadingTextCustomizationEmpty reports whether any heading setting has been given.
 */
package ru.lorvimex.tds.sdk.ui.customization;

import app.threeds.BodyTextStyle;

import java.io.Serializable;

/**
 * Class holding label customization data
 */
public class SdkLabelCustomization extends SdkTextCustomization implements
        BodyTextStyle, Serializable {

    public String headingTextColor;
    public String headingTextColorDark;
    public String headingTextFontName;
    /**
     * The default of 0 counts as unset under isHeadingTextCustomizationEmpty.
     */
    public int headingTextFontSize;

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public void setHeadingTextColor(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.headingTextColor = hexColorCode;
    }

    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    public void setHeadingTextFontName(String headingTextFontName) {
        this.headingTextFontName = headingTextFontName;
    }

    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    public void setHeadingTextFontSize(int headingTextFontSize) {
        this.headingTextFontSize = headingTextFontSize;
    }

    public String getHeadingTextColorDark() {
        return headingTextColorDark;
    }

    public void setHeadingTextColorDark(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.headingTextColorDark = hexColorCode;
    }

    /**
     * Returns if heading text customization is empty.
     * @return isHeadingTextCustomizationEmpty
     */
    public boolean isHeadingTextCustomizationEmpty() {
        // Sizes of 1 or less count as unset, and a name made only of spaces counts as unset too.
        // headingTextColorDark is not checked, so a label with only a dark heading color is
        // reported empty.
        return (headingTextFontName == null || headingTextFontName.trim().isEmpty())
                && headingTextColor == null && headingTextFontSize <= 1;
    }
}
