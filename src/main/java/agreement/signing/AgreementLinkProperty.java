/*
 * Exposes the agreementLink field of AgreementSigningState as a property reference; the shared
 * INSTANCE casts whatever object get receives to that state and reads the link.
 */
package agreement.signing;

public final class AgreementLinkProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final AgreementLinkProperty INSTANCE = new AgreementLinkProperty(AgreementSigningState.class, "agreementLink", "getAgreementLink()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((AgreementSigningState) obj).agreementLink;
    }

    public AgreementLinkProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
