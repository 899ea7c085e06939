/*
 * List row model for one replenishment source: a numeric id, title and subtitle text, and an
 * optional amount and icon. As a DiffItem, it lets a list differ match rows by id through
 * areItemsTheSame. The differ detects changed content through areContentsTheSame, which compares
 * all five fields via equals. hashCode covers the same five fields, keeping it consistent with
 * equals.
 */
package replenishment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import java.math.BigDecimal;

import app.ui.diff.DiffItem;

import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core_utils.StringResource;

public final class ReplenishmentSourceItem implements DiffItem {
    public final long id;
    public final StringResource title;
    public final StringResource subtitle;
    public final BigDecimal amount;
    public final IconResource icon;

    public ReplenishmentSourceItem(long id, StringResource title, StringResource subtitle, BigDecimal amount, IconResource icon) {
        // Only title and subtitle are checked; amount and icon may be null, and equals and
        // hashCode handle that.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.icon = icon;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // Identity rests on id alone, so a row whose amount changes keeps its place and is only
        // redrawn.
        return (diffItem instanceof ReplenishmentSourceItem) && ((ReplenishmentSourceItem) diffItem).id == this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplenishmentSourceItem)) {
            return false;
        }
        ReplenishmentSourceItem replenishmentSourceItem = (ReplenishmentSourceItem) obj;
        // The primitive id comparison runs first, before the object comparisons.
        if (this.id != replenishmentSourceItem.id) {
            return false;
        }
        return Intrinsics.areEqual(this.title, replenishmentSourceItem.title) && Intrinsics.areEqual(this.subtitle, replenishmentSourceItem.subtitle) && Intrinsics.areEqual(this.amount, replenishmentSourceItem.amount) && Intrinsics.areEqual(this.icon, replenishmentSourceItem.icon);
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31 and passes title, then subtitle, to h7_2.f with
        // multiplier 31.
        int hash = h7_2.f(this.subtitle, h7_2.f(this.title, Long.hashCode(this.id) * 31, 31), 31);
        BigDecimal bigDecimal = this.amount;
        // A null amount or icon hashes as 0.
        return (this.icon == null ? 0 : this.icon.hashCode()) + ((hash + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ReplenishmentSourceItem(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", amount=" + this.amount + ", icon=" + this.icon + ")";
    }
}
