/*
 * Value-type effect holding one non-null url; two effects are equal when their urls are equal, and
 * the hash is the url's hash.
 */
package app.info;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringHelper;

/**
 * Эффект: [NavigatedToBrowser] — требует открыть внешний адрес url.
 *
 * @param url адрес, который нужно открыть.
 */
public final class NavigatedToBrowser implements AppInfoEffect {

    public final @NotNull String url;

    public NavigatedToBrowser(@NotNull String url) {
        // Rejecting null here lets equals and hashCode use url without checks.
        if (url == null) throw new NullPointerException("url");
        this.url = url;
    }

    @Override public boolean equals(final @Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToBrowser)) return false;
        return Intrinsics.areEqual(this.url, ((NavigatedToBrowser) other).url);
    }

    @Override public int hashCode() { return this.url.hashCode(); }

    @Override public @NotNull String toString() {
        // The text comes from StringHelper.appendTwoStrings, given a builder that already holds
        // the prefix, then the url and a closing parenthesis.
        return StringHelper.appendTwoStrings(new StringBuilder("NavigatedToBrowser(url="), this.url, ")");
    }
}
