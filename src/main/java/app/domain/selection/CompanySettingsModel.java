/*
 * Groups a menu list with a CompanyConfigModel. Equality and hashing use both fields, so two
 * settings match only when their menus are equal and their configs match on currency and
 * agreements.
 */
package app.domain.selection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompanySettingsModel {

    public final CompanyConfigModel config;

    public final List menu;

    public CompanySettingsModel(List menu, CompanyConfigModel config) {
        this.menu = menu;
        this.config = config;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanySettingsModel)) {
            return false;
        }
        CompanySettingsModel companySettingsModel = (CompanySettingsModel) other;
        return Intrinsics.areEqual(this.menu, companySettingsModel.menu) && Intrinsics.areEqual(this.config, companySettingsModel.config);
    }

    /**
     * Computed as config hash + menu hash * 31. Calling hashCode on both fields requires both to
     * be non-null.
     */
    public final int hashCode() {
        return this.config.hashCode() + (this.menu.hashCode() * 31);
    }

    public final String toString() {
        return "CompanySettingsModel(menu=" + this.menu + ", config=" + this.config + ")";
    }
}
