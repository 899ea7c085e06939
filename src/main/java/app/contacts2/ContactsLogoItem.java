/*
 * Logo row holding one non-null url. areItemsTheSame is true for any two logo items whatever their
 * urls, while areContentsTheSame compares urls through equals. So two logos with different urls
 * are the same item with different contents.
 */
package app.contacts2;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class ContactsLogoItem implements DiffItem {
    public final String url;

    public ContactsLogoItem(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return diffItem instanceof ContactsLogoItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsLogoItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((ContactsLogoItem) obj).url);
    }

    @Override
    public final int hashCode() {
        // Uses only url, as equals does, so equal logos hash alike.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("ContactsLogoItem(url="), this.url, ")");
    }
}
