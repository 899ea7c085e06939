/*
 * Groups banner items into one home screen module tagged BANNER_LIST, compared by the item list
 * and the type.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class BannerListModuleModel {
    public final List items;
    public final HomeModuleType type;

    /**
     * The type is fixed to BANNER_LIST; the list reference is stored as passed.
     */
    public BannerListModuleModel(ArrayList list) {
        HomeModuleType homeModuleType = HomeModuleType.BANNER_LIST;
        Intrinsics.checkNotNullParameter(homeModuleType, "type");
        this.items = list;
        this.type = homeModuleType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerListModuleModel)) {
            return false;
        }
        BannerListModuleModel otherList = (BannerListModuleModel) other;
        // List equality makes banner order significant, so the same banners in another order are
        // not equal.
        if (!Intrinsics.areEqual(this.items, otherList.items)) {
            return false;
        }
        if (this.type == otherList.type) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is items.hashCode() * 31 + type.hashCode().
        int result = this.items.hashCode();
        result = result * 31;
        return result + this.type.hashCode();
    }

    public final String toString() {
        return "BannerListModuleModel(items=" + this.items + ", type=" + this.type + ")";
    }
}
