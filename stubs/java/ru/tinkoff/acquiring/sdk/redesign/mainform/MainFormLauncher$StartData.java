package ru.tinkoff.acquiring.sdk.redesign.mainform;

import android.os.Parcel;
import android.os.Parcelable;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

/**
 * Stand-in for the card-acquiring SDK's launcher start data (the SDK is not served): what the
 * payment screen gets as an intent extra.
 */
public final class MainFormLauncher$StartData implements Parcelable {
    public final PaymentOptions a;

    public MainFormLauncher$StartData(PaymentOptions options) {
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

    public static final Creator<MainFormLauncher$StartData> CREATOR = new Creator<MainFormLauncher$StartData>() {
        @Override
        public MainFormLauncher$StartData createFromParcel(Parcel in) {
            return new MainFormLauncher$StartData(in.readParcelable(PaymentOptions.class.getClassLoader()));
        }

        @Override
        public MainFormLauncher$StartData[] newArray(int size) {
            return new MainFormLauncher$StartData[size];
        }
    };
}
