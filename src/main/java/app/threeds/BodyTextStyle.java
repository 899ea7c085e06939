/*
 * Marker for body text styling; adds nothing to TextStyle's setters.
 */
package app.threeds;

public interface BodyTextStyle extends TextStyle {
}
