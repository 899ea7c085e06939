/*
 * Name row holding one non-null name. Any two name items count as the same item, and
 * areContentsTheSame compares their names through equals. Example: rows named "A" and "B" are the
 * same item with different contents.
 */
package app.contacts2;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class ContactsNameItem implements DiffItem {
    public final String name;

    /**
     * A null name throws here, so equals, hashCode and toString can use name with no null
     * handling.
     */
    public ContactsNameItem(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return diffItem instanceof ContactsNameItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsNameItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((ContactsNameItem) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("ContactsNameItem(name="), this.name, ")");
    }
}
