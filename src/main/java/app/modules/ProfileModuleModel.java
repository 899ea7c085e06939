/*
 * Immutable ModuleModel value with type fixed to GiftOption.INSTANCE and an extra canEdit flag
 * beside title and active. equals, hashCode and toString all cover title, active, type and
 * canEdit. Two entries that differ only in edit permission are therefore unequal.
 */
package app.modules;

import kotlin.jvm.internal.Intrinsics;

import app.orderoption.GiftOption;
import app.orderoption.ModuleType;

import unnamed.StringHelper;

import app.orbit.unwrap.HashCombiner;

public final class ProfileModuleModel implements ModuleModel {
    public final String title;

    public final boolean active;

    public final ModuleType type;

    public final boolean canEdit;

    /**
     * title is not null-checked, but hashCode dereferences it.
     */
    public ProfileModuleModel(String title, boolean active, boolean canEdit) {
        super();
        this.title = title;
        this.active = active;
        this.type = GiftOption.INSTANCE;
        this.canEdit = canEdit;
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
        if (!(other instanceof ProfileModuleModel)) {
            return false;
        }
        ProfileModuleModel that = (ProfileModuleModel) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        } else {
            if (this.active != that.active) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.type, that.type)) {
                    return false;
                } else {
                    if (this.canEdit != that.canEdit) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Adds the type hash to the HashCombiner.combine result, multiplies by 31, then adds
        // Boolean.hashCode(canEdit), which is 1231 for true and 1237 for false. Otherwise-equal
        // entries with opposite flags therefore hash 6 apart.
        return Boolean.hashCode(this.canEdit)
                + (this.type.hashCode() + HashCombiner.combine(this.active, this.title.hashCode() * 31, 31)) * 31;
    }

    @Override
    public String toString() {
        // The canEdit flag and the closing parenthesis go through StringHelper.appendFlagAndClose
        // instead of being appended inline.
        return StringHelper.appendFlagAndClose(new StringBuilder("ProfileModuleModel(title=").append(this.title).append(", isActive=").append(this.active)
                .append(", type=").append(this.type).append(", canEdit="), this.canEdit, ")");
    }
}
