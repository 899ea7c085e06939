/*
 * A Kotlin property reference to OrderModel.Status.value. OrderMapper uses its singleton to read
 * each status constant's string when matching the response status.
 */
package app.ordermapping;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class OrderStatusValueProperty extends PropertyReference1Impl
{
	public static final OrderStatusValueProperty INSTANCE = new OrderStatusValueProperty(OrderModel.Status.class, "value", "getValue()Ljava/lang/String;");

	@Override
	public final Object get(Object obj)
	{
		return ((OrderModel.Status) obj).getValue();
	}

	public OrderStatusValueProperty(Class cls, String str, String str2)
	{
		super(cls, str, str2, 0);
	}
}
