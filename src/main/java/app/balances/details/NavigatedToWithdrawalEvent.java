/*
 * Screen effect holding the withdrawal source to open the withdrawal flow with. Equality, hash and
 * toString derive from that single field.
 */
package app.balances.details;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel;

public final class NavigatedToWithdrawalEvent implements BalanceDetailsEffect {

    public final WithdrawalSourceModel withdrawalSource;

    public NavigatedToWithdrawalEvent(WithdrawalSourceModel withdrawalSource) {
        // Stored without a null check, unlike MessageGivenEvent and
        // NavigatedToApplicationDetailsEvent.
        this.withdrawalSource = withdrawalSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToWithdrawalEvent)) return false;

        NavigatedToWithdrawalEvent event = (NavigatedToWithdrawalEvent) other;
        if (!Intrinsics.areEqual(this.withdrawalSource, event.withdrawalSource)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.withdrawalSource.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToWithdrawal(withdrawalSource=" + this.withdrawalSource + ")";
    }
}
