/*
 * A banner row with text content, an optional url and an int delay; having no id, it counts as the
 * same item only when all three fields match, so a change from delay 3 to 5 makes the new banner a
 * different item rather than an updated one.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;
import app.ui.diff.DiffItem;

public final class BannerItem implements DiffItem {
    public final String content;
    public final int delay;
    public final String url;

    public BannerItem(String content, String url, int delay) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.url = url;
        this.delay = delay;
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
        if (!(obj instanceof BannerItem)) {
            return false;
        }
        BannerItem bannerItem = (BannerItem) obj;
        String str = bannerItem.content;
        String str2 = this.content;
            if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, bannerItem.url)) {
            return false;
        }
        if (this.delay != bannerItem.delay) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int contentHash = this.content.hashCode() * 31;
        String url = this.url;
        // Example: content "a" (hash 97), url null and delay 5 give (97 * 31 + 0) * 31 + 5 =
        // 93222; a null url adds 0, and Integer.hashCode returns the delay unchanged.
        return Integer.hashCode(this.delay) + ((contentHash + (url == null ? 0 : url.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BannerItem(content=");
        sb.append(this.content);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", delay=");
        return HashCombiner.appendIntString(sb, this.delay, ")");
    }
}
