/*
 * Pairs a home module type with the Success result of loading it, if any, and exposes the loaded
 * data through getValue. Equality and hashing cover both fields.
 */
package feature.home.modules;

import kotlin.jvm.internal.Intrinsics;

import feature.home.modules.LoadResult.Success;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class HomeModuleLoadInfo {
    public final HomeModuleType moduleType;
    /**
     * May be null; hashCode maps null to 0, and getValue then returns null.
     */
    public final Success value;

    public HomeModuleLoadInfo(HomeModuleType homeModuleType, Success success) {
        Intrinsics.checkNotNullParameter(homeModuleType, "moduleType");
        this.moduleType = homeModuleType;
        this.value = success;
    }

    /**
     * Returns the wrapped data, or null when value is null. A Success whose data is null also
     * yields null, so callers cannot tell the two cases apart.
     */
    public final Object getValue() {
        Success success = this.value;
        if (!(success instanceof Success)) {
            success = null;
        }
        if (success != null) {
            return success.data;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeModuleLoadInfo)) {
            return false;
        }
        HomeModuleLoadInfo homeModuleLoadInfo = (HomeModuleLoadInfo) obj;
        return this.moduleType == homeModuleLoadInfo.moduleType && Intrinsics.areEqual(this.value, homeModuleLoadInfo.value);
    }

    public final int hashCode() {
        int hashCode = this.moduleType.hashCode() * 31;
        Success success = this.value;
        return hashCode + (success == null ? 0 : success.hashCode());
    }

    public final String toString() {
        return "HomeModuleLoadInfo(moduleType=" + this.moduleType + ", value=" + this.value + ")";
    }
}
