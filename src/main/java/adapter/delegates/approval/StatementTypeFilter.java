/*
 * Decides whether a list item belongs to one of the two approval delegates: kind 0 accepts
 * ApprovedItem and any other kind ApprovingItem, with the result boxed as a Boolean.
 */
package adapter.delegates.approval;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import approvals.ApprovedItem;
import approvals.ApprovingItem;

public final class StatementTypeFilter extends Lambda implements Function3 {
    public final int kind;

    public StatementTypeFilter(int i) {
        super(3);
        this.kind = i;
    }

    @Override // functions.Function3
    public final Object invoke(Object item, Object obj, Object obj2) {
        int i = this.kind;
        List items = (List) obj;
        ((Number)obj2).intValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(item instanceof ApprovedItem);
            default:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(item instanceof ApprovingItem);
        }
    }
}
