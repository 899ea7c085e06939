/*
 * Value object wrapping a non-null url, with equality and hashing based on the url alone, so two
 * effects with equal urls are interchangeable.
 */
package statements.presentation;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class OpenTermsLinkEffect {
    public final String url;

    public OpenTermsLinkEffect(String str) {
        // A null url throws here, so equals and hashCode never see null.
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenTermsLinkEffect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((OpenTermsLinkEffect) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled NavigatedToBrowser. It passes the builder, the url and the closing
        // parenthesis to StringHelper.appendTwoStrings.
        return StringHelper.appendTwoStrings(new StringBuilder("NavigatedToBrowser(url="), this.url, ")");
    }
}
