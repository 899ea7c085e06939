/*
 * Carries the balances of one home screen module tagged BALANCE_LIST, with value equality and
 * hashing over the list and the type.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class BalanceListModuleModel {
    public final List balances;
    public final HomeModuleType type;

    /**
     * The type is always BALANCE_LIST; the list reference is stored as passed, so later changes to
     * that list show through here.
     */
    public BalanceListModuleModel(ArrayList list) {
        HomeModuleType homeModuleType = HomeModuleType.BALANCE_LIST;
        Intrinsics.checkNotNullParameter(homeModuleType, "type");
        this.balances = list;
        this.type = homeModuleType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceListModuleModel)) {
            return false;
        }
        BalanceListModuleModel otherList = (BalanceListModuleModel) other;
        if (!Intrinsics.areEqual(this.balances, otherList.balances)) {
            return false;
        }
        if (this.type == otherList.type) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is balances.hashCode() * 31 + type.hashCode(), so equal lists give equal
        // hashes.
        int result = this.balances.hashCode();
        result = result * 31;
        return result + this.type.hashCode();
    }

    public final String toString() {
        return "BalanceListModuleModel(balances=" + this.balances + ", type=" + this.type + ")";
    }
}
