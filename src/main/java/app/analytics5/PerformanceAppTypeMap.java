/*
 * Builds the same table as AppTypeOrdinalMap when the class loads: an int array indexed by AppType
 * ordinal, with BRAND as 1, STOCK as 2 and any other constant as 0.
 */
package app.analytics5;

import ru.selvotec.analytics.PerformanceAnalytics;

// Lookup table from AppType ordinals to switch case numbers.
public abstract class PerformanceAppTypeMap {
    public static final int[] $SwitchMap$ru$selvotec$analytics$PerformanceAnalytics$AppType;

    static {
        int[] map = new int[PerformanceAnalytics.AppType.values().length];
        // Each catch means an AppType constant absent at run time is skipped instead of failing
        // class initialisation.
        try {
            map[PerformanceAnalytics.AppType.BRAND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PerformanceAnalytics.AppType.STOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$analytics$PerformanceAnalytics$AppType = map;
    }
}
