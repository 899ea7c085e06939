/*
 * Schedule event asking to go to address selection, carrying the address to start from. Two events
 * are equal when their addresses are equal.
 */
package app.orders;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;

public final class NavigatedToAddressSelection implements ScheduleEvent {
    /**
     * May be null, and both equals and hashCode allow for that.
     */
    public final ContractorSettingsModel.AddressModel address;

    public NavigatedToAddressSelection(ContractorSettingsModel.AddressModel addressModel) {
        this.address = addressModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToAddressSelection)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, ((NavigatedToAddressSelection) obj).address);
    }

    @Override
    public int hashCode() {
        ContractorSettingsModel.AddressModel addressModel = this.address;
        // A null address hashes to 0, which stays consistent with two null-address events
        // comparing equal.
        if (addressModel == null) {
            return 0;
        }
        return addressModel.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToAddressSelection(address=" + this.address + ")";
    }
}
