/*
 * Tests whether a list item belongs to one of five shimmer placeholder types, for use as an
 * adapter delegate's type check. The item, list and position come in through the three-argument
 * invoke. It checks that the position is a Number, ignores its value, and returns the result of
 * instanceof against the type chosen by kind. The kinds follow the same order as
 * ShimmerViewCreator: application, balance card, date group, system banner, taxes.
 */
package ui.delegates2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.shimmer.ApplicationShimmerItem;
import app.shimmer.BalanceCardShimmerItem;
import app.shimmer.DateGroupShimmerItem;
import app.shimmer.SystemBannerShimmerItem;
import app.shimmer.TaxesShimmerItem;

public final class ItemTypeMatcher extends Lambda implements Function3 {
    // Selects which shimmer item type this instance matches.
    public final int kind;

    public ItemTypeMatcher(int i) {
        super(3);
        this.kind = i;
    }

    /**
     * The list is only null-checked; the answer depends on the item's runtime type alone.
     */
    public final Boolean invoke(Object obj, List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                // instanceof is false for null, so a null item never matches.
                return Boolean.valueOf(obj instanceof ApplicationShimmerItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof BalanceCardShimmerItem);
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof DateGroupShimmerItem);
            case 3:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof SystemBannerShimmerItem);
            // Kind 4 and any higher kind test for TaxesShimmerItem.
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof TaxesShimmerItem);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return invoke(obj, list);
            case 1:
                List list2 = (List) obj2;
                ((Number) obj3).intValue();
                return invoke(obj, list2);
            case 2:
                List list3 = (List) obj2;
                ((Number) obj3).intValue();
                return invoke(obj, list3);
            case 3:
                List list4 = (List) obj2;
                ((Number) obj3).intValue();
                return invoke(obj, list4);
            default:
                List list5 = (List) obj2;
                ((Number) obj3).intValue();
                return invoke(obj, list5);
        }
    }
}
