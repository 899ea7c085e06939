/*
 * Value object holding the inputs needed to sign an agreement: company and agreement ids, email,
 * passport number and an optional issue date. Email and passport number must be non-null. The date
 * may be null. equals, hashCode and toString cover all five fields, so two parameter sets built
 * from the same values are equal and hash alike.
 */
package agreement;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Nullable;

import app.orbit.unwrap.HashCombiner;

import com.google.android.gms.internal.measurement.h7_2;

import java.time.LocalDate;

/**
 * Параметры, необходимые для подписи соглашения
 *
 * @property companyId идентификатор компании
 * @property agreementId идентификатор соглашения
 * @property email адрес электронной почты пользователя
 * @property passportNumber номер документа, удостоверяющего личность
 * @property passportIssueDate (опционально) дата выдачи документа, удостоверяющего личность
 */
public final class AgreementSigningParams {
    public final long companyId;
    public final long agreementId;
    public final String email;
    public final String passportNumber;
    @Nullable
    public final LocalDate passportIssueDate;

    /**
     * Fails at construction on a null email or passport number. The ids are primitives and cannot
     * be null, and any long value is accepted.
     */
    public AgreementSigningParams(long companyId, long agreementId, String email, String passportNumber, @Nullable LocalDate passportIssueDate) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(passportNumber, "passportNumber");

        this.companyId = companyId;
        this.agreementId = agreementId;
        this.email = email;
        this.passportNumber = passportNumber;
        this.passportIssueDate = passportIssueDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgreementSigningParams)) return false;

        AgreementSigningParams other = (AgreementSigningParams) o;
        // Compares the primitive ids first, then the strings and the date through
        // Intrinsics.areEqual, which treats two null dates as equal.
        if (companyId != other.companyId) {
            return false;
        } else if (agreementId != other.agreementId) {
            return false;
        } else if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        } else if (!Intrinsics.areEqual(passportNumber, other.passportNumber)) {
            return false;
        } else if (!Intrinsics.areEqual(passportIssueDate, other.passportIssueDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order: companyId, agreementId, email, passportNumber,
        // then the date.
        int result = Long.hashCode(companyId) * 31;
        result = HashCombiner.combineLong(agreementId, result, 31);
        result = h7_2.c(email, result, 31);
        result = h7_2.c(passportNumber, result, 31);
        // A null date adds 0, which keeps the hash consistent with equals, where two null dates
        // are equal.
        return result + (passportIssueDate == null ? 0 : passportIssueDate.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order, including the email and passport number
        // as stored.
        return "AgreementSigningParams(companyId=" + companyId + ", agreementId=" + agreementId + ", email=" + email
                + ", passportNumber=" + passportNumber + ", passportIssueDate=" + passportIssueDate + ")";
    }
}
