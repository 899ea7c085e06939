/*
 * Value object carrying the id of a news item. Equality, hash code and text form are all based on
 * that id alone, and the constructor rejects null, so hashCode never meets a null id.
 */
package module.load;

import kotlin.jvm.internal.Intrinsics;

public final class NewsWasRead {
    public final String newsId;

    public NewsWasRead(String newsId) {
        Intrinsics.checkNotNullParameter(newsId, "newsId");
        this.newsId = newsId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsWasRead)) {
            return false;
        }
        return Intrinsics.areEqual(this.newsId, ((NewsWasRead) other).newsId);
    }

    @Override
    public final int hashCode() {
        return this.newsId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output looks like NewsWasRead(newsId=42) for an id of "42".
        sb.append("NewsWasRead(newsId=").append(this.newsId).append(")");
        return sb.toString();
    }
}
