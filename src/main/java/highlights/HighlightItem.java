package highlights;

import ru.selvotec.core_utils.StringResource;

/** A label row whose drawables take the primary colour when highlighted (BindingDelegate 8). */
public final class HighlightItem {
    public final StringResource text;
    public final boolean highlighted;

    public HighlightItem(StringResource text, boolean highlighted) {
        this.text = text;
        this.highlighted = highlighted;
    }
}
