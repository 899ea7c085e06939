/*
 * Immutable ModuleModel value with a fixed type of WarrantyOption.INSTANCE and an optional link
 * string. link is a fourth field beside title, active and type, and equals, hashCode and toString
 * each cover all four. Two entries that differ only in link are therefore unequal.
 */
package app.modules;

import kotlin.jvm.internal.Intrinsics;

import app.orderoption.ModuleType;
import app.orderoption.WarrantyOption;

import unnamed.StringHelper;

import app.orbit.unwrap.HashCombiner;

public final class FeedbackSupportModuleModel implements ModuleModel {
    public final String title;

    public final boolean active;

    public final ModuleType type;

    public final String link;

    /**
     * link may be null, and both hashCode and equals allow that. title, however, is dereferenced
     * in hashCode and must be non-null.
     */
    public FeedbackSupportModuleModel(String title, boolean active, String link) {
        super();
        this.title = title;
        this.active = active;
        this.type = WarrantyOption.INSTANCE;
        this.link = link;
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
        if (!(other instanceof FeedbackSupportModuleModel)) {
            return false;
        }
        FeedbackSupportModuleModel that = (FeedbackSupportModuleModel) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        } else {
            if (this.active != that.active) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.type, that.type)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.link, that.link)) {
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
        // Multiplies the three-field base hash by 31 so that link takes the lowest position,
        // matching the field order equals checks.
        int result = (HashCombiner.combine(this.active, this.title.hashCode() * 31, 31) + this.type.hashCode()) * 31;
        String link = this.link;
        // A null link contributes 0. For a base of 10 the result is 310 with no link, or 310 plus
        // the link hash otherwise.
        return result + (link == null ? 0 : link.hashCode());
    }

    @Override
    public String toString() {
        return StringHelper.appendAndClose(new StringBuilder("FeedbackSupportModuleModel(title=").append(this.title).append(", isActive=")
                .append(this.active).append(", type=").append(this.type).append(", link="), this.link, ")");
    }
}
