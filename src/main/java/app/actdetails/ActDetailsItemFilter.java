/*
 * Decides, for a list position, whether the item there may be updated. It returns false for the
 * title and PDF preview items and true for any other item. An index past the end also returns
 * true, because getOrNull then yields null and null matches neither type.
 */
package app.actdetails;

import app.items.PdfPreviewItem;
import app.items.TitleItem;

import app.ui.diff.DiffItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ActDetailsItemFilter extends Lambda implements Function2 {
    /**
     * Shared stateless instance; arity 2 matches Function2.
     */
    public static final ActDetailsItemFilter INSTANCE = new ActDetailsItemFilter(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        List items = (List) o;
        int index = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(items, "items");
        DiffItem item = (DiffItem) CollectionsKt.getOrNull(items, index);

        // Не обновляем заголовок и превью
        return !(item instanceof TitleItem) && !(item instanceof PdfPreviewItem);
    }

    public ActDetailsItemFilter(int arity) {
        super(arity);
    }
}
