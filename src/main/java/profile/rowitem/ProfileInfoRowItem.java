/*
 * Immutable value for one profile row: an int title, a StringResource subtitle, a row type and an
 * int rightIcon. equals and toString cover all four fields, and hashCode folds in each of them.
 * Both DiffItem checks delegate to equals, so a row counts as the same item only when every field
 * matches. Any field change therefore shows up as a different item, not as an edited one.
 */
package profile.rowitem;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType;

public final class ProfileInfoRowItem
        implements DiffItem {
    public final int title;
    public final StringResource subtitle;
    public final ProfileInfoRowItemType type;
    public final int rightIcon;

    public ProfileInfoRowItem(int i, StringResource stringResource, ProfileInfoRowItemType profileInfoRowItemType, int i2) {
        // A null subtitle or type throws here, so equals and hashCode can use them without null
        // checks.
        Intrinsics.checkNotNullParameter(stringResource, "subtitle");
        Intrinsics.checkNotNullParameter(profileInfoRowItemType, "type");
        this.title = i;
        this.subtitle = stringResource;
        this.type = profileInfoRowItemType;
        this.rightIcon = i2;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileInfoRowItem)) {
            return false;
        }
        ProfileInfoRowItem profileInfoRowItem = (ProfileInfoRowItem) obj;
        int i = profileInfoRowItem.title;
        if (this.title != i) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, profileInfoRowItem.subtitle)) {
            return false;
        }
        if (this.type != profileInfoRowItem.type) {
            return false;
        }
        return this.rightIcon == profileInfoRowItem.rightIcon;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order that equals checks them, so equal rows
        // give equal hashes.
        return Integer.hashCode(this.rightIcon) + ((this.type.hashCode() + h7_2.f(this.subtitle, Integer.hashCode(this.title) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProfileInfoRowItem(title=" + this.title + ", subtitle=" + this.subtitle + ", type=" + this.type + ", rightIcon=" + this.rightIcon + ")";
    }
}
