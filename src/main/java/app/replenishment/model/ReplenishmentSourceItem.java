/*
 * Immutable row model for one side of a replenishment screen, holding its title, formatted amount,
 * optional icon and whether it can be acted on. A list differ uses the two DiffItem methods
 * together: areItemsTheSame matches rows by side alone, and areContentsTheSame then compares every
 * field through equals, whose fields hashCode also reads.
 */
package app.replenishment.model;

import app.ui.diff.DiffItem;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class ReplenishmentSourceItem implements DiffItem {
    public final ReplenishmentSideItem.Side side;
    public final StringResource title;
    public final String formattedAmount;
    public final IconResource icon;
    public final boolean isActionable;

    /**
     * side, title and formattedAmount must not be null and are checked before any field is set;
     * icon may be null.
     */
    public ReplenishmentSourceItem(ReplenishmentSideItem.Side side, StringResource title,
                                   String formattedAmount, IconResource icon, boolean isActionable) {
        Intrinsics.checkNotNullParameter(side, "side");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
        this.side = side;
        this.title = title;
        this.formattedAmount = formattedAmount;
        this.icon = icon;
        this.isActionable = isActionable;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        // Full value equality, so a row whose side matches but whose formattedAmount changed from
        // "100" to "150" counts as the same item with new contents.
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // Identity rests on side alone, so two rows with equal side but different titles are
        // treated as one item; rows of any other DiffItem type never match.
        return (diffItem instanceof ReplenishmentSourceItem) &&
               ((ReplenishmentSourceItem) diffItem).side == this.side;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplenishmentSourceItem)) {
            return false;
        }
        ReplenishmentSourceItem other = (ReplenishmentSourceItem) obj;
        // side is compared by reference; the other fields go through null-safe equality, which
        // lets two null icons match.
        return this.side == other.side &&
               Intrinsics.areEqual(this.title, other.title) &&
               Intrinsics.areEqual(this.formattedAmount, other.formattedAmount) &&
               Intrinsics.areEqual(this.icon, other.icon) &&
               this.isActionable == other.isActionable;
    }

    @Override
    public final int hashCode() {
        // A null icon contributes 0 here instead of being dereferenced; the other four fields are
        // always present.
        return Boolean.hashCode(this.isActionable) +
               (h7_2.c(this.formattedAmount,
                       h7_2.f(
                               this.title, this.side.hashCode() * 31, 31), 31) +
                (this.icon == null ? 0 : this.icon.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ReplenishmentSideItem(side=");
        sb2.append(this.side);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", formattedAmount=");
        sb2.append(this.formattedAmount);
        sb2.append(", icon=");
        sb2.append(this.icon);
        sb2.append(", isActionable=");
        return StringHelper.appendBoolString(sb2, this.isActionable, ")");
    }
}
