/*
 * An immutable value pairing an Amount with a currency string, compared, hashed and printed by
 * both fields. The static copy method builds a new instance, taking each field either from its
 * arguments or from the receiver according to a bit mask.
 */
package currency;

import kotlin.jvm.internal.Intrinsics;

import app.amount.Amount;

public final class CurrencyAmountState {
    
    public final Amount amount;
    public final String currency;
    
    /**
     * Currency comes first and amount second, the reverse of the field order. Both must be
     * non-null, or checkNotNullParameter throws before any field is set.
     */
    public CurrencyAmountState(String str, Amount amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(str, "currency");
        
        this.amount = amount;
        this.currency = str;
    }
    
    /**
     * Bit 1 of i keeps the receiver's amount and bit 2 keeps its currency. For example, i = 3
     * yields a copy equal to the receiver, i = 0 uses both arguments, and i = 2 takes the new
     * amount with the old currency.
     */
    public static CurrencyAmountState copy(CurrencyAmountState receiver, Amount amount, String str, int i) {
        if ((i & 1) != 0) {
            amount = receiver.amount;
        }
        if ((i & 2) != 0) {
            str = receiver.currency;
        }
        
        // Dereferences the receiver so that a null receiver fails here with a
        // NullPointerException.
        receiver.getClass();
        
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(str, "currency");
        return new CurrencyAmountState(str, amount);
    }
    
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CurrencyAmountState)) {
                return false;
            }
            
            CurrencyAmountState currencyAmountState = (CurrencyAmountState) obj;
            
            if (!Intrinsics.areEqual(this.amount, currencyAmountState.amount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, currencyAmountState.currency)) {
                return false;
            }
        }
        
        return true;
    }
    
    public final int hashCode() {
        // Currency hash plus 31 times the amount hash, so swapping which value sits in which field
        // changes the result.
        return this.currency.hashCode() + (this.amount.hashCode() * 31);
    }
    
    public final String toString() {
        return "State(amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}
