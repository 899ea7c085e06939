/*
 * Value pair of a numeric agreement id and the signing input it relates to, with equality, hashing
 * and text built from both fields.
 */
package agreement.signing;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput;

public final class NavigatedBack {
    public final long agreementId;
    public final AgreementSigningInput agreementSigningInput;
    public NavigatedBack(long agreementId, AgreementSigningInput agreementSigningInput) {
        this.agreementId = agreementId;
        this.agreementSigningInput = agreementSigningInput;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigatedBack)) return false;
        NavigatedBack other = (NavigatedBack) obj;
        if (this.agreementId != other.agreementId) return false;
        // Inputs are compared with areEqual, so two null inputs count as equal.
        return Intrinsics.areEqual(this.agreementSigningInput, other.agreementSigningInput);
    }
    @Override
    public final int hashCode() {
        // The id's hash is multiplied by 31 and added to the input's hash. For example, id 2 has
        // Long.hashCode 2, so the result is the input hash plus 62.
        return this.agreementSigningInput.hashCode() + Long.hashCode(this.agreementId) * 31;
    }
    @Override
    public final String toString() {
        return "NavigatedBack(agreementId=" + this.agreementId + ", agreementSigningInput=" + this.agreementSigningInput + ")";
    }
}
