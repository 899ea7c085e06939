/*
 * Builds an OrderModel from an OrderResp in one method, mapping cost and currency, start and end
 * times, address, status, the optional bid and action, and the confirmation time. Required parts
 * throw when they are absent or unparsable: cost, currency, address, status object, start and end.
 * Optional parts become null, and missing text becomes an empty string. The registry's delegate is
 * only cast and null-checked; every model is built inline.
 */
package app.ordermapping;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import handlers.FileResultHandler;

import mappers.ActsInfoMapper;

import ru.selvotec.core.data.entity.CostRes;
import ru.selvotec.core.data.entity.CurrencyRes;
import ru.selvotec.core.domain.entity.CoordinatesModel;
import ru.selvotec.core_domain.model.CostModel;
import ru.selvotec.core_domain.model.CurrencyModel;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ru.selvotec.feature_orders_impl.orders.data.model.AddressDto;
import ru.selvotec.feature_orders_impl.orders.data.model.OrderResp;

public final class OrderMapper
{
	public final ValueMappers addressMappers;
	public final FileResultHandler registry;
	public final StatusMappers bidMappers;

	public OrderMapper(ValueMappers addressMappers, FileResultHandler registry, StatusMappers bidMappers)
	{
		this.addressMappers = addressMappers;
		this.registry = registry;
		this.bidMappers = bidMappers;
	}

	public final OrderModel toOrderModel(OrderResp orderResp)
	{
		Intrinsics.checkNotNullParameter(orderResp, "from");
		String id = orderResp.id;
		OrderResp orderResp2 = orderResp;
		FileResultHandler fileResultHandler = this.registry;

		Intrinsics.checkNotNullParameter(orderResp2.cost, "from");
		CostRes costRes = orderResp2.cost;
		BigDecimal bigDecimalFunc = costRes.getValue();
		CurrencyRes currencyRes = costRes.getCurrency();
		// The cast throws ClassCastException for a different delegate type, and getClass() throws
		// NullPointerException when the delegate is null; no method of the mapper is called.
		ActsInfoMapper actsInfoMapper = (ActsInfoMapper) fileResultHandler.delegate;
		actsInfoMapper.getClass();

		Intrinsics.checkNotNullParameter(currencyRes, "from");
		String code = currencyRes.getCode();
		// Missing currency code and symbol become empty strings, while the cost value passes
		// through as is.
		if (code == null)
			code = "";

		String symbol = currencyRes.getSymbol();
		if (symbol == null)
			symbol = "";

		CurrencyModel currencyModel = new CurrencyModel(code, symbol);
		CostModel costModel = new CostModel(bigDecimalFunc, currencyModel);

		String profession = orderResp.profession;
		if (profession == null)
			profession = "";

		String requirements = orderResp.requirements;
		if (requirements == null)
			requirements = "";

		String startAt = orderResp.startAt;

		// ISO_DATE_TIME allows an optional zone, but ZonedDateTime needs one, so text without an
		// offset or zone, or a null startAt, throws.
		ZonedDateTime parsedStartDate = ZonedDateTime.parse(startAt, DateTimeFormatter.ISO_DATE_TIME);

		String endAt = orderResp.endAt;

		ZonedDateTime parsedEndDate = ZonedDateTime.parse(endAt, DateTimeFormatter.ISO_DATE_TIME);

		AddressDto addrdto = orderResp.address;

		// The address is required: a null address throws, while each text field inside it falls
		// back to an empty string.
		Intrinsics.checkNotNullParameter(addrdto, "from");
		AddressDto addrObj = addrdto;
		AddressDto.CoordinatesDto addrobj2 = addrObj.coordinates;
		CoordinatesModel model = null;
		if (addrobj2 != null)
		{
			double lat = addrobj2.lat;
			double lon = addrobj2.lon;

			model = new CoordinatesModel(lat, lon);
		}

		String city = addrObj.city;
		// city2 starts empty and takes the address comment when there is one; it goes to
		// AddressModel as the second argument.
		String city2 = "";

		if (city == null)
			city = "";

		String flat = addrObj.flat;
		if (flat == null)
			flat = "";

		String house = addrObj.house;
		if (house == null)
			house = "";

		String houseType = addrObj.houseType;
		if (houseType == null)
			houseType = "";

		String street = addrObj.street;
		if (street == null)
			street = "";

		String streetWithType = addrObj.streetWithType;
		if (streetWithType == null)
			streetWithType = "";

		String comment = addrObj.comment;
		if (comment != null)
			city2 = comment;

		// The argument order is city, comment, coordinates, flat, house, houseType, street,
		// streetWithType.
		OrderModel.AddressModel addressModel = new OrderModel.AddressModel(city, city2, model, flat, house, houseType, street, streetWithType);

		OrderStatusValueProperty orderStatusValueProperty = OrderStatusValueProperty.INSTANCE;
		// A null status object throws NullPointerException here, while a status value that matches
		// no constant ends as UNKNOWN.
		String statusString = orderResp.status.value;

		// Falls back to UNKNOWN when no status has a matching value
		OrderModel.Status status = OrderModel.Status.UNKNOWN;

		// This is a linear search over the constants in declaration order, comparing getValue()
		// through the property reference. The first match wins, so duplicate values resolve to the
		// earlier constant.
		for (OrderModel.Status value : OrderModel.Status.values())
		{
			if (Intrinsics.areEqual(orderStatusValueProperty.get(value), statusString))
			{
				status = value;
				break;
			}
		}

		OrderModel.Status status3 = status;
		OrderResp orderResp3 = orderResp;
		OrderResp.BidRes orderObj = orderResp3.bid;
		OrderModel.BidModel orderResult = null;
		if (orderObj != null)
		{
			// A bid that is present must carry a status. Its title and customerComment default to
			// empty strings, while id, status value and amountToPay pass through unchanged.
			Intrinsics.checkNotNullParameter(orderObj.status, "from");
			OrderResp.BidRes.StatusRes statusRes = orderObj.status;

			String statusTitle = statusRes.title;
			if (statusTitle == null)
				statusTitle = "";

			orderResult = new OrderModel.BidModel(orderObj.id, new OrderModel.BidModel.Status(statusRes.value, statusTitle), orderObj.customerComment != null ? orderObj.customerComment : "", orderObj.amountToPay);
		}

		OrderResp.ActionRes actionRes = orderResp.action;
		OrderModel.ActionModel actionModel = null;
		// An action without untilDate still yields an ActionModel holding a null time, which
		// differs from a missing action, where actionModel stays null.
		if (actionRes != null)
		{
			String until = actionRes.untilDate;
			ZonedDateTime untilTime = null;

			if (until != null)
			{
				String endDate = (String) until;
				DateTimeFormatter once = DateTimeFormatter.ISO_DATE_TIME;
				untilTime = ZonedDateTime.parse(endDate, once);
			}

			actionModel = new OrderModel.ActionModel(untilTime);
		}

		// shouldApprovePhoto is passed as OrderModel's last argument, under the local name
		// canConfirm.
		boolean canConfirm = orderResp.shouldApprovePhoto;

		Object canConfirmAt = orderResp.canConfirmFulfillmentAt;
		ZonedDateTime confirmTime = null;

		// The confirmation time is optional; when present it must be a zoned ISO date-time string,
		// or parsing throws.
		if (canConfirmAt != null)
			confirmTime = ZonedDateTime.parse((String) canConfirmAt, DateTimeFormatter.ISO_DATE_TIME);

		// ZonedDateTime.parse either returns a value or throws, so these checks pass for any input
		// that got this far.
		Intrinsics.checkNotNull(parsedStartDate);
		Intrinsics.checkNotNull(parsedEndDate);
		return new OrderModel(id, parsedStartDate, parsedEndDate, confirmTime, addressModel, costModel, orderResult, profession, requirements, status3, actionModel, canConfirm);
	}
}
