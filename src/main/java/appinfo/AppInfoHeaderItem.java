/*
 * List item for an app-info header, holding a name and a version string fixed in the constructor.
 * As a DiffItem, it uses full equality both for item identity and for content, so two headers
 * count as the same item only when name and version both match. Since every instance gets the same
 * constants, any two instances match.
 */
package appinfo;

import kotlin.jvm.internal.Intrinsics;
import app.ui.diff.DiffItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.StringHelper;

public final class AppInfoHeaderItem implements DiffItem {
    public final String appName;
    public final String appVersion;

    public AppInfoHeaderItem() {
        appName = "Example Fleet";
        appVersion = "1.54.2";
    }

    @Override
    public final boolean areContentsTheSame(final DiffItem another) {
        return Intrinsics.areEqual(this, another);
    }

    @Override
    public final boolean areItemsTheSame(final DiffItem another) {
        return Intrinsics.areEqual(this, another);
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        boolean z = this == other;
        if(z) return true;
        if(!(other instanceof AppInfoHeaderItem)) return false;
        AppInfoHeaderItem target = (AppInfoHeaderItem) other;
        if(!Intrinsics.areEqual(this.appName, target.appName)) return false;
        if(!Intrinsics.areEqual(this.appVersion, target.appVersion)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 plus the version hash, consistent with equals comparing exactly
        // these two fields.
        int target = this.appName.hashCode() * 31;
        target += this.appVersion.hashCode();
        return target;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringHelper.appendLast(new StringBuilder("AppInfoHeaderItem(appName=").append(this.appName).append(", appVersion="), this.appVersion, ")");
    }
}
