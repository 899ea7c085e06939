/*
 * Property reference to NewsDetailsState.isLoading. get casts its argument and returns the flag
 * boxed as a Boolean, and IS_LOADING is a shared instance.
 */
package module.load;

public final class IsLoadingReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IsLoadingReference IS_LOADING = new IsLoadingReference(NewsDetailsState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((NewsDetailsState) obj).isLoading);
    }

    public IsLoadingReference(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
