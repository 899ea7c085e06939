/*
 * Marker for caption text styling; adds nothing to TextStyle's setters.
 */
package app.threeds;

public interface CaptionTextStyle extends TextStyle {
}
