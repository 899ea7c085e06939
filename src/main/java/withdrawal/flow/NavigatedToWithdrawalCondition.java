/*
 * Effect that carries a WithdrawalCondition, with value equality over that single field, so two
 * effects holding equal conditions compare equal.
 */
package withdrawal.flow;

import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalCondition;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToWithdrawalCondition implements WithdrawalEffect {
    public final WithdrawalCondition withdrawalCondition;

    public NavigatedToWithdrawalCondition(WithdrawalCondition withdrawalCondition) {
        this.withdrawalCondition = withdrawalCondition;
    }

    /**
     * areEqual tolerates null on either side; an instance of any other type never matches.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToWithdrawalCondition)) {
            return false;
        }
        return Intrinsics.areEqual(this.withdrawalCondition, ((NavigatedToWithdrawalCondition) obj).withdrawalCondition);
    }

    /**
     * Hashing requires a non-null condition because it calls hashCode on it directly.
     */
    public int hashCode() {
        return this.withdrawalCondition.hashCode();
    }

    public String toString() {
        return "NavigatedToWithdrawalCondition(withdrawalCondition=" + this.withdrawalCondition + ")";
    }
}
