/*
 * List entry for one news item holding its id, title, date and read flag, compared and hashed over
 * all four. Marking an item read produces a new instance instead of changing the existing one.
 */
package app.news2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import java.time.ZonedDateTime;

public final class NewsModel {
    public final ZonedDateTime date;
    public final String id;
    public final boolean read;
    public final String title;

    public NewsModel(String str, String str2, ZonedDateTime zonedDateTime, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.id = str;
        this.title = str2;
        this.date = zonedDateTime;
        this.read = z;
    }

    /**
     * Copies id, title and date into a new model whose read flag is true and leaves the argument
     * untouched. The date must be non-null here.
     */
    public static NewsModel markAsRead(NewsModel newsModel) {
        String id = newsModel.id;
        String title = newsModel.title;
        ZonedDateTime date = newsModel.date;
        newsModel.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        return new NewsModel(id, title, date, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsModel)) {
            return false;
        }
        NewsModel newsModel = (NewsModel) obj;
        return Intrinsics.areEqual(this.id, newsModel.id) && Intrinsics.areEqual(this.title, newsModel.title) && Intrinsics.areEqual(this.date, newsModel.date) && this.read == newsModel.read;
    }

    @Override
    public int hashCode() {
        // id and title are combined first through h7_2.c, then date and read are folded in with
        // factor 31. Every field that equals compares therefore feeds the hash.
        return Boolean.hashCode(this.read) + ((this.date.hashCode() + h7_2.c(this.title, this.id.hashCode() * 31, 31)) * 31);
    }

    @Override
    public String toString() {
        return "NewsModel(id=" + this.id + ", title=" + this.title + ", date=" + this.date + ", isRead=" + this.read + ")";
    }
}
