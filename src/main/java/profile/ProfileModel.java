/*
 * Immutable snapshot of a user profile: identity, contact details, legal form, tax flags and
 * abilities, compared, hashed and printed field by field. The nested LegalFormModel and TaxModel2
 * take part through their own equals and hashCode, so two profiles match only when those nested
 * values match too. Only firstName, lastName and phone are checked for null at construction; the
 * other reference fields may be null.
 */
package profile;

import com.google.android.gms.internal.measurement.h7_2;

import app.orbit.unwrap.HashCombiner;

import models.AbilitiesModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileModel {
    public final long id;
    public final String email;
    public final String firstName;
    public final String tin;
    public final String lastName;
    public final LegalFormModel legalForm;
    public final String middleName;
    public final String phone;
    public final boolean needConfirmDocuments;
    public final TaxModel2 tax;
    public final AbilitiesModel abilities;

    /**
     * The three checks run before any field is assigned, so a null firstName, lastName or phone
     * makes construction throw and no half-built object is returned.
     */
    public ProfileModel(long id, String email, String firstName, String tin, String lastName, LegalFormModel legalForm, String middleName, String phone, boolean needConfirmDocuments, TaxModel2 tax, AbilitiesModel abilities) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.tin = tin;
        this.lastName = lastName;
        this.legalForm = legalForm;
        this.middleName = middleName;
        this.phone = phone;
        this.needConfirmDocuments = needConfirmDocuments;
        // tax and abilities are stored as given and may be null; equals and hashCode both allow
        // for that.
        this.tax = tax;
        this.abilities = abilities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileModel)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false; reference
        // fields go through Intrinsics.areEqual, so null equals null but never a non-null value.
        ProfileModel profileModel = (ProfileModel) obj;
        if (this.id != profileModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, profileModel.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, profileModel.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tin, profileModel.tin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, profileModel.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legalForm, profileModel.legalForm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, profileModel.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, profileModel.phone)) {
            return false;
        }
        if (this.needConfirmDocuments != profileModel.needConfirmDocuments) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tax, profileModel.tax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abilities, profileModel.abilities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash is multiplied by 31 before each further field is combined, following
        // the same field order as equals, so adding or reordering fields changes every hash.
        int hashCode = Long.hashCode(this.id) * 31;
        int emailHash = h7_2.c(this.email, hashCode, 31);
        int firstNameHash = h7_2.c(this.firstName, emailHash, 31);
        // tin is nullable, so it is read once into a local and counts as 0 when null.
        String tin = this.tin;
        int tinHash;
        if (tin == null) {
            tinHash = 0;
        } else {
            tinHash = tin.hashCode();
        }
        // legalForm hashes to 0 when null, matching the null-safe comparison in equals.
        return (this.abilities == null ? 0 : this.abilities.hashCode()) + (((this.tax == null ? 0 : this.tax.hashCode()) + HashCombiner.hashBoolean(this.needConfirmDocuments, h7_2.c(this.phone, h7_2.c(this.middleName, ((this.legalForm == null ? 0 : this.legalForm.hashCode()) + h7_2.c(this.lastName, (firstNameHash + tinHash) * 31, 31)) * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Nested legalForm, tax and abilities print through their own toString, and any null field
        // prints as "null" through string concatenation.
        return "ProfileModel(id=" + this.id + ", email=" + this.email + ", firstName=" + this.firstName + ", tin=" + this.tin + ", lastName=" + this.lastName + ", legalForm=" + this.legalForm + ", middleName=" + this.middleName + ", phone=" + this.phone + ", needConfirmDocuments=" + this.needConfirmDocuments + ", tax=" + this.tax + ", abilities=" + this.abilities + ")";
    }
}
