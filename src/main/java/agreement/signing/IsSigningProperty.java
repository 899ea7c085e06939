/*
 * Exposes the isSigning flag of AgreementSigningState as a property reference; INSTANCE casts its
 * argument to that state and returns the flag boxed.
 */
package agreement.signing;

public final class IsSigningProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IsSigningProperty INSTANCE = new IsSigningProperty(AgreementSigningState.class, "isSigning", "isSigning()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((AgreementSigningState) obj).isSigning);
    }

    public IsSigningProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
