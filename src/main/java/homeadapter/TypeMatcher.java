/*
 * Type predicate for home-list adapter delegates: each instance checks whether an item belongs to
 * one item class, chosen by variant. invoke unpacks the item, list and position, and matches then
 * does the instanceof test. The list and position therefore never affect the answer.
 */
package homeadapter;

import kotlin.jvm.internal.Intrinsics;

import app.home2.BalanceItem;
import app.home2.BalancesRefreshMessageItem;
import app.home2.BannerItem;
import app.home2.BannerListItem;
import app.home2.TaxiSystemBannerItem;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class TypeMatcher extends Lambda implements Function3 {
    /**
     * 0 is BalanceItem, 1 BalancesRefreshMessageItem, 2 BannerItem, 3 BannerListItem, and any
     * other value TaxiSystemBannerItem.
     */
    public final int variant;

    public TypeMatcher(int i) {
        super(3);
        variant = i;
    }

    /**
     * A null item gives false, since instanceof is false on null; the list itself must not be
     * null.
     */
    public final Boolean matches(Object homeItem, List list) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(homeItem instanceof BalanceItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(homeItem instanceof BalancesRefreshMessageItem);
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(homeItem instanceof BannerItem);
            case 3:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(homeItem instanceof BannerListItem);
            // Covers variant 4 and any out-of-range value, so such an instance matches
            // TaxiSystemBannerItem.
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(homeItem instanceof TaxiSystemBannerItem);
        }
    }

    @Override
    public final Object invoke(Object homeItem, Object items, Object position) {
        switch (this.variant) {
            case 0:
                {
                    // The position must be a Number or the cast throws, and its value is
                    // discarded.
                    List list = (List) items;
                    ((Number) position).intValue();
                    return matches(homeItem, list);
                }
            case 1:
                {
                    List list = (List) items;
                    ((Number) position).intValue();
                    return matches(homeItem, list);
                }
            case 2:
                {
                    List list = (List) items;
                    ((Number) position).intValue();
                    return matches(homeItem, list);
                }
            case 3:
                {
                    List list = (List) items;
                    ((Number) position).intValue();
                    return matches(homeItem, list);
                }
            default:
                {
                    List list = (List) items;
                    ((Number) position).intValue();
                    return matches(homeItem, list);
                }
        }
    }
}
