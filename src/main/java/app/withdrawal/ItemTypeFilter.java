/*
 * Predicate used to decide whether a list item belongs to a delegate's item type. It returns true
 * when the first argument is an AmountItem (variant 0) or a WithdrawalItem (any other variant).
 * The payload list must be non-null. The position must be a Number: it is unboxed and discarded,
 * so a null or non-numeric value throws. The outer and inner switches test the same variant, so
 * only the inner one affects the answer.
 */
package app.withdrawal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import items.AmountItem;
import items.WithdrawalItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ItemTypeFilter extends Lambda implements Function3 {
    // 0 matches amount items, any other value matches withdrawal items
    public final int variant;

    public ItemTypeFilter(int variant) {
        super(3);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object payloads, Object position) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    // The cast and the non-null check that follows throw if payloads is missing or
                    // is not a List, even though the answer does not use it.
                    List list = (List) payloads;
                    ((Number) position).intValue();
                    Boolean matches;
                    switch (variant) {
                        case 0:
                            Intrinsics.checkNotNullParameter(list, "$noName_1");
                            matches = obj instanceof AmountItem;
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(list, "$noName_1");
                            matches = obj instanceof WithdrawalItem;
                            break;
                    }
                    return matches;
                }
            default:
                {
                    List list = (List) payloads;
                    ((Number) position).intValue();
                    Boolean matches;
                    switch (variant) {
                        case 0:
                            Intrinsics.checkNotNullParameter(list, "$noName_1");
                            matches = obj instanceof AmountItem;
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(list, "$noName_1");
                            matches = obj instanceof WithdrawalItem;
                            break;
                    }
                    return matches;
                }
        }
    }
}
