package app.requisites2;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToBankRequisiteCreation implements SyncStepSpec {
    public final boolean isFirstRequisite;
    public final String widgetUrl;

    public NavigatedToBankRequisiteCreation(boolean isFirstRequisite, String widgetUrl) {
        // A null URL fails here, so equals and hashCode can read widgetUrl without a null check.
        Intrinsics.checkNotNullParameter(widgetUrl, "widgetUrl");
        this.isFirstRequisite = isFirstRequisite;
        this.widgetUrl = widgetUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToBankRequisiteCreation)) {
            return false;
        }
        NavigatedToBankRequisiteCreation navigatedToBankRequisiteCreation = (NavigatedToBankRequisiteCreation) obj;
        if (this.isFirstRequisite != navigatedToBankRequisiteCreation.isFirstRequisite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetUrl, navigatedToBankRequisiteCreation.widgetUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; with true the result is 1231*31
        // plus the URL's hash.
        int i = Boolean.hashCode(this.isFirstRequisite) * 31;
        return this.widgetUrl.hashCode() + i;
    }

    public final String toString() {
        return "NavigatedToBankRequisiteCreation(isFirstRequisite=" + this.isFirstRequisite + ", widgetUrl=" + this.widgetUrl + ")";
    }
}
