/*
 * A news entry value with an id, a title, a date and a read flag, plus the rules for diffing it.
 * areItemsTheSame matches two entries by id alone, while areContentsTheSame needs every field to
 * match through equals. So an entry whose title, date or read flag changed counts as the same item
 * with new content, and equals, hashCode and toString all follow the same four fields.
 */
package news;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class NewsItem implements DiffItem {
    public final String id;
    public final String title;
    public final String date;
    public final boolean isRead;

    /**
     * date is the only reference parameter left unchecked, so it may be null; equals compares it
     * with a null-safe check.
     */
    public NewsItem(String id, String title, String date, boolean isRead) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.date = date;
        this.isRead = isRead;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        return other instanceof NewsItem && Intrinsics.areEqual(((NewsItem) other).id, this.id);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItem)) {
            return false;
        }
        NewsItem newsItem = (NewsItem) obj;
        if (!Intrinsics.areEqual(this.id, newsItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, newsItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, newsItem.date)) {
            return false;
        }
        if (this.isRead != newsItem.isRead) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id hash times 31 seeds the combination, and every field that equals compares is
        // passed in, so equal entries produce equal hashes.
        return Boolean.hashCode(this.isRead) + h7_2.c(this.date, h7_2.c(this.title, this.id.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NewsItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", isRead=");
        return StringHelper.appendBoolString(sb, this.isRead, ")");
    }
}
