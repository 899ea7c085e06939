/*
 * Immutable value for one contractor selection: profession ids, schedule dates, a medical-book
 * flag and an address. Equality, hash code and text form are all built from these four fields.
 * Only the address may be null; hashCode reads professionIds and scheduleDates directly, so they
 * must be non-null.
 */
package contractor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel;

public final class ChoiceModel {
    /**
     * May be null: equals compares it with a null-aware check, and hashCode adds 0 in its place.
     */
    public final AddressModel address;
    public final List professionIds;
    public final List scheduleDates;
    public final boolean hasMedicalBook;

    public ChoiceModel(List professionIds, List scheduleDates, boolean hasMedicalBook, AddressModel address) {
        this.professionIds = professionIds;
        this.scheduleDates = scheduleDates;
        this.hasMedicalBook = hasMedicalBook;
        this.address = address;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChoiceModel)) {
            return false;
        }
        ChoiceModel other = (ChoiceModel) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so list
        // contents are compared element by element.
        if (!Intrinsics.areEqual(professionIds, other.professionIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(scheduleDates, other.scheduleDates)) {
            return false;
        }
        if (hasMedicalBook != other.hasMedicalBook) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts with professionIds multiplied by 31, then HashCombiner folds in the
        // dates and the flag, each with multiplier 31. The address is added last, without a
        // multiplier, and a null address adds nothing.
        int result = professionIds.hashCode() * 31;
        int withDates = HashCombiner.addHash(scheduleDates, result, 31);
        int withMedicalBook = HashCombiner.addBooleanHash(hasMedicalBook, withDates, 31);
        AddressModel address = this.address;
        return withMedicalBook + (address == null ? 0 : address.hashCode());
    }

    @Override
    public final String toString() {
        return "ChoiceModel(professionIds=" + professionIds + ", scheduleDates=" + scheduleDates + ", hasMedicalBook="
                + hasMedicalBook + ", address=" + address + ")";
    }
}
