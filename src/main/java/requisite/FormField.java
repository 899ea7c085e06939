/*
 * An immutable pair of an arbitrary value, which may be null, and an enabled flag; each requisite
 * class uses it for every one of its slots. withValue builds a new field with a replaced value and
 * the same enabled flag. Equality and hashing cover both parts and allow a null value.
 */
package requisite;

import kotlin.jvm.internal.Intrinsics;

public final class FormField {

    public final Object value;
    public final boolean enabled;

    public FormField(final Object value, final boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * Returns a new instance rather than changing the given one. Given (old, false) and value x,
     * the result is (x, false).
     */
    public static FormField withValue(final FormField field, final Object value) {
        return new FormField(value, field.enabled);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FormField)) return false;
        final FormField that = (FormField) o;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        if (this.enabled != that.enabled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        Object value = this.value;
        // A null value adds 0 before the multiply, so two fields that both hold null and share the
        // same flag hash alike, matching equals.
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(this.enabled);
        return result;
    }

    @Override
    public String toString() {
        return "FormField(value=" + this.value + ", isEnabled=" + this.enabled + ")";
    }
}
