package map;

import ru.selvotec.feature_maps_api.model.MapStyle;

public abstract class MapStyleMapping {
    // Switch case index for each MapStyle, looked up by ordinal
    public static final int[] mapStyleSwitch;

    static {
        // Array is sized by the enum so every ordinal has a slot; styles not listed keep case 0.
        int[] cases = new int[MapStyle.values().length];
        // Each assignment is guarded separately so a constant missing at runtime skips only its
        // own case.
        try {
            cases[MapStyle.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MapStyle.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        mapStyleSwitch = cases;
    }
}
