/*
 * Diff list item for a message input whose message field is fixed at construction, so every
 * instance equals every other. Diffing therefore reports the same item with unchanged contents.
 */
package app.items2;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class MessageInputItem implements DiffItem {
    /**
     * Set here and never reassigned, so equals and hashCode give the same result for every
     * instance.
     */
    public final String message = "";

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual((Object) this, (Object) diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        return other instanceof MessageInputItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageInputItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((MessageInputItem) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("MessageInputItem(message="), this.message, ")");
    }
}
