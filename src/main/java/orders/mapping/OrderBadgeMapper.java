/*
 * Picks the status badge shown on an order card, or null when no badge applies. An order without
 * an action never gets a badge. After that, checks run in this order: on confirmation, fulfilment
 * confirmation, then bid acceptance. Each badge has a text resource, a background colour
 * attribute, a text colour attribute and an icon.
 */
package orders.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;

import app.order.OrderBadgeItem;
import app.resources.CoroutineLaunchers;

import orderstatus.OrderStatusChecker;

import taxi.caspiy.R;

public final class OrderBadgeMapper {
    public static OrderBadgeItem createBadge(OrderModel order, boolean z) {
        Intrinsics.checkNotNullParameter(order, "order");
        OrderModel.ActionModel actionModel = order.getAction();
        // The action supplies the deadline for the later badges, so no action means no badge.
        if (actionModel == null) {
            return null;
        }
        // This check runs first, so an order on confirmation never gets the later badges; with z
        // false it gets no badge at all.
        if (OrderStatusChecker.isOnConfirmation(order)) {
            return z ? new OrderBadgeItem(StringResourceResolver.fromNullableInt(R.string.order_on_confirmation), R.attr.colorSecondary4, R.attr.colorOnSecondary, R.drawable.ic_order_badge_confirmation) : null;
        }
        boolean isFulfilmentConfirmation = OrderStatusChecker.isFulfilmentConfirmation(order);
        ZonedDateTime zonedDateTime = actionModel.getUntilDate();
        // The deadline is formatted as a display time and placed in the badge title.
        if (isFulfilmentConfirmation) {
            // Missing dates and empty formatting fall back to an empty argument.
            Object time = zonedDateTime != null ? intrinsics.Intrinsics.formatDate(zonedDateTime, DateConversion.DISPLAY_TIME) : null;
            return new OrderBadgeItem(new StringResource.IntResource(R.string.orders_common_fulfilment_confirmation_badge_title, CoroutineLaunchers.toArgs(time != null ? time : "")), R.attr.colorSecondary10, R.attr.colorOnSecondary2, R.drawable.ic_order_badge_approve);
        }
        // Reached only when fulfilment confirmation did not match, so it takes precedence if both
        // would apply.
        if (OrderStatusChecker.isBidAcceptation(order)) {
            Object time = zonedDateTime != null ? intrinsics.Intrinsics.formatDate(zonedDateTime, DateConversion.DISPLAY_TIME) : null;
            return new OrderBadgeItem(new StringResource.IntResource(R.string.orders_common_acceptation_badge_title, CoroutineLaunchers.toArgs(time != null ? time : "")), R.attr.colorSecondary9, R.attr.colorOnSecondary, R.drawable.ic_order_badge_bid);
        }
        // An order with an action but none of the three statuses gets no badge.
        return null;
    }
}
