/*
 * A single menu entry with a title, a badge count, an optional icon and a link, compared and
 * hashed the same way as HomeMenuBarItem but as a separate type: the instanceof checks keep an
 * entry of one type from ever matching one of the other, even with identical fields.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;
import app.ui.diff.DiffItem;

import ru.selvotec.core.domain.entity.IconModel;

public final class HomeMenuBarSingleItem implements DiffItem {
    public final int badge;
    public final IconModel icon;
    public final String link;
    public final String title;

    public HomeMenuBarSingleItem(String title, int badge, IconModel icon, String link) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        this.title = title;
        this.badge = badge;
        this.icon = icon;
        this.link = link;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        if (diffItem instanceof HomeMenuBarSingleItem) {
            // Identity is the title alone, so changing the badge from 2 to 3 keeps the same item
            // and only its contents differ.
            return Intrinsics.areEqual(((HomeMenuBarSingleItem) diffItem).title, this.title);
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMenuBarSingleItem)) {
            return false;
        }
        HomeMenuBarSingleItem homeMenuBarSingleItem = (HomeMenuBarSingleItem) obj;
        String str = homeMenuBarSingleItem.title;
        String str2 = this.title;
            if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (this.badge != homeMenuBarSingleItem.badge) {
            return false;
        }
        // Intrinsics.areEqual treats two null icons as equal and a null against a non-null icon as
        // different.
        if (!Intrinsics.areEqual(this.icon, homeMenuBarSingleItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, homeMenuBarSingleItem.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int badgeHash = HashCombiner.combineInt(this.badge, this.title.hashCode() * 31, 31);
        IconModel iconModel = this.icon;
        // A null icon adds 0; the link hash comes last, added after the running value is
        // multiplied by 31.
        return this.link.hashCode() + ((badgeHash + (iconModel == null ? 0 : iconModel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeMenuBarSingleItem(title=");
        sb.append(this.title);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }
}
