/*
 * Defines an auth effect that carries a phone number and a hash for OTP confirmation. Both values
 * must be non-null, and equality and hashing use both fields.
 */
package auth.presentation;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class NavigatedToOtpConfirmation implements AuthEffect {

    public final String phone;
    public final String hash;

    public NavigatedToOtpConfirmation(String phone, String hash) {
        // Both values are null-checked, so hashCode can dereference them without a null test.
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.phone = phone;
        this.hash = hash;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof NavigatedToOtpConfirmation)) return false;
        NavigatedToOtpConfirmation that = (NavigatedToOtpConfirmation) o;
        if(!Intrinsics.areEqual(phone, that.phone)) return false;
        return Intrinsics.areEqual(hash, that.hash);
    }

    @Override
    public int hashCode() {
        int result = phone.hashCode();
        // Standard 31-multiplier combination: swapping phone and hash normally changes the result.
        result = 31 * result + hash.hashCode();
        return result;
    }

    @Override
    public String toString() {return StringHelper.appendTail(new StringBuilder("NavigatedToOtpConfirmation(phone=").append(phone).append(", hash="), hash, ")");}
}
