package ru.lorvimex.tds.sdk.model;

import java.io.Serializable;

/**
 * The URLs of one logo (issuer or payment system) in a challenge response, by screen density.
 */
public class ImageUrls implements Serializable {
    public String medium;
    public String high;
    public String extraHigh;

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getExtraHigh() {
        return extraHigh;
    }

    public void setExtraHigh(String extraHigh) {
        this.extraHigh = extraHigh;
    }
}
