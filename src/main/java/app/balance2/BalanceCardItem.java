/*
 * Immutable value describing one balance card: amounts, a title, an icon and flags for which money
 * actions are open and whether replenishment is loading. As a DiffItem it treats any two balance
 * cards as the same item, while content comparison goes through equals, which checks every field.
 */
package app.balance2;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

/**
 * Модель карты баланса
 */
public final class BalanceCardItem implements DiffItem {

    /**
     * Compared with BigDecimal.equals, which also checks scale: 1.0 and 1.00 count as different
     * balances, so a rescaled amount reports changed content.
     */
    public final BigDecimal balance;
    public final String title;
    public final BigDecimal frozenBalance;
    public final boolean canWithdraw;
    public final boolean canDeposit;
    public final boolean canReplenish;
    public final boolean isReplenishmentLoading;
    public final String icon;

    public BalanceCardItem(
            BigDecimal balance,
            String title,
            BigDecimal frozenBalance,
            boolean canWithdraw,
            boolean canDeposit,
            boolean canReplenish,
            boolean isReplenishmentLoading,
            String icon
    ) {
        this.balance = balance;
        this.title = title;
        this.frozenBalance = frozenBalance;
        this.canWithdraw = canWithdraw;
        this.canDeposit = canDeposit;
        this.canReplenish = canReplenish;
        this.isReplenishmentLoading = isReplenishmentLoading;
        this.icon = icon;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        // Delegates to equals through Intrinsics.areEqual, so contents match only when all eight
        // fields match; a null other gives false because equals fails its instanceof test.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        // Ignores every field: any other BalanceCardItem is the same item, so a changed balance or
        // title shows up as changed content of that item rather than as a new item.
        return other instanceof BalanceCardItem;
    }

    @Override
    public String toString() {
        return "BalanceCardItem(" +
                "balance=" + balance + ", " +
                "title=" + title + ", " +
                "frozenBalance=" + frozenBalance + ", " +
                "canWithdraw=" + canWithdraw + ", " +
                "canDeposit=" + canDeposit + ", " +
                "canReplenish=" + canReplenish + ", " +
                "isReplenishmentLoading=" + isReplenishmentLoading + ", " +
                "icon=" + icon +
        ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BalanceCardItem)) return false;
        final BalanceCardItem value = (BalanceCardItem) other;
        // areEqual is null-safe: two null balances match, while a null and a non-null balance do
        // not.
        if (!Intrinsics.areEqual(this.balance, value.balance)) return false;
        if (!Intrinsics.areEqual(this.title, value.title)) return false;
        if (!Intrinsics.areEqual(this.frozenBalance, value.frozenBalance)) return false;
        if (this.canWithdraw != value.canWithdraw) return false;
        if (this.canDeposit != value.canDeposit) return false;
        if (this.canReplenish != value.canReplenish) return false;
        if (this.isReplenishmentLoading != value.isReplenishmentLoading) return false;
        return Intrinsics.areEqual(this.icon, value.icon);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in the same field order as equals; null fields add 0 and
        // Boolean.hashCode adds 1231 for true and 1237 for false, so objects that are equal hash
        // alike.
        int result = this.balance == null ? 0 : this.balance.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.frozenBalance == null ? 0 : this.frozenBalance.hashCode());
        result = result * 31 + Boolean.hashCode(this.canWithdraw);
        result = result * 31 + Boolean.hashCode(this.canDeposit);
        result = result * 31 + Boolean.hashCode(this.canReplenish);
        result = result * 31 + Boolean.hashCode(this.isReplenishmentLoading);
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        return result;
    }
}
