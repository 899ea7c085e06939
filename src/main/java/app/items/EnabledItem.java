package app.items;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

/**
 * Text item for the enabled variant, compared and hashed by its text; it accepts only an
 * IntResource, and its own text field shadows BaseTextItem's with the same reference.
 */
public final class EnabledItem extends BaseTextItem {
    public final StringResource text;

    public EnabledItem(StringResource.IntResource text) {
        super(text);
        this.text = text;
    }

    @Override
    public StringResource getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EnabledItem) && Intrinsics.areEqual(this.text, ((EnabledItem) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        // Prints Enabled rather than the class name.
        return "Enabled(text=" + this.text + ")";
    }
}
