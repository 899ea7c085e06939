/*
 * Immutable screen state for news details: the HTML content string and whether a load is running.
 * Equality covers both fields, and copy$default lets reducers change one field at a time.
 */
package module.load;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailsState {
    public final String content;
    public final boolean isLoading;

    /**
     * Bit 1 of the mask keeps the current content and bit 2 keeps the current isLoading. For
     * example, mask 1 with z true returns the same content with isLoading true.
     */
    public static NewsDetailsState copy$default(NewsDetailsState newsDetailsState, String str, boolean z, int i) {
        if ((i & 1) != 0) {
            str = newsDetailsState.content;
        }
        if ((i & 2) != 0) {
            z = newsDetailsState.isLoading;
        }
        // Throws if the source state is null. content must end up non-null, so a null str with bit
        // 1 clear throws here.
        newsDetailsState.getClass();
        Intrinsics.checkNotNullParameter(str, "content");
        return new NewsDetailsState(str, z);
    }

    public NewsDetailsState(String content, boolean isLoading) {
        this.content = content;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsDetailsState)) {
            return false;
        }
        NewsDetailsState newsDetailsState = (NewsDetailsState) other;
        return Intrinsics.areEqual(this.content, newsDetailsState.content) && this.isLoading == newsDetailsState.isLoading;
    }

    @Override
    public final int hashCode() {
        // content must be non-null, or hashCode throws NullPointerException.
        return (this.content.hashCode() * 31) + Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NewsDetailsState(content=").append(this.content).append(", isLoading=").append(this.isLoading).append(")");
        return sb.toString();
    }
}
