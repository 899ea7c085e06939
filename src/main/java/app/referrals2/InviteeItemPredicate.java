/*
 * A two-argument function that takes an item list and a position and answers whether the item
 * there is a ReferralStatusItem. One shared instance is used.
 */
package app.referrals2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import referrals.ReferralStatusItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class InviteeItemPredicate extends Lambda implements Function2 {
    public static final InviteeItemPredicate instance = new InviteeItemPredicate(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int position = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(list, "items");
        // getOrNull gives null for a position outside the list, so an out-of-range index yields
        // false instead of throwing; for example, index 5 in a three-item list.
        return Boolean.valueOf(CollectionsKt.getOrNull(list, position) instanceof ReferralStatusItem);
    }

    public InviteeItemPredicate(int i) {
        super(i);
    }
}
