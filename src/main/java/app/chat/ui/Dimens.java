/*
 * Holds two spacing constants computed once, when the class loads, by Checks.dpToPx from 8 and 16.
 */
package app.chat.ui;


public abstract class Dimens {
    public static final int SPACE_SMALL = checks.Checks.dpToPx(8);
    public static final int SPACE_LARGE = checks.Checks.dpToPx(16);
}
