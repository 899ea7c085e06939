/*
 * Value class for one contact entry: an optional icon, a title and a link. equals, hashCode and
 * toString each cover all three fields, so two entries with equal values compare equal and hash
 * alike.
 */
package app.contacts;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core.domain.entity.IconModel;

import unnamed.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ContactModel {
    public final IconModel icon;
    public final String title;
    public final String link;

    /**
     * title and link must be non-null; icon may be null.
     */
    public ContactModel(IconModel icon, String title, String link) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        this.icon = icon;
        this.title = title;
        this.link = link;
    }

    @Override
    public final String toString() {
        return StringHelper.appendValue(new StringBuilder("ContactModel(icon=").append(this.icon).append(", title=").append(this.title).append(", link="),
                this.link, ")");
    }

    @Override
    public final int hashCode() {
        IconModel icon = this.icon;
        // A null icon contributes 0, so hashing works without an icon; title and then link are
        // folded in after it.
        int hash = (icon == null ? 0 : icon.hashCode()) * 31;
        int combined = HashCombiner.combine(this.title, hash, 31);
        return this.link.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactModel)) {
            return false;
        }
        ContactModel contactModel = (ContactModel) other;
        // areEqual treats two null icons as equal.
        return Intrinsics.areEqual(this.icon, contactModel.icon) && Intrinsics.areEqual(this.title, contactModel.title) && Intrinsics.areEqual(this.link, contactModel.link);
    }
}
