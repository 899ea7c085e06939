/*
 * A banner row of required text content and an optional url, with no id, so both diff checks use
 * full equality: rows are the same item only when content and url both match.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class TaxiSystemBannerItem implements DiffItem {
    public final String content;
    public final String url;

    public TaxiSystemBannerItem(String content, String url) {
        // Only content is checked for null; url may be null, and equals and hashCode allow for
        // that.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.url = url;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiSystemBannerItem)) {
            return false;
        }
        TaxiSystemBannerItem taxiSystemBannerItem = (TaxiSystemBannerItem) obj;
        String str = taxiSystemBannerItem.content;
        String str2 = this.content;
            if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, taxiSystemBannerItem.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int contentHash = this.content.hashCode() * 31;
        String url = this.url;
        // Unlike BannerItem, no final multiply follows: content "a" (hash 97) with url "b" (hash
        // 98) gives 97 * 31 + 98 = 3105, and with a null url 3007.
        return contentHash + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaxiSystemBannerItem(content=");
        sb.append(this.content);
        sb.append(", url=");
        return StringHelper.appendString(sb, this.url, ")");
    }
}
