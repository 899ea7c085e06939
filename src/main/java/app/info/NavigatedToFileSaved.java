/*
 * Stateless effect with one shared INSTANCE; every object of this type equals every other, and all
 * of them share one fixed hash.
 */
package app.info;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Эффект: [NavigatedToFileSaved] — сообщение, что файл сохранён. */
public final class NavigatedToFileSaved implements AppInfoEffect {

    /** Общий экземпляр. */
    public static final NavigatedToFileSaved INSTANCE = new NavigatedToFileSaved();

    @Override public boolean equals(final @Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToFileSaved)) return false;
        return true;
    }
    /**
     * A constant hash keeps hashCode consistent with equals, which ignores state.
     */
    @Override public int hashCode() { return -749326294; }
    @Override public @NotNull String toString() { return "NavigatedToFileSaved"; }
}
