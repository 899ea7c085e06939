/*
 * Groups a contact list with a logo and a name, and gives equality, hashing and a readable string
 * over those three fields.
 */
package app.contacts;

import app.orbit.unwrap.HashCombiner;

import java.util.List;

import unnamed.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsWrapperModel {

    public final String logo;

    public final String name;

    public final List contacts;

    /**
     * All three values are stored without null checks.
     */
    public ContactsWrapperModel(String str, String str2, List list) {
        this.logo = str;
        this.name = str2;
        this.contacts = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContactsWrapperModel)) return false;
        ContactsWrapperModel contactsWrapperModel = (ContactsWrapperModel) obj;
        // areEqual handles null fields, so equals works even when logo, name or contacts is null.
        return Intrinsics.areEqual(this.logo, contactsWrapperModel.logo)
                && Intrinsics.areEqual(this.name, contactsWrapperModel.name)
                && Intrinsics.areEqual(this.contacts, contactsWrapperModel.contacts);
    }

    @Override
    public final int hashCode() {
        // Folds name onto logo's hash times 31, then adds contacts' hash; a null logo or contacts
        // throws NullPointerException here.
        return this.contacts.hashCode() + HashCombiner.combine(this.name, this.logo.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactsWrapperModel(logo=");
        sb.append(this.logo);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", contacts=");
        return StringHelper.appendList(sb, this.contacts, ")");
    }
}
