/*
 * Parcels the saved card as Serializable first and the options second, and createFromParcel must
 * read them back in that same order.
 */
package ru.tinkoff.acquiring.sdk.redesign.recurrent;

import android.os.Parcel;
import android.os.Parcelable;

import ru.tinkoff.acquiring.sdk.models.Card;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

/**
 * Stand-in for the card-acquiring SDK's launcher start data (the SDK is not served): what the
 * payment screen gets as an intent extra.
 */
public final class RecurrentPayLauncher$StartData implements Parcelable {
    public final Card a;
    public final PaymentOptions b;

    public RecurrentPayLauncher$StartData(Card card, PaymentOptions options) {
        this.a = card;
        this.b = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(a);
        out.writeParcelable(b, flags);
    }

    public static final Creator<RecurrentPayLauncher$StartData> CREATOR = new Creator<RecurrentPayLauncher$StartData>() {
        @Override
        public RecurrentPayLauncher$StartData createFromParcel(Parcel in) {
            return new RecurrentPayLauncher$StartData((Card) in.readSerializable(), in.readParcelable(PaymentOptions.class.getClassLoader()));
        }

        @Override
        public RecurrentPayLauncher$StartData[] newArray(int size) {
            return new RecurrentPayLauncher$StartData[size];
        }
    };
}
