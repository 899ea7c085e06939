/*
 * Answers, for one adapter item, whether it belongs to the class handled by one referral list
 * delegate, with the class chosen by kind. invoke receives the item, a List and a boxed number,
 * checks the types of the last two, and passes the item and the list to matches. matches returns a
 * boxed Boolean.
 */
package app.referral.adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import referrals.ReferralCounterItem;
import referrals.ReferralInviteesFilterItem;
import referrals.ReferralInviterTitleItem;
import referrals.ReferralProgressItem;
import referrals.ReferralStatusItem;
import referrals.ReferralTermsButtonItem;
import referrals.ReferralTitleItem;

// Tells whether an adapter item has the type handled by the delegate selected through kind.
public final class TypeCheckPredicate extends Lambda implements Function3 {
    /**
     * Set once by the constructor. Kinds 0 to 5 test, in order, for status, invitees filter,
     * progress, counter, terms button and inviter title items.
     */
    public final int kind;

    public TypeCheckPredicate(int kind) {
        super(3);
        this.kind = kind;
    }

    /**
     * Every kind runs the same check on the second argument before testing the item type; only the
     * class in the instanceof test differs. Kind 6 and any value outside 0 to 5 fall to the
     * default branch and test for ReferralTitleItem (the hint).
     */
    public final Boolean matches(Object obj, List list) {
        // A null item gives false because instanceof is false for null, while a null list throws
        // from the parameter check.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralStatusItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralInviteesFilterItem);
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralProgressItem);
            case 3:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralCounterItem);
            case 4:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralTermsButtonItem);
            case 5:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralInviterTitleItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralTitleItem);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // All seven branches are identical. The list is cast, and the third argument is
                // unboxed only to enforce that it is a Number; its value is dropped. A null third
                // argument throws NullPointerException, and a non-Number one throws
                // ClassCastException.
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
            case 1: {
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
            case 2: {
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
            case 3: {
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
            case 4: {
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
            case 5: {
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
            default: {
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
        }
    }
}
