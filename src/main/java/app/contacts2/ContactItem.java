/*
 * Immutable contact row for a diffing list, holding an optional icon, a title resource and a link.
 * areItemsTheSame decides identity by the link alone. areContentsTheSame goes through equals,
 * which compares all three fields, so equals and hashCode must stay in step.
 */
package app.contacts2;

import app.ui.diff.DiffItem;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core_utils.StringResource;
import unnamed.StringHelper;

public final class ContactItem implements DiffItem {
    public final IconResource icon;
    public final String link;
    public final StringResource title;

    /**
     * The icon may be null. A null title or link throws from its check before any field is set.
     */
    public ContactItem(IconResource.UrlSource icon, StringResource title, String link) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        this.icon = icon;
        this.title = title;
        this.link = link;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // Example: two items with the same link but different titles count as the same item, yet
        // fail areContentsTheSame.
        return (diffItem instanceof ContactItem) && Intrinsics.areEqual(((ContactItem) diffItem).link, this.link);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactItem)) {
            return false;
        }
        ContactItem contactItem = (ContactItem) obj;
        if (!Intrinsics.areEqual(this.icon, contactItem.icon) || !Intrinsics.areEqual(this.title, contactItem.title) || !Intrinsics.areEqual(this.link, contactItem.link)) {
            return false;
        }
        return true;
    }

    /**
     * Folds in link, title and icon, the same three fields equals compares, so equal items hash
     * alike.
     */
    @Override
    public final int hashCode() {
        // A null icon hashes as zero, as the constructor accepts it and equals handles it.
        return this.link.hashCode() + HashCombiner.combine(this.title, (this.icon == null ? 0 : this.icon.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("ContactItem(icon=");
        m.append(this.icon);
        m.append(", title=");
        m.append(this.title);
        m.append(", link=");
        return StringHelper.appendTwoStrings(m, this.link, ")");
    }
}
