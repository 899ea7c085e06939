/*
 * Immutable value for the screen that holds a list and a non-null LoadingState, and is compared,
 * hashed and printed by both fields.
 */
package app.info;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.selvotec.core.presentation.model.LoadingState;

/**
 * Состояние экрана: список элементов и состояние загрузки.
 */
public final class AppInfoState {

    /** Элементы списка. */
    public final List items;

    /** Состояние загрузки, от которого зависит UI (спиннер, pull-to-refresh). */
    public final @NotNull LoadingState loadingState;

    /** The pull-to-refresh spinner's state (the app info screen watches it). */
    public final boolean isRefreshing() {
        // True only for REFRESHING; LOADING and LIGHT_LOADING give false.
        return loadingState == LoadingState.REFRESHING;
    }

    public AppInfoState(List items, @NotNull LoadingState loadingState) {
        // A null loading state is rejected here; items is stored as given, with no check.
        if (loadingState == null) throw new NullPointerException("loadingState");
        this.items = items;
        this.loadingState = loadingState;
    }

    @Override public boolean equals(final @Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AppInfoState)) return false;
        AppInfoState that = (AppInfoState) other;
        // Lists compare by content through areEqual, and the loading state by reference, matching
        // the == checks elsewhere in this class.
        return Intrinsics.areEqual(items, that.items) && loadingState == that.loadingState;
    }

    @Override public int hashCode() {
        int result = items.hashCode();
        // Standard 31-based combination, so two states that are equal under equals get the same
        // hash.
        result = 31 * result + loadingState.hashCode();
        return result;
    }

    @Override public @NotNull String toString() {
        return "AppInfoState(items=" + items + ", loadingState=" + loadingState + ")";
    }
}
