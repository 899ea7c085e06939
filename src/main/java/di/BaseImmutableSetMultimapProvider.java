package di;

import java.util.Map;

/**
 * The view models that the activity's factory builds: their class names, the keys of a map to
 * true, in the order of the view-model graph's bindings (app.di.ServiceGraph's providers).
 */
public final class BaseImmutableSetMultimapProvider {
    public final Map<String, Boolean> keys;

    public BaseImmutableSetMultimapProvider(Map<String, Boolean> keys) {
        this.keys = keys;
    }

    /** The binding number of this view model class, or -1 when the graph builds none. */
    public int indexOf(Class<?> modelClass) {
        int index = 0;
        for (String key : keys.keySet()) {
            if (key.equals(modelClass.getName())) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
