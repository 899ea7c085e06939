/*
 * Immutable value grouping the data needed to start a payment: order, customer, email, amount and
 * the terminal key pair. Every field takes part in equality, hashing and the debug text. Five
 * fields are checked for null in the constructor; customerKey is the only one allowed to be null.
 */
package acquiring.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import java.math.BigDecimal;

import unnamed.StringHelper;

public final class AcquiringPaymentDataModel {
    public final BigDecimal amount;
    public final String customerKey;
    public final String email;
    public final String orderId;
    public final String publicKey;
    public final String terminalKey;

    /**
     * customerKey is the only parameter with no null check, so a null customer key is a valid
     * state.
     */
    public AcquiringPaymentDataModel(String orderId, String customerKey, String email, BigDecimal amount, String terminalKey, String publicKey) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(terminalKey, "terminalKey");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.orderId = orderId;
        this.customerKey = customerKey;
        this.email = email;
        this.amount = amount;
        this.terminalKey = terminalKey;
        this.publicKey = publicKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquiringPaymentDataModel)) {
            return false;
        }
        AcquiringPaymentDataModel acquiringPaymentDataModel = (AcquiringPaymentDataModel) obj;
        // Fields are compared in declaration order and the first mismatch stops the check. Amount
        // uses BigDecimal.equals, which takes scale into account, so amounts of 1.0 and 1.00 make
        // two otherwise identical models unequal.
        return Intrinsics.areEqual(this.orderId, acquiringPaymentDataModel.orderId) && Intrinsics.areEqual(this.customerKey, acquiringPaymentDataModel.customerKey) && Intrinsics.areEqual(this.email, acquiringPaymentDataModel.email) && Intrinsics.areEqual(this.amount, acquiringPaymentDataModel.amount) && Intrinsics.areEqual(this.terminalKey, acquiringPaymentDataModel.terminalKey) && Intrinsics.areEqual(this.publicKey, acquiringPaymentDataModel.publicKey);
    }

    @Override
    public int hashCode() {
        // Seeded from orderId alone, because orderId is non-null and can be dereferenced directly.
        int hashCode = this.orderId.hashCode() * 31;
        // The nested calls take customerKey, email, amount and terminalKey in that order, each
        // with 31. publicKey's hash is added last. customerKey, the nullable field, is never
        // dereferenced directly here.
        return this.publicKey.hashCode() + h7_2.c(this.terminalKey, h7_2.d(this.amount, h7_2.c(this.email, h7_2.c(this.customerKey, hashCode, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("AcquiringPaymentDataModel(orderId=");
        sb2.append(this.orderId);
        sb2.append(", customerKey=");
        // A null customerKey is appended as the text "null" rather than failing.
        sb2.append(this.customerKey);
        sb2.append(", email=");
        sb2.append(this.email);
        sb2.append(", amount=");
        sb2.append(this.amount);
        sb2.append(", terminalKey=");
        sb2.append(this.terminalKey);
        sb2.append(", publicKey=");
        return StringHelper.appendTwoStrings(sb2, this.publicKey, ")");
    }
}
