/*
 * Value type for a news item's id and full content, with equality, hashing and text form over both
 * fields. Both must be non-null at construction.
 */
package app.news2;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailsModel {
    public final String content;
    public final String id;

    public NewsDetailsModel(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "content");
        this.id = str;
        this.content = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsDetailsModel)) {
            return false;
        }
        NewsDetailsModel newsDetailsModel = (NewsDetailsModel) obj;
        return Intrinsics.areEqual(this.id, newsDetailsModel.id) && Intrinsics.areEqual(this.content, newsDetailsModel.content);
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the id hash plus the content hash, so models with equal id and
        // content always hash alike, as equals requires.
        return this.content.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "NewsDetailsModel(id=" + this.id + ", content=" + this.content + ")";
    }
}
