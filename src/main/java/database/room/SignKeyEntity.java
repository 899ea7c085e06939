/*
 * Immutable record of a signing key: a numeric id plus the owner's id, first, middle and last
 * names, and company, all required to be non-null. At construction it also builds a KeyOwner from
 * the same strings. equals, hashCode and toString ignore that KeyOwner because it is derived from
 * fields they already cover. Those three methods walk keyId first, then the strings in declaration
 * order.
 */
package database.room;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_documents_api.domain.model.KeyOwner;

import unnamed.StringHelper;

public final class SignKeyEntity {
    public final long keyId;

    public final String ownerFirstName;

    public final String ownerId;

    public final String ownerMiddleName;

    public final String ownerLastName;

    public final String ownerCompany;

    public final KeyOwner keyOwner;

    /**
     * Parameters arrive in a different order from the fields. keyId comes last here and
     * ownerFirstName comes before ownerId, so positional callers must follow this order.
     */
    public SignKeyEntity(String ownerFirstName, String ownerId, String ownerMiddleName, String ownerLastName, String ownerCompany, long keyId) {
        super();
        Intrinsics.checkNotNullParameter(ownerFirstName, "ownerFirstName");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(ownerMiddleName, "ownerMiddleName");
        Intrinsics.checkNotNullParameter(ownerLastName, "ownerLastName");
        Intrinsics.checkNotNullParameter(ownerCompany, "ownerCompany");
        this.keyId = keyId;
        this.ownerFirstName = ownerFirstName;
        this.ownerId = ownerId;
        this.ownerMiddleName = ownerMiddleName;
        this.ownerLastName = ownerLastName;
        this.ownerCompany = ownerCompany;
        // KeyOwner receives ownerId first, then the three name parts and the company, an order
        // that differs from this constructor's own.
        this.keyOwner = new KeyOwner(ownerId, ownerFirstName, ownerMiddleName, ownerLastName, ownerCompany);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignKeyEntity)) {
            return false;
        }
        SignKeyEntity that = (SignKeyEntity) other;
        if (this.keyId != that.keyId) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.ownerFirstName, that.ownerFirstName)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.ownerId, that.ownerId)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.ownerMiddleName, that.ownerMiddleName)) {
                        return false;
                    } else {
                        if (!Intrinsics.areEqual(this.ownerLastName, that.ownerLastName)) {
                            return false;
                        } else {
                            if (!Intrinsics.areEqual(this.ownerCompany, that.ownerCompany)) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper 32 bits into the lower ones. keyId 5 gives 5, and times 31
        // that is 155, which starts the running result.
        int result = Long.hashCode(this.keyId) * 31;
        // Each of the next four calls passes one string, the running result and 31 to h7_2.c, and
        // keeps the return value as the new result.
        result = h7_2.c(this.ownerFirstName, result, 31);
        result = h7_2.c(this.ownerId, result, 31);
        result = h7_2.c(this.ownerMiddleName, result, 31);
        result = h7_2.c(this.ownerLastName, result, 31);
        // ownerCompany is added last, with no further multiplication, closing the chain in the
        // field order equals uses.
        return this.ownerCompany.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringHelper.appendAndClose(new StringBuilder("SignKeyEntity(id=").append(this.keyId).append(", ownerFirstName=").append(this.ownerFirstName)
                .append(", ownerId=").append(this.ownerId).append(", ownerMiddleName=").append(this.ownerMiddleName).append(", ownerLastName=")
                .append(this.ownerLastName).append(", ownerCompany="), this.ownerCompany, ")");
    }
}
