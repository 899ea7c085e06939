package app.ui.mappers;

import java.util.List;

/** The items a picker's load brought back, which the reducer puts in the picker's state. */
public final class AttachmentState {
    private final List items;

    public AttachmentState(List items) {
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }
}
