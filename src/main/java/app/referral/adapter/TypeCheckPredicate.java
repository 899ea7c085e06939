package app.referral.adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import referralmodel.ApplicationsEvent;
import referralmodel.AttachmentState;
import referralmodel.BalanceStore;
import referralmodel.ReferralItem;
import referralmodel.ResetFilterSpec;
import referralmodel.SessionHolder;
import referralmodel.SyncStepSpec;

// Tells whether an adapter item has the type handled by the delegate selected through kind.
public final class TypeCheckPredicate extends Lambda implements Function3 {
    public final int kind;

    public TypeCheckPredicate(int kind) {
        // Passes arity 3 to the base class, matching the three-argument o method.
        super(3);
        this.kind = kind;
    }

    /**
     * Every kind runs the same check on the second argument before testing the item type; only the
     * class in the instanceof test differs. Kind 6 and any value outside 0 to 5 fall to the
     * default branch and test for AttachmentState.
     */
    public final Boolean matches(Object obj, List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ResetFilterSpec);
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ApplicationsEvent);
            case 3:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof BalanceStore);
            case 4:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof SessionHolder);
            case 5:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof SyncStepSpec);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof AttachmentState);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is cast to Number and unboxed but its value is dropped, so a
        // non-Number argument throws ClassCastException before matching. The second argument must
        // be a List or null.
        switch (this.kind) {
            case 0: {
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
