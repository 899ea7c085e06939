/*
 * Base class holding the text settings shared by every customization type: light and dark text
 * colors, font name and size, italic style, width and four margins. Every color setter in this
 * class and its subclasses goes through validateHexColorCode before storing. Width and margins are
 * raw pixel values, where zero means keep the layout's own value.
 */
package ru.lorvimex.tds.sdk.ui.customization;

import android.graphics.Color;
import android.graphics.Typeface;

import app.threeds.TextStyle;
import app.threeds.InvalidParamException;

import java.io.Serializable;

import unnamed.StringHelper;

/**
 * Class holding text customization data
 */
@SuppressWarnings("WeakerAccess")
public class SdkTextCustomization implements TextStyle, Serializable {
    public String textColor;
    public String textColorDark;
    public int textFontSize;
    public String textFontName;
    public boolean italic = false;
    /**
     * TextChallengeActivity applies width only when it is above zero, and margins whenever they
     * are non-zero.
     */
    public int width = 0;
    public int leftMargin = 0;
    public int topMargin = 0;
    public int rightMargin = 0;
    public int bottomMargin = 0;

    public String getTextColor() {
        return textColor;
    }

    @Override
    public void setTextColor(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.textColor = hexColorCode;
    }

    public String getTextFontName() {
        return textFontName;
    }

    @Override
    public void setTextFontName(String fontName) {
        this.textFontName = fontName;
    }

    public int getTextFontSize() {
        return textFontSize;
    }

    @Override
    public void setTextFontSize(int textFontSize) {
        this.textFontSize = textFontSize;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and names like "red". Any
     * exception it throws, including for null, becomes an InvalidParamException. For example,
     * "#GG0000" is rejected.
     */
    public void validateHexColorCode(String hexColorCode) {
        try {
            //noinspection ResultOfMethodCallIgnored
            Color.parseColor(hexColorCode);
        } catch (Exception e) {
            throw new InvalidParamException(StringHelper.concat("Invalid color format: ", hexColorCode));
        }
    }

    public int getTextStyle() {
        // Only italic or normal is ever returned, never bold.
        return isItalic() ? Typeface.ITALIC : Typeface.NORMAL;
    }

    public void setTextStyle(boolean italic) {
        this.italic = italic;
    }

    public boolean isItalic() {
        return italic;
    }

    /**
     * Returns if text customization is empty.
     * @return isTextCustomizationEmpty
     */
    public boolean isTextCustomizationEmpty() {
        // A font size of 1 or less counts as unset. textColorDark, italic, width and margins are
        // not checked.
        return (textFontName == null || textFontName.trim().isEmpty())
                && textColor == null && textFontSize <= 1;
    }

    public String getTextColorDark() {
        return textColorDark;
    }

    public void setTextColorDark(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.textColorDark = hexColorCode;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }
}
