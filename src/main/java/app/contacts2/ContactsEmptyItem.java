/*
 * Singleton placeholder row for an empty contact list. With no equals override, areContentsTheSame
 * holds only for this very instance, while areItemsTheSame accepts any ContactsEmptyItem.
 */
package app.contacts2;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsEmptyItem implements DiffItem {
    public static final ContactsEmptyItem INSTANCE = new ContactsEmptyItem();

    @Override // app.ui.diff.DiffItem
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return diffItem instanceof ContactsEmptyItem;
    }
}
