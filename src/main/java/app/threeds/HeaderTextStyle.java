/*
 * Marker for header text styling; adds nothing to TextStyle's setters.
 */
package app.threeds;

public interface HeaderTextStyle extends TextStyle {
}
