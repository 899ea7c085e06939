/*
 * Maps each LocationPriority ordinal to a dense case number from 1 to 4 for switch statements over
 * that enum. Each assignment sits in its own NoSuchFieldError catch, so a missing constant leaves
 * its slot at 0 instead of failing class initialisation. Any ordinal not listed also stays 0.
 */
package location.priority;

import ru.selvotec.feature_location_api.model.LocationPriority;

public abstract class LocationPriorityOrdinals {
    /**
     * Sized to the enum's current constant count, so indexing by any ordinal is in range.
     */
    public static final int[] $SwitchMap$ru$selvotec$feature_location_api$model$LocationPriority;

    static {
        int[] is = new int[LocationPriority.values().length];
        try {
            is[LocationPriority.PRIORITY_BALANCED_POWER_ACCURACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LocationPriority.PRIORITY_HIGH_ACCURACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LocationPriority.PRIORITY_LOW_POWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LocationPriority.PRIORITY_PASSIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_location_api$model$LocationPriority = is;
    }
}
