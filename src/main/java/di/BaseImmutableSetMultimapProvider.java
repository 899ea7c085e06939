package di;

import java.util.Map;

/** The class names of the view models that the view-model graph builds (keys of a map to true). */
public final class BaseImmutableSetMultimapProvider {
    public final Map<String, Boolean> keys;

    public BaseImmutableSetMultimapProvider(Map<String, Boolean> keys) {
        this.keys = keys;
    }
}
