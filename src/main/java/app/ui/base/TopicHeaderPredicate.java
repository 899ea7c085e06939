/*
 * Predicate over a list and an index. It is true when the element directly after the index is
 * AnyTopicItem.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import topics.AnyTopicItem;

public final class TopicHeaderPredicate extends Lambda implements Function2 {
    public static final TopicHeaderPredicate INSTANCE = new TopicHeaderPredicate(2);

    @Override
    public final Object invoke(Object obj, Object position) {
        List items = (List) obj;
        int intValue = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(items, "items");
        // getOrNull gives null past the end, and null is never an instance of anything. So for
        // [TopicItem, TopicItem, AnyTopicItem], index 1 gives true and index 2 gives false.
        return CollectionsKt.getOrNull(items, intValue + 1) instanceof AnyTopicItem;
    }

    public TopicHeaderPredicate(int i) {
        super(i);
    }

}
