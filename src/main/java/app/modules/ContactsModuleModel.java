/*
 * Immutable ModuleModel value whose type the constructor always sets to DeliveryOption.INSTANCE;
 * the caller supplies the title and active flag. equals, hashCode and toString all read title,
 * active and type, so instances compare by content.
 */
package app.modules;

import kotlin.jvm.internal.Intrinsics;

import app.orderoption.DeliveryOption;
import app.orderoption.ModuleType;

import app.orbit.unwrap.HashCombiner;

public final class ContactsModuleModel implements ModuleModel {
    public final String title;

    public final boolean active;

    public final ModuleType type;

    /**
     * There is no null check on title, but hashCode calls title.hashCode(), so a null title breaks
     * hashing. equals still copes with it through the null-safe Intrinsics.areEqual.
     */
    public ContactsModuleModel(String title, boolean active) {
        super();
        this.title = title;
        this.active = active;
        this.type = DeliveryOption.INSTANCE;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public ModuleType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactsModuleModel)) {
            return false;
        }
        ContactsModuleModel that = (ContactsModuleModel) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        } else {
            if (this.active != that.active) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.type, that.type)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as the other module models: HashCombiner.combine over active and
        // the title hash times 31, plus the type hash.
        return HashCombiner.combine(this.active, this.title.hashCode() * 31, 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "ContactsModuleModel(title=" + this.title + ", isActive=" + this.active + ", type=" + this.type + ")";
    }
}
