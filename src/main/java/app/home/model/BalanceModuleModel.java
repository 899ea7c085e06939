/*
 * Carries one BalanceDataModel for a home screen module tagged BALANCE, compared by value over the
 * data and the type.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_home.domain.model.BalanceDataModel;
import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class BalanceModuleModel {
    public final BalanceDataModel balanceData;
    public final HomeModuleType type;

    /**
     * balanceData is not null-checked here, but hashCode dereferences it, so hashing needs
     * non-null data.
     */
    public BalanceModuleModel(BalanceDataModel balanceData) {
        HomeModuleType homeModuleType = HomeModuleType.BALANCE;
        Intrinsics.checkNotNullParameter(homeModuleType, "type");
        this.balanceData = balanceData;
        this.type = homeModuleType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceModuleModel)) {
            return false;
        }
        BalanceModuleModel otherModel = (BalanceModuleModel) other;
        if (!Intrinsics.areEqual(this.balanceData, otherModel.balanceData)) {
            return false;
        }
        if (this.type == otherModel.type) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is balanceData.hashCode() * 31 + type.hashCode().
        int result = this.balanceData.hashCode();
        result = result * 31;
        return result + this.type.hashCode();
    }

    public final String toString() {
        return "BalanceModuleModel(balanceData=" + this.balanceData + ", type=" + this.type + ")";
    }
}
