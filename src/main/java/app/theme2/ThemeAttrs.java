/*
 * Exposes a shared one-element int array holding a single constant id.
 */
package app.theme2;

public abstract class ThemeAttrs {
    public static final int[] themeAttrs = {2130969910};
}
