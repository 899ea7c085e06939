package emptystates;

import kotlin.jvm.internal.Intrinsics;

/**
 * An empty-state row; its click (ItemClickAction's default kind) hands on the row's id.
 */
public final class EmptyItem {
    public final String id;

    public EmptyItem(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
}
