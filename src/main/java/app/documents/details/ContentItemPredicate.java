/*
 * Answers, for a list of diff items and a position, whether that position holds ordinary content
 * rather than a title or PDF preview; one shared stateless instance serves every call.
 */
package app.documents.details;

import kotlin.jvm.internal.Intrinsics;

import app.items.PdfPreviewItem;
import app.items.TitleItem;

import app.ui.diff.DiffItem;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContentItemPredicate extends Lambda implements Function2 {
    public static final ContentItemPredicate INSTANCE = new ContentItemPredicate(2);

    // True unless the item at the position is a title or a PDF preview.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(list, "items");
        // getOrNull yields null for an out-of-range position, and null matches neither type, so
        // for example position 5 in a 3-item list returns true.
        DiffItem diffItem = (DiffItem) CollectionsKt.getOrNull(list, intValue);
        return Boolean.valueOf(!(diffItem instanceof TitleItem) && !(diffItem instanceof PdfPreviewItem));
    }

    public ContentItemPredicate(int i9) {
        super(i9);
    }
}
