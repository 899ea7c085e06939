/*
 * Converts an order model into the list item shown on the orders page, copying its id, profession,
 * cost value, start and end times and address, and adding a badge from OrderBadgeMapper.
 */
package orders.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

import app.order.OrderBadgeItem;
import app.order.OrderItem;

public final class OrderUiMapper {
    public final OrderBadgeMapper badgeMapper;

    public OrderUiMapper(OrderBadgeMapper orderBadgeMapper) {
        this.badgeMapper = orderBadgeMapper;
    }

    public final OrderItem map(OrderModel orderModel) {
        Intrinsics.checkNotNullParameter(orderModel, "from");
        OrderBadgeMapper orderBadgeMapper = this.badgeMapper;
        orderBadgeMapper.getClass();
        // z is true here, so orders on confirmation do get their badge in this list.
        OrderBadgeItem badge = OrderBadgeMapper.createBadge(orderModel, true);
        String str = orderModel.getId();
        String str2 = orderModel.getProfession();
        // getCost() must be non-null, or the item cannot be built.
        BigDecimal bigDecimal = orderModel.getCost().getValue();
        return new OrderItem(str, str2, bigDecimal, orderModel.getStartDateTime(), orderModel.getEndDateTime(), orderModel.getAddress(), badge);
    }
}
