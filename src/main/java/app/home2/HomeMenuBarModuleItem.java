/*
 * A row holding a list of menu entries; every HomeMenuBarModuleItem counts as the same item as any
 * other, so only the content check, which compares the lists with List.equals, can report a
 * change.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringHelper;

public final class HomeMenuBarModuleItem implements DiffItem {
    public final List items;

    public HomeMenuBarModuleItem(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // Any object of this type passes whatever its list holds; null fails instanceof.
        return diffItem instanceof HomeMenuBarModuleItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMenuBarModuleItem)) {
            return false;
        }
        HomeMenuBarModuleItem homeMenuBarModuleItem = (HomeMenuBarModuleItem) obj;
        if (!Intrinsics.areEqual(this.items, homeMenuBarModuleItem.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegating to the list's hash keeps equal lists at equal hashes, as equals requires.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeMenuBarModuleItem(items=");
        return StringHelper.appendObjectString(sb, this.items, ")");
    }
}
