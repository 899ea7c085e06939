package ru.lorvimex.tds.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a single- or multi-select challenge: the value sent back to the ACS (name) and
 * the text shown to the user (value).
 */
public final class ChallengeSelectInfoItem implements Parcelable {
    public final String name;
    public final String value;

    public ChallengeSelectInfoItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    public static final Creator<ChallengeSelectInfoItem> CREATOR = new Creator<ChallengeSelectInfoItem>() {
        @Override
        public ChallengeSelectInfoItem createFromParcel(Parcel source) {
            return new ChallengeSelectInfoItem(source.readString(), source.readString());
        }

        @Override
        public ChallengeSelectInfoItem[] newArray(int size) {
            return new ChallengeSelectInfoItem[size];
        }
    };
}
