/*
 * A row wrapping a list of banners; any two BannerListItem values count as the same item whatever
 * they hold, and only the content check, done through List.equals, tells whether the banners
 * changed.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringHelper;

public final class BannerListItem implements DiffItem {
    public final List items;

    public BannerListItem(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return diffItem instanceof BannerListItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerListItem)) {
            return false;
        }
        BannerListItem bannerListItem = (BannerListItem) obj;
        // List equality runs element by element and in order, so the same banners in a new order
        // make the contents differ.
        if (!Intrinsics.areEqual(this.items, bannerListItem.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BannerListItem(items=");
        return StringHelper.appendObjectString(sb, this.items, ")");
    }
}
