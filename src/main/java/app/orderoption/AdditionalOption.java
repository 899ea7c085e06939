/*
 * A ModuleType variant that carries a non-null link, with value equality: two instances are equal
 * exactly when their links are equal, and hashCode uses only the link.
 */
package app.orderoption;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class AdditionalOption implements ModuleType {

    public final String link;

    public AdditionalOption(String link) {
        // A null link is rejected here, which lets hashCode call link.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdditionalOption)) {
            return false;
        }
        AdditionalOption that = (AdditionalOption) other;
        return Intrinsics.areEqual(this.link, that.link);
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Additional(link=...) rather than using the class name.
        return StringHelper.appendTwoStrings(new StringBuilder("Additional(link="), this.link, ")");
    }
}
