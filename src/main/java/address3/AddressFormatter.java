/*
 * Builds a one-line, comma-separated display address from an order's address model, using the
 * Android context only to look up the localized short label that goes before the flat number.
 */
package address3;

import android.content.Context;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

import kotlin.jvm.internal.Intrinsics;


import taxi.caspiy.R;

import unnamed.StringHelper;

public abstract class AddressFormatter {
    public static final String formatAddress(OrderModel.AddressModel addressModel, Context context) {
        Intrinsics.checkNotNullParameter(addressModel, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Falls back to the plain street when the typed street is empty; length() is called on the
        // result directly, so getStreetWithType must not return null.
        String str = addressModel.getStreetWithType();
        if (str.length() == 0) {
            str = addressModel.getStreet();
        }
        String string = context.getString(R.string.core_address_flat_short);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String str2 = addressModel.getFlat();
        // A null or empty flat becomes null so that it is dropped from the joined address along
        // with its label.
        if (str2 != null && !str2.isEmpty()) {
            str2 = StringHelper.concat3(string, " ", str2);
        } else {
            str2 = null;
        }
        // Null parts are removed before joining, so a missing house or flat leaves no empty slot
        // between commas, while an empty street or city is still kept; for example street "Main
        // St", house "", flat null, city "Town" gives "Main St, Town".
        return String.join(", ", ArraysKt.filterNotNull(new String[]{str, (addressModel.getHouse().isEmpty() ? null : addressModel.getHouse()), str2, addressModel.getCity()}));
    }
}
