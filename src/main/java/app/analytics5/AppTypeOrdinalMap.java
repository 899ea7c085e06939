/*
 * Builds, once when the class loads, an int array indexed by PerformanceAnalytics.AppType ordinal,
 * where BRAND holds 1, STOCK holds 2 and any other constant stays 0.
 */
package app.analytics5;

import ru.selvotec.analytics.PerformanceAnalytics;

// Lookup table from AppType ordinals to switch case numbers.
public abstract class AppTypeOrdinalMap {
    public static final int[] $SwitchMap$ru$selvotec$analytics$PerformanceAnalytics$AppType;

    static {
        int[] map = new int[PerformanceAnalytics.AppType.values().length];
        // If a constant is missing from the AppType loaded at run time, the NoSuchFieldError is
        // caught, that constant is skipped and the table is still built.
        try {
            map[PerformanceAnalytics.AppType.BRAND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PerformanceAnalytics.AppType.STOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$analytics$PerformanceAnalytics$AppType = map;
    }
}
