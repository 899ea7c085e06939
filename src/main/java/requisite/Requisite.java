/*
 * Common base type whose only contract is exposing the default-flag FormField.
 */
package requisite;

public abstract class Requisite {
    public abstract FormField getDefaultField();
}
