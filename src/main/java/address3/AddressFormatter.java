package address3;

import android.content.Context;

import collections.ByteArrays;
import kotlin.collections.CollectionsKt;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

import kotlin.jvm.internal.Intrinsics;

import strings.Closeables;

import taxi.caspiy.R;

import unnamed.StringHelper;

public abstract class AddressFormatter {
    /**
     * Builds "street, house, flat, city", using streetWithType unless it is empty and prefixing
     * the flat with a short label.
     */
    public static final String formatAddress(OrderModel.AddressModel addressModel, Context context) {
        Intrinsics.checkNotNullParameter(addressModel, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String str = addressModel.streetWithType;
        if (str.length() == 0) {
            str = addressModel.street;
        }
        String string = context.getString(R.string.core_address_flat_short);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String str2 = addressModel.flat;
        // The flat part is dropped when it is empty or null, so no dangling label appears.
        if (Closeables.emptyToNull(str2) != null) {
            str2 = StringHelper.concat3(string, " ", str2);
        } else {
            str2 = null;
        }
        // House is passed through emptyToNull the same way; street and city are joined as they
        // are.
        return CollectionsKt.joinToString(ByteArrays.listOf(new String[]{str, Closeables.emptyToNull(addressModel.house), str2, addressModel.city}), ", ", null, null, null, 62);
    }
}
