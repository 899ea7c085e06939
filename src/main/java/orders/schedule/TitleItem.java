/*
 * A section title row holding an action type, a title text resource and an int for the action
 * button title. Any two title rows count as the same item, so a change to the action type, the
 * text or the button value is seen only as new content through equals, which compares all three
 * fields.
 */
package orders.schedule;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.orbit.unwrap.HashCombiner;

import app.ui.diff.DiffItem;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem;

public final class TitleItem implements DiffItem {
    public final OrdersScheduleTitleItem.OrdersScheduleActionType actionType;
    public final StringResource title;
    public final int actionButtonTitle;

    public TitleItem(OrdersScheduleTitleItem.OrdersScheduleActionType actionType, StringResource title, int actionButtonTitle) {
        // Both actionType and title must be non-null, so hashCode can call their hashCode without
        // null checks.
        Intrinsics.checkNotNullParameter(actionType, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.actionType = actionType;
        this.title = title;
        this.actionButtonTitle = actionButtonTitle;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        return other instanceof TitleItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleItem)) {
            return false;
        }
        TitleItem titleItem = (TitleItem) obj;
        if (this.actionType != titleItem.actionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, titleItem.title)) {
            return false;
        }
        if (this.actionButtonTitle != titleItem.actionButtonTitle) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as (actionType hash * 31 + title hash) * 31 + button value; for example, hashes
        // 1 and 2 with a button value of 3 give (31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.actionButtonTitle) + (this.title.hashCode() + this.actionType.hashCode() * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OrdersScheduleTitleItem(id=");
        sb.append(this.actionType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", actionButtonTitle=");
        return HashCombiner.q(sb, this.actionButtonTitle, ")");
    }
}
