/*
 * A three-argument predicate for adapter delegates that checks whether an item belongs to the
 * class chosen by type. Its answer depends only on the item, and the list is required only to be
 * non-null.
 */
package ui.binding;

import kotlin.jvm.internal.Intrinsics;

import app.items2.AttachmentSizeInfoItem;
import app.items2.MessageInputItem;
import app.items2.NoneItem;
import app.items2.TopicSelectionItem;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class TypeMatcher extends Lambda implements Function3 {
    /**
     * Type 0 matches NoneItem, 1 AttachmentSizeInfoItem and 2 MessageInputItem. Any other value,
     * including negative ones, matches TopicSelectionItem.
     */
    public final int type;

    public TypeMatcher(int i) {
        super(3);
        this.type = i;
    }

    public final Boolean matches(Object item, List list) {
        // A null list throws here, although the list is not otherwise read.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        switch (this.type) {
            case 0:
                return Boolean.valueOf(item instanceof NoneItem);
            case 1:
                return Boolean.valueOf(item instanceof AttachmentSizeInfoItem);
            case 2:
                return Boolean.valueOf(item instanceof MessageInputItem);
            default:
                return Boolean.valueOf(item instanceof TopicSelectionItem);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument must be a List and the third a Number, or the casts throw
        // ClassCastException.
        List list = (List) obj2;
        ((Number) obj3).intValue();
        // Every branch calls matches, which does its own switch on type.
        switch (this.type) {
            case 0:
                return matches(obj, list);
            case 1:
                return matches(obj, list);
            case 2:
                return matches(obj, list);
            default:
                return matches(obj, list);
        }
    }
}
