/*
 * List item holding a text resource and a colour for an attachment-size notice, with diff
 * callbacks for list updates. areItemsTheSame treats any two instances as the same slot.
 * areContentsTheSame then uses full equality on text and colour to decide whether that slot must
 * be redrawn.
 */
package app.items2;

import app.ui.diff.DiffItem;

import ru.selvotec.core_utils.StringResource;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentSizeInfoItem implements DiffItem {
    public final StringResource text;
    public final int textColor;

    /**
     * The constructor accepts only the int-resource kind of StringResource, though the field is
     * typed as the broader StringResource.
     */
    public AttachmentSizeInfoItem(StringResource.IntResource intResource, int i) {
        this.text = intResource;
        this.textColor = i;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        return other instanceof AttachmentSizeInfoItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentSizeInfoItem)) {
            return false;
        }
        AttachmentSizeInfoItem attachmentSizeInfoItem = (AttachmentSizeInfoItem) other;
        if (!Intrinsics.areEqual(this.text, attachmentSizeInfoItem.text)) {
            return false;
        }
        if (this.textColor != attachmentSizeInfoItem.textColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a text hash of 4 and a colour of 7 give 4*31+7 = 131.
        return Integer.hashCode(this.textColor) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AttachmentSizeInfoItem(text=" + this.text + ", textColor=" + this.textColor + ")";
    }
}
