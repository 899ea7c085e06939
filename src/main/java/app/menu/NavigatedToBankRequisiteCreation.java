/*
 * Value event holding whether the requisite being created is the first one, together with the
 * widget URL for the creation screen. widgetUrl must be non-null; the flag has no constraint.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToBankRequisiteCreation implements RequisitesEvent {
    public final boolean isFirstRequisite;
    public final String widgetUrl;

    public NavigatedToBankRequisiteCreation(boolean isFirstRequisite, String widgetUrl) {
        Intrinsics.checkNotNullParameter(widgetUrl, "widgetUrl");
        this.isFirstRequisite = isFirstRequisite;
        this.widgetUrl = widgetUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToBankRequisiteCreation)) {
            return false;
        }
        NavigatedToBankRequisiteCreation navigatedToBankRequisiteCreation = (NavigatedToBankRequisiteCreation) other;
        // Compares the cheap boolean first, then the URL by content.
        if (this.isFirstRequisite != navigatedToBankRequisiteCreation.isFirstRequisite) {
            return false;
        }
        return Intrinsics.areEqual(this.widgetUrl, navigatedToBankRequisiteCreation.widgetUrl);
    }

    public final int hashCode() {
        // Hash is widgetUrl.hashCode() + 31 * Boolean.hashCode(flag). Boolean.hashCode gives 1231
        // for true and 1237 for false, so the same URL with a different flag hashes differently.
        return this.widgetUrl.hashCode() + (Boolean.hashCode(this.isFirstRequisite) * 31);
    }

    public final String toString() {
        boolean isFirstRequisite = this.isFirstRequisite;
        StringBuilder sb2 = new StringBuilder("NavigatedToBankRequisiteCreation(isFirstRequisite=");
        sb2.append(isFirstRequisite);
        sb2.append(", widgetUrl=");
        sb2.append(this.widgetUrl);
        sb2.append(")");
        return sb2.toString();
    }
}
