/*
 * A balance row: its numeric id alone makes two rows the same item, while content equality
 * compares all eight fields, so a change in amounts, image, flags or message marks the row as
 * changed. equals, hashCode and toString each walk the fields in constructor order.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;
import app.ui.diff.DiffItem;

import com.google.android.gms.internal.measurement.h7_2;

import java.math.BigDecimal;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

import unnamed.StringHelper;

public final class BalanceItem implements DiffItem {
    public final BigDecimal balance;
    public final String img;
    public final long id;
    public final boolean isWithdrawButtonPresent;
    public final boolean isWithdrawalAllowed;
    /**
     * frozenBalance and withdrawalNotAllowedMessage are the only object fields the constructor
     * lets be null; equals and hashCode both allow for that.
     */
    public final BigDecimal frozenBalance;
    public final String title;
    public final BalanceModel.MessageModel withdrawalNotAllowedMessage;

    public BalanceItem(long id, String title, BigDecimal balance, String img, BigDecimal frozenBalance, boolean isWithdrawalAllowed, BalanceModel.MessageModel withdrawalNotAllowedMessage, boolean isWithdrawButtonPresent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(img, "img");
        this.id = id;
        this.title = title;
        this.balance = balance;
        this.img = img;
        this.frozenBalance = frozenBalance;
        this.isWithdrawalAllowed = isWithdrawalAllowed;
        this.withdrawalNotAllowedMessage = withdrawalNotAllowedMessage;
        this.isWithdrawButtonPresent = isWithdrawButtonPresent;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        if (diffItem instanceof BalanceItem) {
            // Comparing the primitive long ids keeps a row the same item after its balance or
            // flags change, so only its contents register as different.
            return ((BalanceItem) diffItem).id == this.id;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceItem)) {
            return false;
        }
        BalanceItem balanceItem = (BalanceItem) obj;
        if (this.id != balanceItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, balanceItem.title)) {
            return false;
        }
        // BigDecimal equality counts scale, so a balance of 10.0 and one of 10.00 make the rows
        // unequal even though the amounts match.
        if (!Intrinsics.areEqual(this.balance, balanceItem.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.img, balanceItem.img)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frozenBalance, balanceItem.frozenBalance)) {
            return false;
        }
        if (this.isWithdrawalAllowed != balanceItem.isWithdrawalAllowed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawalNotAllowedMessage, balanceItem.withdrawalNotAllowedMessage)) {
            return false;
        }
        if (this.isWithdrawButtonPresent != balanceItem.isWithdrawButtonPresent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Long.hashCode(id) * 31 and is threaded through the helper calls
        // with 31 as the multiplier; the nesting folds title before balance.
        int balanceHash = h7_2.d(this.balance, h7_2.c(this.title, Long.hashCode(this.id) * 31, 31), 31);
        BigDecimal frozenBalance = this.frozenBalance;
        // A null frozenBalance contributes 0 before the multiply by 31, so two equal rows that
        // both lack a frozen amount still hash alike.
        int allowedHash = HashCombiner.combineBoolean(this.isWithdrawalAllowed, (h7_2.c(this.img, balanceHash, 31) + (frozenBalance == null ? 0 : frozenBalance.hashCode())) * 31, 31);
        BalanceModel.MessageModel message = this.withdrawalNotAllowedMessage;
        // The last step adds Boolean.hashCode of isWithdrawButtonPresent, 1231 for true and 1237
        // for false, after the message hash (0 when null) and a multiply by 31.
        return Boolean.hashCode(this.isWithdrawButtonPresent) + ((allowedHash + (message != null ? message.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BalanceItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", frozenBalance=");
        sb.append(this.frozenBalance);
        sb.append(", isWithdrawalAllowed=");
        sb.append(this.isWithdrawalAllowed);
        sb.append(", withdrawalNotAllowedMessage=");
        sb.append(this.withdrawalNotAllowedMessage);
        sb.append(", isWithdrawButtonPresent=");
        return StringHelper.appendBoolString(sb, this.isWithdrawButtonPresent, ")");
    }
}
