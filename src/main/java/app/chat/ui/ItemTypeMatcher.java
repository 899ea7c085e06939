/*
 * Decides whether an adapter item belongs to a given row type, using an instanceof test picked by
 * kind. The three-argument invoke receives the item, the item list and the position. It casts the
 * list and the position, then calls matches, which checks that the list is non-null and tests the
 * item's class.
 */
package app.chat.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import messageitems.AttachmentItem;
import messageitems.BubbleItem;
import messageitems.StatusItem;
import messageitems.FooterItem;
import messageitems.HeaderItem;
import messageitems.ReadableItem;

/**
 * Item-type predicate for adapter delegates. kind 0 matches AttachmentItem, 1 BubbleItem,
 * 2 ReadableItem, 3 HeaderItem, 4 FooterItem, and any other value StatusItem (the chat rows of messageitems).
 */
public final class ItemTypeMatcher extends Lambda implements Function3 {
    public final int kind;

    public ItemTypeMatcher(int kindValue) {
        // Arity 3, for the item, list and position arguments.
        super(3);
        this.kind = kindValue;
    }

    /**
     * A null data yields false, since instanceof is false for null; a null list throws before the
     * test.
     */
    public final Boolean matches(Object data, List tail) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tail, "$noName_1");

                return data instanceof AttachmentItem;
            case 1:
                Intrinsics.checkNotNullParameter(tail, "$noName_1");

                return data instanceof BubbleItem;
            case 2:
                Intrinsics.checkNotNullParameter(tail, "$noName_1");

                return data instanceof ReadableItem;
            case 3:
                Intrinsics.checkNotNullParameter(tail, "$noName_1");

                return data instanceof HeaderItem;
            case 4:
                Intrinsics.checkNotNullParameter(tail, "$noName_1");

                return data instanceof FooterItem;
            default:
                Intrinsics.checkNotNullParameter(tail, "$noName_1");

                // Every kind outside 0 to 4 falls through to this check.
                return data instanceof StatusItem;
        }
    }

    @Override
    public Object invoke(Object data, Object tail, Object position) {
        switch (kind) {
            case 0: {
                List list = (List) tail;
                ((Number) position).intValue();
                return matches(data, list);
            }
            case 1: {
                List list = (List) tail;
                ((Number) position).intValue();
                return matches(data, list);
            }
            case 2: {
                List list = (List) tail;
                ((Number) position).intValue();
                return matches(data, list);
            }
            case 3: {
                List list = (List) tail;
                ((Number) position).intValue();
                return matches(data, list);
            }
            case 4: {
                List list = (List) tail;
                ((Number) position).intValue();
                return matches(data, list);
            }
            default: {
                List list = (List) tail;
                ((Number) position).intValue();
                return matches(data, list);
            }
        }
    }
}
