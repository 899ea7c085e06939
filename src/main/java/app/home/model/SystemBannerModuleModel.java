/*
 * Carries a system banner for the home screen: content, an optional url and an analytics id,
 * always tagged SYSTEM_BANNER. Equality covers all four fields, and hashing starts from content
 * and url before adding the rest.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class SystemBannerModuleModel {
    public final String content;
    public final String url;
    public final String analyticsId;
    public final HomeModuleType type;

    /**
     * The type is fixed to SYSTEM_BANNER; content and analyticsId must be non-null while url may
     * be null.
     */
    public SystemBannerModuleModel(String content, String url, String analyticsId) {
        HomeModuleType homeModuleType = HomeModuleType.SYSTEM_BANNER;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(analyticsId, "analyticsId");
        Intrinsics.checkNotNullParameter(homeModuleType, "type");
        this.content = content;
        this.url = url;
        this.analyticsId = analyticsId;
        this.type = homeModuleType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemBannerModuleModel)) {
            return false;
        }
        SystemBannerModuleModel otherModel = (SystemBannerModuleModel) other;
        if (!Intrinsics.areEqual(this.content, otherModel.content)) {
            return false;
        }
        // A null url equals only another null url.
        if (!Intrinsics.areEqual(this.url, otherModel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsId, otherModel.analyticsId)) {
            return false;
        }
        if (this.type == otherModel.type) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int result = this.content.hashCode();
        result = result * 31;
        String str = this.url;
        // A null url contributes 0; the type's hash is added last.
        return this.type.hashCode() + h7_2.c(this.analyticsId, (result + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    public final String toString() {
        return "SystemBannerModuleModel(content=" + this.content + ", url=" + this.url + ", analyticsId=" + this.analyticsId + ", type=" + this.type + ")";
    }
}
