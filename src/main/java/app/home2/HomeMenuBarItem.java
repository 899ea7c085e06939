/*
 * A menu entry with a title, a badge count, an optional icon and a link; the title alone
 * identifies the entry, while all four fields decide content equality and the hash.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;
import app.ui.diff.DiffItem;

import ru.selvotec.core.domain.entity.IconModel;

public final class HomeMenuBarItem implements DiffItem {
    public final int badge;
    public final IconModel icon;
    public final String link;
    public final String title;

    /**
     * Title and link are checked for null here; icon may be null.
     */
    public HomeMenuBarItem(String title, int badge, IconModel icon, String link) {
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
        if (diffItem instanceof HomeMenuBarItem) {
            // Two entries with the same title count as the same item even when their links differ,
            // so equal titles in one list would be matched against each other.
            return Intrinsics.areEqual(((HomeMenuBarItem) diffItem).title, this.title);
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMenuBarItem)) {
            return false;
        }
        HomeMenuBarItem homeMenuBarItem = (HomeMenuBarItem) obj;
        String str = homeMenuBarItem.title;
        String str2 = this.title;
            if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (this.badge != homeMenuBarItem.badge) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, homeMenuBarItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, homeMenuBarItem.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 starts the chain, the badge is folded in by HashCombiner, a null
        // icon contributes 0, and the link hash is added after a final multiply by 31.
        int badgeHash = HashCombiner.combineInt(this.badge, this.title.hashCode() * 31, 31);
        IconModel iconModel = this.icon;
        return this.link.hashCode() + ((badgeHash + (iconModel == null ? 0 : iconModel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeMenuBarItem(title=");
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
