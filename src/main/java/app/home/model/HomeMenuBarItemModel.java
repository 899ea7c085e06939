/*
 * Describes one menu bar entry by title, numeric badge, optional icon and link. Equality and
 * hashing both cover all four fields, in that order.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core.domain.entity.IconModel;

public final class HomeMenuBarItemModel {
    public final String title;
    public final int badge;
    public final IconModel icon;
    public final String link;

    public HomeMenuBarItemModel(String title, int badge, IconModel icon, String link) {
        // Title and link must be non-null; icon and badge are not checked.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        this.title = title;
        this.badge = badge;
        this.icon = icon;
        this.link = link;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeMenuBarItemModel)) {
            return false;
        }
        HomeMenuBarItemModel otherModel = (HomeMenuBarItemModel) other;
        if (!Intrinsics.areEqual(this.title, otherModel.title)) {
            return false;
        }
        if (this.badge != otherModel.badge) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, otherModel.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, otherModel.link)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.title.hashCode();
        result = result * 31;
        // The badge is folded in through HashCombiner and a null icon contributes 0; link's hash
        // is added last.
        result = HashCombiner.combineInt(this.badge, result, 31);
        IconModel iconModel = this.icon;
        return this.link.hashCode() + ((result + (iconModel == null ? 0 : iconModel.hashCode())) * 31);
    }

    public final String toString() {
        return "HomeMenuBarItemModel(title=" + this.title + ", badge=" + this.badge + ", icon=" + this.icon + ", link=" + this.link + ")";
    }
}
