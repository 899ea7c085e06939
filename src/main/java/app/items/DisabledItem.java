package app.items;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

/**
 * Text item for the disabled variant, compared and hashed by its text; its own text field shadows
 * the BaseTextItem field and holds the same reference.
 */
public final class DisabledItem extends BaseTextItem {
    public final StringResource text;

    public DisabledItem(StringResource text) {
        super(text);
        Intrinsics.checkNotNullParameter(text, "text");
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
        return (other instanceof DisabledItem) && Intrinsics.areEqual(this.text, ((DisabledItem) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        // Prints Disabled rather than the class name.
        return "Disabled(text=" + this.text + ")";
    }
}
