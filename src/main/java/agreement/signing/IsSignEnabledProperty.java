/*
 * Exposes the isSignEnabled flag of AgreementSigningState as a property reference; INSTANCE casts
 * its argument to that state and returns the flag boxed.
 */
package agreement.signing;

public final class IsSignEnabledProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IsSignEnabledProperty INSTANCE = new IsSignEnabledProperty(AgreementSigningState.class, "isSignEnabled", "isSignEnabled()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((AgreementSigningState) obj).isSignEnabled);
    }

    public IsSignEnabledProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
