package text;

import ru.selvotec.core_utils.StringResource;

/**
 * A screen text given by its string resource id, resolved against a context only when shown.
 */
public final class ResourceText {
    private ResourceText() {
    }

    public static StringResource fromRes(int resId) {
        return new StringResource.IntResource(resId);
    }

    public static StringResource fromResource(int resId) {
        return fromRes(resId);
    }

    public static StringResource of(int resId) {
        return fromRes(resId);
    }

    public static StringResource get(int resId) {
        return fromRes(resId);
    }

    public static StringResource resource(int resId) {
        return fromRes(resId);
    }

    public static StringResource resolve(int resId) {
        return fromRes(resId);
    }
}
