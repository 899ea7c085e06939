/*
 * Carries the payment options in field a, written as their own Parcelable and read back the same
 * way, to the card payment screen.
 */
package ru.tinkoff.acquiring.sdk.redesign.payment;

import android.os.Parcel;
import android.os.Parcelable;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

/**
 * Stand-in for the card-acquiring SDK's launcher start data (the SDK is not served): what the
 * payment screen gets as an intent extra.
 */
public final class PaymentByCardLauncher$StartData implements Parcelable {
    public final PaymentOptions a;

    public PaymentByCardLauncher$StartData(PaymentOptions options) {
        this.a = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(a, flags);
    }

    public static final Creator<PaymentByCardLauncher$StartData> CREATOR = new Creator<PaymentByCardLauncher$StartData>() {
        @Override
        public PaymentByCardLauncher$StartData createFromParcel(Parcel in) {
            return new PaymentByCardLauncher$StartData(in.readParcelable(PaymentOptions.class.getClassLoader()));
        }

        @Override
        public PaymentByCardLauncher$StartData[] newArray(int size) {
            return new PaymentByCardLauncher$StartData[size];
        }
    };
}
