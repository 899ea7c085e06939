/*
 * Exposes the areTermsAccepted flag of AgreementSigningState as a property reference; the shared
 * INSTANCE casts the object to that state and boxes the flag into a Boolean.
 */
package agreement.signing;

public final class AreTermsAcceptedProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final AreTermsAcceptedProperty INSTANCE = new AreTermsAcceptedProperty(AgreementSigningState.class, "areTermsAccepted", "getAreTermsAccepted()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((AgreementSigningState) obj).areTermsAccepted);
    }

    public AreTermsAcceptedProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
