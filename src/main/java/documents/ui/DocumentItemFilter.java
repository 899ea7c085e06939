/*
 * A three-argument predicate that tells whether a list item is of one document type, chosen by the
 * variant. Variant 0 matches agent items, 1 group items, 2 info rows, and any other value download
 * items. invoke casts the item list and the position, then defers to matches.
 */
package documents.ui;

import app.documents.model.DocumentGroupItem;
import app.documents.model.DownloadDocumentItem;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem;
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentItemFilter extends Lambda implements Function3 {
    public final int variant;

    /**
     * The item list must be non-null but is otherwise unused. A null item gives false, because
     * instanceof is false for null.
     */
    public final Boolean matches(Object obj, List items) {
        int i = this.variant;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(obj instanceof DocumentAgentItem);
            case 1:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(obj instanceof DocumentGroupItem);
            case 2:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(obj instanceof DocumentInfoRowItem);
            default:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(obj instanceof DownloadDocumentItem);
        }
    }

    @Override // functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        List items = (List) p1;
        ((Number) p2).intValue();
        int i = this.variant;
        switch (i) {
            case 0:
                return matches(p0, items);
            case 1:
                return matches(p0, items);
            case 2:
                return matches(p0, items);
            default:
                return matches(p0, items);
        }
    }

    /**
     * super(3) gives the lambda base an arity of three, which matches Function3.
     */
    public DocumentItemFilter(int i) {
        super(3);
        this.variant = i;
    }
}
