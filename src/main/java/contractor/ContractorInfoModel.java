/*
 * Immutable summary of a contractor: an order count, a list of professions and a list of schedule
 * dates. Equality, hash code and text form are built from all three fields. hashCode reads
 * scheduleDates directly, so that list must be non-null.
 */
package contractor;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import java.util.List;

import unnamed.StringHelper;

public final class ContractorInfoModel {
    /**
     * An int, so it is compared by value in equals and needs no null handling.
     */
    public final int ordersCount;
    public final List professions;
    public final List scheduleDates;

    public ContractorInfoModel(int ordersCount, List professions, List scheduleDates) {
        this.ordersCount = ordersCount;
        this.professions = professions;
        this.scheduleDates = scheduleDates;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContractorInfoModel)) {
            return false;
        }
        ContractorInfoModel other = (ContractorInfoModel) o;
        if (ordersCount != other.ordersCount) {
            return false;
        }
        if (!Intrinsics.areEqual(professions, other.professions)) {
            return false;
        }
        if (!Intrinsics.areEqual(scheduleDates, other.scheduleDates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so ordersCount 5 starts the hash at 155.
        int result = Integer.hashCode(ordersCount) * 31;
        int combined = HashCombiner.addHash(professions, result, 31);
        // The dates hash is added last with no multiplier after HashCombiner has folded in the
        // professions.
        return scheduleDates.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringHelper.closeWithObject(new StringBuilder("ContractorInfoModel(ordersCount=").append(ordersCount)
                .append(", professions=").append(professions).append(", scheduleDates="), scheduleDates, ")");
    }
}
