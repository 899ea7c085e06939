/*
 * Immutable settings snapshot: the available professions, the available schedule dates and the
 * contractor's current ChoiceModel. Equality, hash code and text form come from all three fields.
 * hashCode dereferences professions and choice, so both must be non-null.
 */
package contractor;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class ContractorSettingsModel {
    public final ChoiceModel choice;
    public final List professions;
    public final List scheduleDates;

    /**
     * Callers must pass ArrayList instances, but they are stored behind the List interface. No
     * argument is null-checked here.
     */
    public ContractorSettingsModel(ArrayList professions, ArrayList scheduleDates, ChoiceModel choice) {
        this.professions = professions;
        this.scheduleDates = scheduleDates;
        this.choice = choice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContractorSettingsModel)) {
            return false;
        }
        ContractorSettingsModel other = (ContractorSettingsModel) o;
        if (!Intrinsics.areEqual(professions, other.professions)) {
            return false;
        }
        if (!Intrinsics.areEqual(scheduleDates, other.scheduleDates)) {
            return false;
        }
        if (!Intrinsics.areEqual(choice, other.choice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is professions times 31, with scheduleDates folded in by HashCombiner and the
        // choice hash added last, with no multiplier.
        int result = professions.hashCode() * 31;
        int combined = HashCombiner.addHash(scheduleDates, result, 31);
        return choice.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ContractorSettingsModel(professions=" + professions + ", scheduleDates=" + scheduleDates + ", choice="
                + choice + ")";
    }
}
