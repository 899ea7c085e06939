/*
 * A memberless interface, so it works only as a type tag.
 */
package identification2;

public interface StatusMarker {
}
