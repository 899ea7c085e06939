/*
 * Value holder for a single link string; its equality, hashing and text form are all based on that
 * string.
 */
package app.autoreg;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class AutoregistrationModel {
    public final String link;

    public AutoregistrationModel(String link) {
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoregistrationModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.link, ((AutoregistrationModel) obj).link);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates a null link through Intrinsics.areEqual, this
        // dereferences link, so a null link throws here.
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("AutoregistrationModel(link="), this.link, ")");
    }
}
