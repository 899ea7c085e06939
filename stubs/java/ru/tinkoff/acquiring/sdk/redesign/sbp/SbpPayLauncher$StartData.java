package ru.tinkoff.acquiring.sdk.redesign.sbp;

import android.os.Parcel;
import android.os.Parcelable;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

/**
 * Stand-in for the card-acquiring SDK's launcher start data (the SDK is not served): what the
 * payment screen gets as an intent extra.
 */
public final class SbpPayLauncher$StartData implements Parcelable {
    public final PaymentOptions paymentOptions;

    public SbpPayLauncher$StartData(PaymentOptions options) {
        this.paymentOptions = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(paymentOptions, flags);
    }

    public static final Creator<SbpPayLauncher$StartData> CREATOR = new Creator<SbpPayLauncher$StartData>() {
        @Override
        public SbpPayLauncher$StartData createFromParcel(Parcel in) {
            return new SbpPayLauncher$StartData(in.readParcelable(PaymentOptions.class.getClassLoader()));
        }

        @Override
        public SbpPayLauncher$StartData[] newArray(int size) {
            return new SbpPayLauncher$StartData[size];
        }
    };
}
