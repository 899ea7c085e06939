/*
 * An immutable news screen state: the items, the loading state and two UI flags. copy$default
 * builds a changed copy, where a bitmask picks which fields keep their current values. equals
 * compares all four fields, and hashCode combines all four.
 */
package app.news3;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import news.NewsItem;

import ru.selvotec.core.presentation.model.LoadingState;

public final class NewsState {
    public final List<NewsItem> items;
    public final LoadingState loadingState;
    public final boolean isReadButtonEnabled;
    /**
     * Read through EmptyNewsHintProperty and drives the visibility of the empty-news text.
     */
    public final boolean shouldShowEmptyNewsHint;

    public NewsState(List<NewsItem> list, LoadingState loadingState, boolean z, boolean z2) {
        // Only loadingState is null-checked here. The items list is stored as given.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.loadingState = loadingState;
        this.isReadButtonEnabled = z;
        this.shouldShowEmptyNewsHint = z2;
    }

    /**
     * Each set bit in i keeps the current field: 1 for items, 2 for loadingState, 4 for
     * isReadButtonEnabled and 8 for shouldShowEmptyNewsHint. A clear bit takes the argument. For
     * example, i = 13 keeps items and both flags and takes the new loadingState. i = 0 takes all
     * four arguments.
     */
    public static NewsState copy$default(NewsState newsState, ArrayList list, LoadingState loadingState, boolean z, boolean z2, int i) {
        List<NewsItem> items = list;
        if ((i & 1) != 0) {
            items = newsState.items;
        }
        if ((i & 2) != 0) {
            loadingState = newsState.loadingState;
        }
        boolean readButtonEnabled = (i & 4) != 0 ? newsState.isReadButtonEnabled : z;
        boolean showEmptyNewsHint = (i & 8) != 0 ? newsState.shouldShowEmptyNewsHint : z2;
        // The checks run after the mask is applied. A null list with bit 1 clear, or a null
        // loadingState with bit 2 clear, throws here.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new NewsState(items, loadingState, readButtonEnabled, showEmptyNewsHint);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsState)) {
            return false;
        }
        NewsState newsState = (NewsState) obj;
        if (!Intrinsics.areEqual(this.items, newsState.items)) {
            return false;
        }
        // LoadingState is compared by identity, which for enum constants matches equals.
        if (this.loadingState != newsState.loadingState) {
            return false;
        }
        if (this.isReadButtonEnabled == newsState.isReadButtonEnabled) {
            return this.shouldShowEmptyNewsHint == newsState.shouldShowEmptyNewsHint;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The items hash is multiplied by 31 and added to the loadingState hash, and the total is
        // multiplied by 31 again. That value and isReadButtonEnabled go to HashCombiner.combine,
        // and Boolean.hashCode of the hint flag (1231 for true, 1237 for false) is added.
        return Boolean.hashCode(this.shouldShowEmptyNewsHint) + HashCombiner.combine(this.isReadButtonEnabled, (this.loadingState.hashCode() + (this.items.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "NewsState(items=" + this.items + ", loadingState=" + this.loadingState + ", isReadButtonEnabled=" + this.isReadButtonEnabled + ", shouldShowEmptyNewsHint=" + this.shouldShowEmptyNewsHint + ")";
    }
}
