/*
 * A list item for choosing a phone country, holding region code, title, icon and country code, and
 * telling a diffing list how to match entries. Items count as the same entry when their region
 * codes match, and as unchanged only when all four fields are equal.
 */
package phonecountry;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.ui.diff.DiffItem;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

public final class PhoneNumberCountryItem implements DiffItem {
    public final String regionCode;
    public final String title;
    public final int icon;
    public final StringResource countryCode;

    public PhoneNumberCountryItem(String regionCode, String title, int icon, StringResource.IntResource countryCode) {
        // Only regionCode is checked for null; title and countryCode are stored as given.
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        this.regionCode = regionCode;
        this.title = title;
        this.icon = icon;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem presentationItem) {
        return Intrinsics.areEqual(this, presentationItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem presentationItem) {
        // An item of another class never matches; one with the same region but a new title counts
        // as the same entry with changed contents.
        return (presentationItem instanceof PhoneNumberCountryItem) && Intrinsics.areEqual(((PhoneNumberCountryItem) presentationItem).regionCode, this.regionCode);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhoneNumberCountryItem)) {
            return false;
        }
        PhoneNumberCountryItem phoneNumberCountryItem = (PhoneNumberCountryItem) object;
        if (!Intrinsics.areEqual(this.regionCode, phoneNumberCountryItem.regionCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, phoneNumberCountryItem.title) && this.icon == phoneNumberCountryItem.icon && Intrinsics.areEqual(this.countryCode, phoneNumberCountryItem.countryCode);
    }

    @Override
    public final int hashCode() {
        // The title, the region hash times 31 and 31 go to h7_2.c; that result, icon and 31 go to
        // HashCombiner.combine, and the country code's hash is added.
        return this.countryCode.hashCode() + HashCombiner.combine(this.icon, h7_2.c(this.title, this.regionCode.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PhoneNumberCountryItem(regionCode=");
        sb.append(this.regionCode);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", countryCode=");
        return HashCombiner.appendValue(sb, this.countryCode, ")");
    }
}
