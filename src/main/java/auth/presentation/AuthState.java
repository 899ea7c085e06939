/*
 * Holds the immutable screen state for phone auth: the phone error, country and number, plus the
 * contacts-visibility, can-continue and loading flags. copy builds a new state that mixes fields
 * from an existing instance with supplied values. equals and hashCode compare by field value, so
 * two states built from the same values count as equal.
 */
package auth.presentation;

import app.orbit.unwrap.HashCombiner;


import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;
import ru.selvotec.core_utils.StringResource;

public final class AuthState {

    public final StringResource phoneError;
    public final PhoneNumberCountry phoneCountry;
    public final String phoneNumber;
    public final boolean isContactsVisible;
    public final boolean canContinue;
    public final boolean isLoading;

    public AuthState(
        StringResource phoneError,
        PhoneNumberCountry phoneCountry,
        String phoneNumber,
        boolean isContactsVisible,
        boolean canContinue,
        boolean isLoading
    ) {
        // Only phoneError and phoneCountry are null-checked here; phoneNumber may be null when the
        // constructor is called directly.
        Intrinsics.checkNotNullParameter(phoneError, "phoneError");
        Intrinsics.checkNotNullParameter(phoneCountry, "phoneCountry");
        this.phoneError = phoneError;
        this.phoneCountry = phoneCountry;
        this.phoneNumber = phoneNumber;
        this.isContactsVisible = isContactsVisible;
        this.canContinue = canContinue;
        this.isLoading = isLoading;
    }

    // Each set bit of mask takes that value from instance instead of the argument.
    public static AuthState copy(
        AuthState instance, StringResource phoneError, PhoneNumberCountry phoneCountry, String phoneNumber, boolean canContinue, boolean isLoading, int mask
    ) {
        // isContactsVisible has no parameter: with bit 8 clear it becomes false. For example, mask
        // 46 = 0b101110 keeps country, number, contacts visibility and isLoading from instance,
        // and takes phoneError and canContinue from the arguments.
        StringResource resource = (mask & 0b000001) != 0 ? instance.phoneError : phoneError;
        PhoneNumberCountry country = (mask & 0b000010) != 0 ? instance.phoneCountry : phoneCountry;
        String number = (mask & 0b000100) != 0 ? instance.phoneNumber : phoneNumber;
        boolean visible = (mask & 0b001000) != 0 ? instance.isContactsVisible : false;
        boolean enabled = (mask & 0b010000) != 0 ? instance.canContinue : canContinue;
        // Dereferences instance so that a null instance throws even when the mask reads none of
        // its fields.
        instance.getClass();
        Intrinsics.checkNotNullParameter(resource, "phoneError");
        Intrinsics.checkNotNullParameter(country, "phoneCountry");
        // Unlike the constructor, copy rejects a null phoneNumber whichever source it came from.
        Intrinsics.checkNotNullParameter(number, "phoneNumber");
        return new AuthState(resource, country, number, visible, enabled, (mask & 0b100000) != 0 ? instance.isLoading : isLoading);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof AuthState)) return false;
        AuthState state = (AuthState) o;
        if(!Intrinsics.areEqual(phoneError, state.phoneError)) return false;
        // Compares phoneCountry by reference, not by equals.
        if(phoneCountry != state.phoneCountry) return false;
        if(!Intrinsics.areEqual(phoneNumber, state.phoneNumber)) return false;
        if(isContactsVisible != state.isContactsVisible) return false;
        if(canContinue != state.canContinue) return false;
        return isLoading == state.isLoading;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order, multiplying by 31 between steps; the last
        // field is added without a final multiply.
        int result = phoneError.hashCode() * 31;
        result = (phoneCountry.hashCode() + result) * 31;
        result = HashCombiner.combine(phoneNumber, result, 31);
        result = HashCombiner.combine(isContactsVisible, result, 31);
        result = HashCombiner.combine(canContinue, result, 31);
        return Boolean.hashCode(isLoading) + result;
    }

    @Override
    public String toString() {return "AuthState(phoneError=" + phoneError + ", phoneCountry=" + phoneCountry + ", phoneNumber=" + phoneNumber + ", isContactsVisible=" + isContactsVisible + ", canContinue=" + canContinue + ", isLoading=" + isLoading + ")";}
}
