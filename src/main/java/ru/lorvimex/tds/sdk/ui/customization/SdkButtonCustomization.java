/*
 * Holds button styling on top of the inherited text settings: light and dark background colors,
 * bitmap backgrounds, drawable resource ids, height and corner radius. Color setters run
 * validateHexColorCode first, so an invalid code throws InvalidParamException and the field keeps
 * its old value. Bitmaps are stored wrapped in SerializableBitmap, which keeps the whole object
 * Serializable.
 */
package ru.lorvimex.tds.sdk.ui.customization;

import android.graphics.Bitmap;

import app.threeds.ViewStyle;

import java.io.Serializable;

import ru.lorvimex.tds.sdk.model.SerializableBitmap;

/**
 * Class holding button customization data
 */
public class SdkButtonCustomization extends SdkTextCustomization
        implements ViewStyle, Serializable {

    public String backgroundColor;
    public String backgroundColorDark;
    public SerializableBitmap backgroundDrawable;
    public SerializableBitmap backgroundDrawableDark;
    /**
     * Resource ids default to 0, which is never a valid Android resource id.
     */
    public int backgroundDrawableRes;
    public int backgroundDrawableDarkRes;
    public int height = 0;

    public int cornerRadius;

    public String getBackgroundColor() {
        // An unset light color reads as an empty string, while getBackgroundColorDark returns
        // null. Callers have to handle both.
        return backgroundColor == null ? "" : backgroundColor;
    }

    public String getBackgroundColorDark() {
        return backgroundColorDark;
    }

    @Override
    public void setBackgroundColor(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.backgroundColor = hexColorCode;
    }

    public void setBackgroundColorDark(String hexColorCode) {
        validateHexColorCode(hexColorCode);
        this.backgroundColorDark = hexColorCode;
    }

    public SerializableBitmap getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public SerializableBitmap getBackgroundDrawableDark() {
        return backgroundDrawableDark;
    }

    public void setBackgroundDrawable(Bitmap backgroundDrawable) {
        // A Bitmap is not Serializable, so it is wrapped before being stored.
        this.backgroundDrawable = new SerializableBitmap(backgroundDrawable);
    }

    public void setBackgroundDrawableDark(Bitmap backgroundDrawableDark) {
        this.backgroundDrawableDark = new SerializableBitmap(backgroundDrawableDark);
    }

    public boolean isEmpty() {
        // Only the light background color and the corner radius are checked here. A button with
        // only a height, a drawable or a dark color still counts as empty.
        return backgroundColor == null && cornerRadius <= 0;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setBackgroundDrawableRes(int drawableRes) {
        this.backgroundDrawableRes = drawableRes;
    }

    public void setBackgroundDrawableDarkRes(int drawableRes) {
        this.backgroundDrawableDarkRes = drawableRes;
    }

    public int getBackgroundDrawableRes() {
        return backgroundDrawableRes;
    }

    public int getBackgroundDrawableDarkRes() {
        return backgroundDrawableDarkRes;
    }

    @Override
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
