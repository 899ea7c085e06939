/*
 * Value holder for three optional document counts: documents awaiting the contractor's signature,
 * documents awaiting the company's signature, and signed documents. Any of the three may be null.
 * equals, hashCode and toString all treat null as a value of its own.
 */
package app.documents.state;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsInfoModel {
    public final Integer pendingCompanySignatureCount;
    public final Integer pendingContractorSignatureCount;
    public final Integer signedCount;

    /**
     * The parameter order (contractor, company, signed) differs from the field declaration order,
     * so callers must pass the contractor count first.
     */
    public DocumentsInfoModel(Integer pendingContractorSignatureCount, Integer pendingCompanySignatureCount, Integer signedCount) {
        this.pendingContractorSignatureCount = pendingContractorSignatureCount;
        this.pendingCompanySignatureCount = pendingCompanySignatureCount;
        this.signedCount = signedCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentsInfoModel)) {
            return false;
        }
        DocumentsInfoModel that = (DocumentsInfoModel) o;
        // areEqual treats two nulls as equal and a null against a number as different.
        if (!Intrinsics.areEqual(this.pendingContractorSignatureCount, that.pendingContractorSignatureCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingCompanySignatureCount, that.pendingCompanySignatureCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signedCount, that.signedCount)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three counts in constructor order with factor 31, counting null as 0: (1, 2, 3)
     * gives (1*31+2)*31+3 = 1026, and (null, null, 5) gives 5.
     */
    public int hashCode() {
        Integer num = this.pendingContractorSignatureCount;
        int intValue = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.pendingCompanySignatureCount;
        int intValue2 = (intValue + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.signedCount;
        int i = 0;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return intValue2 + i;
    }

    public String toString() {
        // A null count prints as "null", e.g.
        // "DocumentsInfoModel(pendingContractorSignatureCount=null, ...)".
        StringBuilder sb = new StringBuilder();
        sb.append("DocumentsInfoModel(pendingContractorSignatureCount=");
        sb.append(this.pendingContractorSignatureCount);
        sb.append(", pendingCompanySignatureCount=");
        sb.append(this.pendingCompanySignatureCount);
        sb.append(", signedCount=");
        sb.append(this.signedCount);
        sb.append(")");
        return sb.toString();
    }
}
