/*
 * Screen effect holding the balance to open the replenishment flow for. Equality, hash and
 * toString derive from that one field.
 */
package app.balances.details;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

public final class NavigatedToReplenishmentEvent implements BalanceDetailsEffect {

    public final BalanceModel balance;

    public NavigatedToReplenishmentEvent(BalanceModel balance) {
        // Stored without a null check, unlike the other effects' constructors.
        this.balance = balance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToReplenishmentEvent)) return false;

        NavigatedToReplenishmentEvent event = (NavigatedToReplenishmentEvent)other;
        if (!Intrinsics.areEqual(this.balance, event.balance)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.balance.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToReplenishment(balance=" + this.balance + ")";
    }

}
