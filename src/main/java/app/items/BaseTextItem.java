/*
 * Abstract holder for one StringResource text, exposed through getText, which subclasses may
 * override.
 */
package app.items;

import ru.selvotec.core_utils.StringResource;

public abstract class BaseTextItem {
    public final StringResource text;

    public BaseTextItem(StringResource stringResource) {
        this.text = stringResource;
    }

    public StringResource getText() {
        return this.text;
    }
}
