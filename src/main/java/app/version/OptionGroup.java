/*
 * An Option that declares nothing further and only groups the types that implement it.
 */
package app.version;

public interface OptionGroup extends Option {
}
