package requisiteitems;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core_utils.StringResource;

/**
 * A requisite row of the requisites screens (app.ui.mappers.StateReducer): a saved requisite, or
 * an action row ("select a requisite", "add a requisite") that has no id. showArrow is set where
 * the row opens something on tap.
 */
public final class RequisiteItem implements DiffItem {
    public final long id;
    public final StringResource title;
    public final StringResource subtitle;
    public final IconResource icon;
    public final boolean isDefault;
    public final boolean isBank;
    public final Boolean isAvailable;
    public final boolean showArrow;

    public RequisiteItem(long id, StringResource title, StringResource subtitle, IconResource icon, boolean isDefault,
                         boolean isBank, Boolean isAvailable, boolean showArrow) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.isDefault = isDefault;
        this.isBank = isBank;
        this.isAvailable = isAvailable;
        this.showArrow = showArrow;
    }

    /** An action row; mask is the Kotlin default-argument mask of the callers and is not read. */
    public RequisiteItem(StringResource title, StringResource subtitle, IconResource icon, boolean showArrow, int mask) {
        this(-1L, title, subtitle, icon, false, false, Boolean.TRUE, showArrow);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return other instanceof RequisiteItem && ((RequisiteItem) other).id == id
                && Intrinsics.areEqual(((RequisiteItem) other).title, title);
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        if (!(other instanceof RequisiteItem)) {
            return false;
        }
        RequisiteItem item = (RequisiteItem) other;
        return areItemsTheSame(other) && Intrinsics.areEqual(item.subtitle, subtitle) && Intrinsics.areEqual(item.icon, icon)
                && item.isDefault == isDefault && item.isBank == isBank && Intrinsics.areEqual(item.isAvailable, isAvailable)
                && item.showArrow == showArrow;
    }
}
