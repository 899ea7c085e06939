/*
 * Builds a table once, when the class loads, that maps java.time.Month ordinals to the numbers 1
 * to 12 in calendar order, so code can switch on a Month by these numbers.
 */
package app.ui3;

import java.time.Month;

public abstract class MonthSwitchMap {
    // Maps each Month ordinal to its switch case index
    public static final int[] $SwitchMap$java$time$Month;

    static {
        // The array is sized by Month.values(), so every ordinal has a slot, and any slot not
        // written stays 0. Example: MARCH has ordinal 2, so mapping[2] = 3.
        int[] mapping = new int[Month.values().length];
        // Each month is assigned in its own try, so a NoSuchFieldError for one constant leaves
        // only that slot at 0 while the others are still filled.
        try {
            mapping[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$Month = mapping;
    }
}
