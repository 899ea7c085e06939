/*
 * Immutable ModuleModel value whose type is always ExpressOption.INSTANCE; the caller supplies the
 * title and active flag. equals, hashCode and toString each cover title, active and type,
 * following the same shape as the other fixed-type module models.
 */
package app.modules;

import kotlin.jvm.internal.Intrinsics;

import app.orderoption.ExpressOption;
import app.orderoption.ModuleType;

import app.orbit.unwrap.HashCombiner;

public final class RequisitesModuleModel implements ModuleModel {
    public final String title;

    public final boolean active;

    public final ModuleType type;

    /**
     * There is no type argument: the constructor supplies ExpressOption.INSTANCE, so callers
     * cannot choose another type for this class.
     */
    public RequisitesModuleModel(String title, boolean active) {
        super();
        this.title = title;
        this.active = active;
        this.type = ExpressOption.INSTANCE;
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
        if (!(other instanceof RequisitesModuleModel)) {
            return false;
        }
        RequisitesModuleModel that = (RequisitesModuleModel) other;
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
        // Hashes only the fields equals compares. title must be non-null here, because it is
        // dereferenced without a check.
        return HashCombiner.combine(this.active, this.title.hashCode() * 31, 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "RequisitesModuleModel(title=" + this.title + ", isActive=" + this.active + ", type=" + this.type + ")";
    }
}
