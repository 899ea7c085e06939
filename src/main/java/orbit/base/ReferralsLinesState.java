/*
 * Immutable state of the referral lines screen: the list of lines and the loading flag. copy
 * builds a changed instance, and equals, hashCode and toString all cover both fields.
 */
package orbit.base;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ReferralsLinesState {
    public final boolean isLoading;
    public final List lines;

    public ReferralsLinesState(List list, boolean z) {
        this.lines = list;
        this.isLoading = z;
    }

    // bit 1 of the mask keeps the current lines, bit 2 keeps the current loading flag
    public static ReferralsLinesState copy(ReferralsLinesState referralsLinesState, ArrayList arrayList, boolean z, int i) {
        // With bit 1 set the current lines replace the argument, so callers may pass null; for
        // example, copy(s, null, true, 1) returns s.lines with isLoading true.
        List list = arrayList;
        if ((i & 1) != 0) {
            list = referralsLinesState.lines;
        }
        boolean z2 = referralsLinesState.isLoading;
        if ((i & 2) == 0) {
            z2 = z;
        }
        referralsLinesState.getClass();
        // This throws when the resulting list is null, for example with mask 0 and a null list
        // argument.
        Intrinsics.checkNotNullParameter(list, "lines");
        return new ReferralsLinesState(list, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralsLinesState)) {
            return false;
        }
        ReferralsLinesState referralsLinesState = (ReferralsLinesState) obj;
        return Intrinsics.areEqual(this.lines, referralsLinesState.lines) && this.isLoading == referralsLinesState.isLoading;
    }

    public final int hashCode() {
        // The hash is the list hash times 31 plus the flag hash, so lines must be non-null here.
        return Boolean.hashCode(this.isLoading) + (this.lines.hashCode() * 31);
    }

    public final String toString() {
        return "ReferralsLinesState(lines=" + this.lines + ", isLoading=" + this.isLoading + ")";
    }
}
