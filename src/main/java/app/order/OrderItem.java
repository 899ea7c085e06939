/*
 * List row model for one order: id, profession, cost, start and end times, address and an optional
 * badge. The diff callbacks separate identity from content. Two rows are the same item when their
 * ids match, and have the same contents only when all seven fields are equal. Every field except
 * badge is checked non-null in the constructor.
 */
package app.order;

import com.google.android.gms.internal.measurement.h7_2;

import app.ui.diff.DiffItem;

import java.math.BigDecimal;
import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class OrderItem implements DiffItem {

    public final String id;

    public final String profession;

    public final BigDecimal cost;

    public final ZonedDateTime startDateTime;

    public final ZonedDateTime endDateTime;

    public final OrderModel.AddressModel address;

    /**
     * Nullable: the constructor does not check it, equals compares it null-aware, and hashCode
     * counts it as 0 when absent.
     */
    public final OrderBadgeItem badge;

    public OrderItem(final String id, final String profession, final BigDecimal cost, final ZonedDateTime startDateTime, final ZonedDateTime endDateTime, final OrderModel.AddressModel address, final OrderBadgeItem badge) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(profession, "profession");
        Intrinsics.checkNotNullParameter(cost, "cost");
        Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
        Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.profession = profession;
        this.cost = cost;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.address = address;
        this.badge = badge;
    }

    @Override
    public final boolean areContentsTheSame(final DiffItem other) {
        // Content sameness is full structural equality through equals, so a change in any field,
        // the badge included, counts as changed content.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(final DiffItem diffItem) {
        // Identity is the id alone, and any other DiffItem type never matches. A row whose cost or
        // times change keeps its identity and is reported as changed content.
        return diffItem instanceof OrderItem && Intrinsics.areEqual(((OrderItem)diffItem).id, id);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderItem)) {
            return false;
        }
        OrderItem other = (OrderItem)o;
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.profession, other.profession) && Intrinsics.areEqual(this.cost, other.cost) && Intrinsics.areEqual(this.startDateTime, other.startDateTime) && Intrinsics.areEqual(this.endDateTime, other.endDateTime) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.badge, other.badge);
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode();
        // The accumulator starts from id's hash. Profession, then cost, are folded in through
        // helper calls, each given the accumulator times 31. The date and address fields follow
        // inline with an add-then-multiply-by-31 step.
        int costHash = h7_2.d(this.cost, h7_2.c(this.profession, idHash * 31, 31), 31);
        int startHash = (this.startDateTime.hashCode() + costHash) * 31;
        int endHash = (this.endDateTime.hashCode() + startHash) * 31;
        int addressHash = (this.address.hashCode() + endHash) * 31;
        // The badge term is added last with no trailing multiply, and a null badge adds 0.
        return addressHash + (this.badge == null ? 0 : this.badge.hashCode());
    }

    @Override
    public final String toString() {
        return "OrderItem(id=" + this.id + ", profession=" + this.profession + ", cost=" + this.cost + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ", address=" + this.address + ", badge=" + this.badge + ")";
    }
}
