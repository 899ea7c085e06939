/*
 * Two-argument check, shared as IS_TEMPLATE_ITEM_AT, that takes the item list and an index and
 * returns a boxed Boolean based on the item at that index and the one after it.
 */
package templateui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import templateitems.GroupItem;

import templateitems.TemplateItem;

public final class TemplateFollowedByItemPredicate extends Lambda implements kotlin.jvm.functions.Function2 {

    public static final TemplateFollowedByItemPredicate IS_TEMPLATE_ITEM_AT = new TemplateFollowedByItemPredicate(2);

    @Override
    public final Object invoke(final Object obj, final Object position) {
        boolean followed;
        List list = (List) obj;
        int intValue = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "items");
        // True when a template item is directly followed by a group header.
        if ((CollectionsKt.getOrNull(list, intValue) instanceof TemplateItem) && (CollectionsKt.getOrNull(list, intValue + 1) instanceof GroupItem)) {
            followed = true;
        } else {
            followed = false;
        }
        return Boolean.valueOf(followed);
    }

    public TemplateFollowedByItemPredicate(final int arity) {
        super(arity);
    }
}
