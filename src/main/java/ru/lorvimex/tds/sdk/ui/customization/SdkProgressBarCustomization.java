package ru.lorvimex.tds.sdk.ui.customization;

import java.io.Serializable;

/**
 * Colours of the progress indicator shown while the SDK talks to the ACS, for light and dark
 * themes.
 */
public class SdkProgressBarCustomization implements Serializable {
    public String color;
    public String colorDark;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorDark() {
        return colorDark;
    }

    public void setColorDark(String colorDark) {
        this.colorDark = colorDark;
    }
}
