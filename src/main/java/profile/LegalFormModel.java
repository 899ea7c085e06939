/*
 * Immutable value holding a legal form's id, title and self-employed flag, with equality over all
 * three fields and a matching hash and text form.
 */
package profile;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class LegalFormModel {
    public final long id;
    public final String title;
    public final boolean isSelfEmployed;

    /**
     * No null checks here: title may be null, and equals compares it with Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    public LegalFormModel(long id, String title, boolean isSelfEmployed) {
        this.id = id;
        this.title = title;
        this.isSelfEmployed = isSelfEmployed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalFormModel)) {
            return false;
        }
        LegalFormModel legalFormModel = (LegalFormModel) obj;
        if (this.id != legalFormModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, legalFormModel.title)) {
            return false;
        }
        return this.isSelfEmployed == legalFormModel.isSelfEmployed;
    }

    @Override
    public final int hashCode() {
        // The id hash is scaled by 31 before it is passed with the title to h7_2.c and the flag's
        // hash is added, so field order shapes the result; keep it in step with equals if fields
        // change.
        int hashCode = Long.hashCode(this.id) * 31;
        return Boolean.hashCode(this.isSelfEmployed) + h7_2.c(this.title, hashCode, 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendBoolString(new StringBuilder("LegalFormModel(id=").append(this.id).append(", title=").append(this.title).append(", isSelfEmployed="), this.isSelfEmployed, ")");
    }
}
