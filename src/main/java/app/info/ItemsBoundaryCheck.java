/*
 * Two-argument predicate over a list and a position. It returns a boxed Boolean that is true when
 * the element at that position, or the one after it, is a PlaceholderItem or an AgreementItem.
 */
package app.info;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import agreements.AgreementItem;
import placeholders.PlaceholderItem;

/** Проверяет, стоит ли на позиции или на следующей за ней плейсхолдер или элемент соглашения. */
public final class ItemsBoundaryCheck extends Lambda implements Function2 {
    public static final ItemsBoundaryCheck INSTANCE = new ItemsBoundaryCheck(2);

    public ItemsBoundaryCheck(int arity) { super(arity); }

    @Override public @NotNull Object invoke(final @NotNull Object itemsArg, final @NotNull Object positionArg) {
        List items = (List) itemsArg;
        int position = ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(items, "items");

        // getOrNull gives null for any index outside the list, including negative ones, and null
        // fails instanceof; for example, with three items and position 2, only index 2 can match.
        return (CollectionsKt.getOrNull(items, position) instanceof PlaceholderItem
                || CollectionsKt.getOrNull(items, position + 1) instanceof PlaceholderItem
                || CollectionsKt.getOrNull(items, position) instanceof AgreementItem
                || CollectionsKt.getOrNull(items, position + 1) instanceof AgreementItem);
    }
}
