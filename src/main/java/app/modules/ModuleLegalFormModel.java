/*
 * Immutable pair of an integer value and a title describing one legal-form choice, compared and
 * hashed by both fields.
 */
package app.modules;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleLegalFormModel {
    public final int value;

    public final String title;

    public ModuleLegalFormModel(int value, String title) {
        super();
        this.value = value;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleLegalFormModel)) {
            return false;
        }
        ModuleLegalFormModel that = (ModuleLegalFormModel) other;
        if (this.value != that.value) {
            return false;
        }
        return Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so value 2 gives 62 plus the title hash.
        // title must be non-null here even though equals accepts null.
        return this.title.hashCode() + Integer.hashCode(this.value) * 31;
    }

    @Override
    public String toString() {
        return "ModuleLegalFormModel(value=" + this.value + ", title=" + this.title + ")";
    }
}
