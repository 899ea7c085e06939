/*
 * Type test that decides whether a list item belongs to one shimmer placeholder kind. invoke
 * unpacks the three Function3 arguments, and isMatchingItem answers with an instanceof test on the
 * item alone.
 */
package app.ui.delegates2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import homeshimmers.BalanceShimmerItem;
import homeshimmers.BannerListShimmerItem;
import homeshimmers.MenuBarShimmerItem;
import app.shimmer.SystemBannerShimmerItem;

/**
 * index 0, 1 and 2 test for BalanceShimmerItem, BannerListShimmerItem and MenuBarShimmerItem. Any other index tests for
 * SystemBannerShimmerItem (the taxi home's placeholders).
 */
public final class ItemTypeMatcher extends Lambda implements Function3 {
    public final int index;

    public ItemTypeMatcher(int i) {
        super(3);
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p2 must be a List and p3 a Number, or the casts throw before any test runs.
        List list = (List) p2;
        ((Number) p3).intValue();
        return isMatchingItem(p1, list);
    }

    /**
     * A null item yields false under every index, since instanceof is false for null. A null list
     * throws first, because the not-null check runs before the test.
     */
    public final Boolean isMatchingItem(Object item, List noName_1) {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 0:
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return Boolean.valueOf(item instanceof BalanceShimmerItem);
            case 1:
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return Boolean.valueOf(item instanceof BannerListShimmerItem);
            case 2:
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return Boolean.valueOf(item instanceof MenuBarShimmerItem);
            default:
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return Boolean.valueOf(item instanceof SystemBannerShimmerItem);
        }
    }
}
