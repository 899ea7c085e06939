/*
 * Three-argument item matcher where only the item itself decides the result.
 */
package app.documents.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_documents_impl.documents.domain.model.document.DocumentRejectedInfo;

// Tells whether an adapter item is a rejected-document entry.
public final class RejectedDocumentFilter extends Lambda implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The list is null-checked and the position unboxed, but neither affects the answer. A
        // null position would throw on unboxing.
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof DocumentRejectedInfo);
    }

    public RejectedDocumentFilter(int i) {
        super(i);
    }
}
