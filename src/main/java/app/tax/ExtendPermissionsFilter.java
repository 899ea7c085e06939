/*
 * A predicate over MetaWithData that casts the meta to TaxMeta. It returns false only when the
 * response type equals "extendPermissionsStatus". A null input or a null meta leaves the type null
 * and yields true.
 */
package app.tax;

import ru.selvotec.core.data.entity.MetaWithData;
import ru.selvotec.core.data.entity.TaxMeta;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendPermissionsFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared stateless instance, built with arity 1 to match the single argument of invoke.
     */
    public static final ExtendPermissionsFilter INSTANCE = new ExtendPermissionsFilter(1);

    @Override
    public final Object invoke(Object input) {
        String responseType;
        MetaWithData metaWithData = (MetaWithData) input;
        if (metaWithData == null) {
            responseType = null;
        } else {
            TaxMeta taxMeta = (TaxMeta) metaWithData.getMeta();
            if (taxMeta != null) {
                responseType = taxMeta.getResponseType();
            } else {
                responseType = null;
            }
        }
        return !Intrinsics.areEqual(responseType, "extendPermissionsStatus");
    }

    public ExtendPermissionsFilter(int arity) {
        super(arity);
    }
}
