/*
 * Immutable holder for a single banner message, with value equality on that text; unlike the list
 * item classes it does not implement DiffItem.
 */
package app.banner;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Модель баннера
 */
public final class BannerModel {

    public final String message;

    public BannerModel(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "BannerModel(" +
                "message=" + message +
        ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerModel)) return false;
        final BannerModel value = (BannerModel) other;
        return Intrinsics.areEqual(this.message, value.message);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on message directly, so it depends on the constructor getting non-null
        // text as annotated.
        return this.message.hashCode();
    }
}
