/*
 * Immutable state of the withdrawal screen: the item list, the company name, the button item and
 * the loading flag. Updates go through the static copy, which builds a new instance and keeps the
 * fields picked by a bit mask, so the reducers shown change one field at a time. equals and
 * hashCode compare all four fields by value.
 */
package withdrawal.flow;

import java.util.List;


import app.items.BaseTextItem;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalState {
    public final List items;
    public final String companyName;
    public final BaseTextItem buttonState;
    public final boolean isLoading;

    /**
     * The list, the name and the button item must be non-null; a null fails at construction.
     */
    public WithdrawalState(List items, String companyName, BaseTextItem buttonState, boolean isLoading) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        this.items = items;
        this.companyName = companyName;
        this.buttonState = buttonState;
        this.isLoading = isLoading;
    }

    // Each set bit of mask keeps the current value of that field
    public static WithdrawalState copy(WithdrawalState withdrawalState, List items, String companyName, BaseTextItem buttonState, boolean isLoading, int mask) {
        List list = items;
        // Bits map as 1 items, 2 companyName, 4 buttonState, 8 isLoading. For example, mask 7 with
        // isLoading true keeps the first three fields and returns the old state with isLoading set
        // to true.
        if ((mask & 1) != 0) {
            list = withdrawalState.items;
        }
        if ((mask & 2) != 0) {
            companyName = withdrawalState.companyName;
        }
        if ((mask & 4) != 0) {
            buttonState = withdrawalState.buttonState;
        }
        if ((mask & 8) != 0) {
            isLoading = withdrawalState.isLoading;
        }
        // Null checks run after masking, so a null argument passes when its bit is set but fails
        // when that field is being replaced.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        return new WithdrawalState(list, companyName, buttonState, isLoading);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawalState)) {
            return false;
        }
        WithdrawalState withdrawalState = (WithdrawalState) obj;
        return Intrinsics.areEqual(this.items, withdrawalState.items) && Intrinsics.areEqual(this.companyName, withdrawalState.companyName) && Intrinsics.areEqual(this.buttonState, withdrawalState.buttonState) && this.isLoading == withdrawalState.isLoading;
    }

    public int hashCode() {
        // The hash combines the same four fields that equals compares, so equal states hash alike.
        return Boolean.hashCode(this.isLoading) + ((this.buttonState.hashCode() + h7_2.c(this.companyName, this.items.hashCode() * 31, 31)) * 31);
    }

    public String toString() {
        return "WithdrawalState(items=" + this.items + ", companyName=" + this.companyName + ", buttonState=" + this.buttonState + ", isLoading=" + this.isLoading + ")";
    }
}
