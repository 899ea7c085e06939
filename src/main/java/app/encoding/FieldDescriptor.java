/*
 * Value type naming an encoded field together with a map of extra properties, plus a builder that
 * delegates to the Firebase encoders' builder. Two descriptors are equal only when both name and
 * properties are equal, and hashCode combines the same pair, so descriptors can serve as map keys.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor.Builder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    /**
     * Creates a {@link Builder} for the given field name.
     *
     * @param name The field name.
     * @return {@link Builder}
     */
    public static Builder builder(String name) {
        // Firebase encoders' own builder (the shrinker merged it into app.scripting.TaggedHolder).
        return com.google.firebase.encoders.FieldDescriptor.builder(name);
    }

    public final String name;

    public final Map properties;

    /**
     * Neither argument is checked; name and map must be non-null for equals and hashCode to work.
     */
    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor ofName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) other;
        return !this.name.equals(that.name) ? false : this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Example: ofName("id") hashes to "id".hashCode() * 31 + 0, since an empty map's hash code
        // is 0.
        int hashCode = name.hashCode();
        hashCode *= 31;
        hashCode += properties.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
