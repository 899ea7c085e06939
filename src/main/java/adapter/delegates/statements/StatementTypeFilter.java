/*
 * Decides whether a list item belongs to one of the three requisite delegates by its runtime type:
 * kind 0 accepts RequisiteBankSelectionItem, kind 1 RequisiteHeadingItem, and any other kind
 * RequisiteSwitchItem. invoke unpacks the arguments and hands the item and list to matches.
 */
package adapter.delegates.statements;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import requisite.RequisiteBankSelectionItem;
import requisite.RequisiteHeadingItem;
import requisite.RequisiteSwitchItem;

public final class StatementTypeFilter extends Lambda implements Function3 {
    public final int kind;

    public StatementTypeFilter(int kind) {
        super(3);
        this.kind = kind;
    }

    /**
     * The list must be non-null but plays no part in the answer; a null item yields false.
     */
    public final Boolean matches(Object obj, List list) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof RequisiteBankSelectionItem;
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof RequisiteHeadingItem;
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof RequisiteSwitchItem;
        }
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                List list = (List) obj2;
                ((Number)obj3).intValue();
                return matches(obj, list);
            case 1:
                List list2 = (List) obj2;
                ((Number)obj3).intValue();
                return matches(obj, list2);
            default:
                List list3 = (List) obj2;
                ((Number)obj3).intValue();
                return matches(obj, list3);
        }
    }
}
