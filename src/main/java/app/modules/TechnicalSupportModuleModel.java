/*
 * Immutable ModuleModel value whose type is always TrackingOption.INSTANCE; the caller supplies
 * the title and active flag. equals, hashCode and toString each cover title, active and type, so
 * instances compare by content rather than by identity.
 */
package app.modules;

import kotlin.jvm.internal.Intrinsics;

import app.orderoption.ModuleType;
import app.orderoption.TrackingOption;

import app.orbit.unwrap.HashCombiner;

public final class TechnicalSupportModuleModel implements ModuleModel {
    public final String title;

    public final boolean active;

    public final ModuleType type;

    /**
     * There is no type argument: the constructor always supplies TrackingOption.INSTANCE. title is
     * stored without a null check.
     */
    public TechnicalSupportModuleModel(String title, boolean active) {
        super();
        this.title = title;
        this.active = active;
        this.type = TrackingOption.INSTANCE;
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
        if (!(other instanceof TechnicalSupportModuleModel)) {
            return false;
        }
        TechnicalSupportModuleModel that = (TechnicalSupportModuleModel) other;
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
        // Uses the same HashCombiner scheme as the other module models. A null title would make
        // title.hashCode() throw, even though equals compares nulls without error.
        return HashCombiner.combine(this.active, this.title.hashCode() * 31, 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "TechnicalSupportModuleModel(title=" + this.title + ", isActive=" + this.active + ", type=" + this.type + ")";
    }
}
