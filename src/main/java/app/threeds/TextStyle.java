/*
 * Setters for text color and font name as strings, and for an integer font size.
 */
package app.threeds;

public interface TextStyle {
    void setTextColor(String color);

    void setTextFontName(String fontName);

    void setTextFontSize(int fontSize);
}
