package documents.params;

import java.util.List;

/**
 * The documents of a group as the list reducer gets them (MultiplexLambda case 2): the loaded
 * documents and whether the empty hint follows them.
 */
public final class DocumentsParams {
    public final List items;
    public final boolean shouldShowEmptyHint;

    public DocumentsParams(List items, boolean shouldShowEmptyHint) {
        this.items = items;
        this.shouldShowEmptyHint = shouldShowEmptyHint;
    }
}
