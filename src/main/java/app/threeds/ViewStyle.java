/*
 * Extends text styling with a string background color and an integer corner radius.
 */
package app.threeds;

public interface ViewStyle extends TextStyle {
    void setBackgroundColor(String color);

    void setCornerRadius(int radius);
}
