/*
 * Groups menu bar entries into one home screen module tagged MENU_BAR, compared by the item list
 * and the type.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class MenuBarModuleModel {
    public final List items;
    public final HomeModuleType type;

    /**
     * The type is fixed to MENU_BAR; the list reference is stored as passed.
     */
    public MenuBarModuleModel(ArrayList list) {
        HomeModuleType homeModuleType = HomeModuleType.MENU_BAR;
        Intrinsics.checkNotNullParameter(homeModuleType, "type");
        this.items = list;
        this.type = homeModuleType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuBarModuleModel)) {
            return false;
        }
        MenuBarModuleModel otherModel = (MenuBarModuleModel) other;
        // List equality makes entry order significant.
        if (!Intrinsics.areEqual(this.items, otherModel.items)) {
            return false;
        }
        if (this.type == otherModel.type) {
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
        return "MenuBarModuleModel(items=" + this.items + ", type=" + this.type + ")";
    }
}
