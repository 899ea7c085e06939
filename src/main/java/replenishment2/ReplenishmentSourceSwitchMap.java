/*
 * Lookup table for switch statements over ReplenishmentSource, indexed by ordinal. BANK_CARD maps
 * to 1, BALANCE maps to 2, and any other constant keeps 0.
 */
package replenishment2;

import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics;

public abstract class ReplenishmentSourceSwitchMap {
    // Maps each replenishment source ordinal to its case index in enum switches.
    public static final int[] $SwitchMap$ru$selvotec$feature_replenishment_impl$analytics$ReplenishmentAnalytics$ReplenishmentSource;

    static {
        // Sized from values(), so every ordinal is a valid index and unmatched slots stay 0.
        int[] is = new int[ReplenishmentAnalytics.ReplenishmentSource.values().length];
        // Swallowing NoSuchFieldError leaves a slot at 0 if the constant is absent at run time,
        // instead of failing class initialisation.
        try {
            is[ReplenishmentAnalytics.ReplenishmentSource.BANK_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReplenishmentAnalytics.ReplenishmentSource.BALANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_replenishment_impl$analytics$ReplenishmentAnalytics$ReplenishmentSource = is;
    }
}
