/*
 * Immutable value holder for a module entry that implements ModuleModel; the caller supplies its
 * title and type, and active is forced to true. equals, hashCode and toString all cover the same
 * three fields, title, active and type. Instances therefore compare by content and can be used as
 * map keys or list-diff items.
 */
package app.modules;

import kotlin.jvm.internal.Intrinsics;

import app.orderoption.AdditionalOption;
import app.orderoption.ModuleType;

import app.orbit.unwrap.HashCombiner;

public final class AdditionalModuleModel implements ModuleModel {
    public final String title;

    public final boolean active;

    public final ModuleType type;

    /**
     * Only title is null-checked here; type is stored as given, but hashCode calls
     * type.hashCode(), so type must be non-null for hashing to work.
     */
    public AdditionalModuleModel(String title, AdditionalOption type) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        // Every instance is active whatever the input, so two instances can differ only by title
        // or type.
        this.active = true;
        this.type = type;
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
        if (!(other instanceof AdditionalModuleModel)) {
            return false;
        }
        AdditionalModuleModel that = (AdditionalModuleModel) other;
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
        // Passes active, the title hash times 31, and 31 to HashCombiner.combine, then adds the
        // type hash. It uses exactly the fields equals compares, so equal objects always hash
        // alike.
        return HashCombiner.combine(this.active, this.title.hashCode() * 31, 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "AdditionalModuleModel(title=" + this.title + ", isActive=" + this.active + ", type=" + this.type + ")";
    }
}
