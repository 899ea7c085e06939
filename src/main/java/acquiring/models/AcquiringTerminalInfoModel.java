/*
 * Immutable value describing a payment terminal by numeric id, terminal key and public key.
 * Equality, hashing and the debug text all use all three fields.
 */
package acquiring.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import unnamed.StringHelper;

public final class AcquiringTerminalInfoModel {
    public final long terminalId;
    public final String terminalKey;
    public final String publicKey;

    public AcquiringTerminalInfoModel(long terminalId, String terminalKey, String publicKey) {
        // terminalId is a primitive long and cannot be null, so only the two strings are checked.
        Intrinsics.checkNotNullParameter(terminalKey, "terminalKey");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.terminalId = terminalId;
        this.terminalKey = terminalKey;
        this.publicKey = publicKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquiringTerminalInfoModel)) {
            return false;
        }
        AcquiringTerminalInfoModel acquiringTerminalInfoModel = (AcquiringTerminalInfoModel) obj;
        // The primitive id is compared first, so terminals with different ids are rejected before
        // any string comparison. Both keys are non-null, so areEqual never sees a null here.
        return this.terminalId == acquiringTerminalInfoModel.terminalId && Intrinsics.areEqual(this.terminalKey, acquiringTerminalInfoModel.terminalKey) && Intrinsics.areEqual(this.publicKey, acquiringTerminalInfoModel.publicKey);
    }

    @Override
    public int hashCode() {
        // The hash starts from Long.hashCode(terminalId) times 31. terminalKey is passed through
        // the helper call with 31, and publicKey's hash is added at the end.
        return this.publicKey.hashCode() + h7_2.c(this.terminalKey, Long.hashCode(this.terminalId) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("AcquiringTerminalInfoModel(terminalId=");
        sb2.append(this.terminalId);
        sb2.append(", terminalKey=");
        sb2.append(this.terminalKey);
        sb2.append(", publicKey=");
        return StringHelper.appendTwoStrings(sb2, this.publicKey, ")");
    }
}
