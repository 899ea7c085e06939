/*
 * Value type pairing a city with a street; equality, hashing and text all use both fields.
 */
package app.model.address;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class AddressByCoordinatesModel {
    public final String city;
    public final String street;

    public AddressByCoordinatesModel(String city, String street) {
        this.city = city;
        this.street = street;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressByCoordinatesModel)) {
            return false;
        }
        AddressByCoordinatesModel addressByCoordinatesModel = (AddressByCoordinatesModel) other;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        return Intrinsics.areEqual(this.city, addressByCoordinatesModel.city) && Intrinsics.areEqual(this.street, addressByCoordinatesModel.street);
    }

    @Override
    public final int hashCode() {
        // A null city or street hashes as 0 here. For example, city hash 5 and
        // street hash 7 give 7 + 5 * 31 = 162.
        return Objects.hashCode(this.street) + (Objects.hashCode(this.city) * 31);
    }

    @Override
    public final String toString() {
        // The builder already holds the prefix, the city and ", street="; the street and the
        // closing parenthesis are passed to StringHelper.appendAndBuild.
        return StringHelper.appendAndBuild(new StringBuilder("AddressByCoordinatesModel(city=").append(this.city).append(", street="), this.street, ")");
    }
}
