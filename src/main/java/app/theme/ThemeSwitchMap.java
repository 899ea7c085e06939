/*
 * Fills a lookup table once, when the class loads, that maps each ThemeType ordinal to a small
 * case number, so a switch over a theme reads this table instead of the enum.
 */
package app.theme;

import ru.selvotec.feature_applications_api.domain.model.ThemeType;

// Maps ThemeType constants to the case indices used by switch statements.
public abstract class ThemeSwitchMap {
    public static final int[] $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ThemeType;

    static {
        int[] map = new int[ThemeType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so the other
        // entries still load; any ordinal left unset stays 0 and matches no case.
        try {
            map[ThemeType.DANGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeType.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeType.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ThemeType = map;
    }
}
