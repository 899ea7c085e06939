/*
 * An immutable row model for a module entry in a diff-driven list, carrying an optional icon,
 * title and subtitle text, an error flag and a ModuleType. Diffing identifies a row by its type
 * alone, while content comparison uses full equality. So two rows with the same type but different
 * text or error flag count as the same item with changed content. equals, hashCode and toString
 * cover all five fields.
 */
package menu;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import app.orderoption.ModuleType;

import app.ui.diff.DiffItem;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class MoreModuleItem implements DiffItem {
    /**
     * May be null. A null icon contributes 0 to hashCode and compares equal only to another null
     * icon.
     */
    public final Integer icon;
    public final boolean isError;
    public final StringResource subtitle;
    public final StringResource title;
    public final ModuleType type;

    public MoreModuleItem(
            Integer num,
            StringResource stringResource,
            StringResource stringResource2,
            boolean z,
            ModuleType moduleType) {
        Intrinsics.checkNotNullParameter(stringResource, "title");
        Intrinsics.checkNotNullParameter(stringResource2, "subtitle");
        Intrinsics.checkNotNullParameter(moduleType, "type");
        this.icon = num;
        this.title = stringResource;
        this.subtitle = stringResource2;
        this.isError = z;
        this.type = moduleType;
    }

    public MoreModuleItem(
            Integer num,
            StringResource stringResource,
            ModuleType moduleType) {
        // Short form that sets the subtitle to StringResource.Empty.INSTANCE and isError to false.
        this(num, stringResource, StringResource.Empty.INSTANCE, false, moduleType);
    }

    @Override // app.ui.diff.DiffItem
    public boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public boolean areItemsTheSame(DiffItem diffItem) {
        // Two rows with equal ModuleType are the same item even when every other field differs. A
        // DiffItem of any other class is never the same item.
        if (diffItem instanceof MoreModuleItem) {
            ModuleType type = ((MoreModuleItem) diffItem).type;
            if (Intrinsics.areEqual(this.type, type)) {
                return true;
            }
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreModuleItem)) {
            return false;
        }
        MoreModuleItem moreModuleItem = (MoreModuleItem) obj;
        Integer icon = moreModuleItem.icon;
        if (!Intrinsics.areEqual(this.icon, icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, moreModuleItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, moreModuleItem.subtitle)) {
            return false;
        }
        if (this.isError != moreModuleItem.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, moreModuleItem.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer icon = this.icon;
        int hashCode = icon == null ? 0 : icon.hashCode();
        // Starts from the icon hash times 31 (0 for a null icon), mixes in title, subtitle and
        // isError through the helpers, and adds the type hash last. This uses the same five fields
        // equals compares, so equal rows hash equal.
        return this.type.hashCode() + HashCombiner.combineBoolean(this.isError, h7_2.f(this.subtitle, h7_2.f(this.title, hashCode * 31, 31), 31), 31);
    }


    public String toString() {
        return "MoreModuleItem(icon=" + this.icon + ", title=" + this.title + ", subtitle=" + this.subtitle + ", isError=" + this.isError + ", type=" + this.type + ")";
    }
}
