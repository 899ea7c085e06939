/*
 * The base class for document counter badges, holding a string value.
 */
package app.documents.model;

public abstract class Badge2 {
    public final String value;

    public Badge2(String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }
}
