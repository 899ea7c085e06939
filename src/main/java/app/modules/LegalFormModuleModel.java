/*
 * Immutable ModuleModel value with type fixed to DiscountOption.INSTANCE, carrying a
 * ModuleLegalFormModel choice and an error flag. The constructor always clears error, so every
 * instance built here reports no error. The flag still takes part in equals, hashCode and
 * toString, which cover all five fields in the order title, active, type, legalForm, error.
 */
package app.modules;

import kotlin.jvm.internal.Intrinsics;

import app.orderoption.DiscountOption;
import app.orderoption.ModuleType;

import unnamed.StringHelper;

import app.orbit.unwrap.HashCombiner;

public final class LegalFormModuleModel implements ModuleModel {
    public final String title;

    public final boolean active;

    public final ModuleType type;

    public final ModuleLegalFormModel legalForm;

    public final boolean error;

    /**
     * legalForm is not null-checked, yet hashCode calls legalForm.hashCode(), so it must be
     * non-null for hashing.
     */
    public LegalFormModuleModel(String title, boolean active, ModuleLegalFormModel legalForm) {
        super();
        this.title = title;
        this.active = active;
        this.type = DiscountOption.INSTANCE;
        this.legalForm = legalForm;
        this.error = false;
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
        if (!(other instanceof LegalFormModuleModel)) {
            return false;
        }
        LegalFormModuleModel that = (LegalFormModuleModel) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        } else {
            if (this.active != that.active) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.type, that.type)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.legalForm, that.legalForm)) {
                        return false;
                    } else {
                        if (this.error != that.error) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Nests the fields in the order equals checks them. The three-field base hash is
        // multiplied by 31 and the legalForm hash added; that sum is multiplied by 31 again and
        // Boolean.hashCode(error) added last. Because the constructor always sets error to false,
        // that final term is 1237.
        return Boolean.hashCode(this.error)
                + ((this.legalForm.hashCode() + (HashCombiner.combine(this.active, this.title.hashCode() * 31, 31) + this.type.hashCode()) * 31)
                * 31);
    }

    @Override
    public String toString() {
        return StringHelper.appendFlagAndClose(new StringBuilder("LegalFormModuleModel(title=").append(this.title).append(", isActive=").append(this.active)
                .append(", type=").append(this.type).append(", legalForm=").append(this.legalForm).append(", isError="), this.error, ")");
    }
}
