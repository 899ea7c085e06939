package requisites;

import ru.selvotec.core_utils.StringResource;

/**
 * A section header row with its label text.
 */
public final class HeaderItem {
    public final StringResource text;

    public HeaderItem(StringResource text) {
        this.text = text;
    }
}
