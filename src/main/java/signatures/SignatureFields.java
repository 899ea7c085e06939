package signatures;

import app.signature.SignatureValueProperty;

/** The signature provider's value property, as the signature mapping (app.config.CacheDao) matches providers by it. */
public final class SignatureFields {
    public static final SignatureValueProperty value = SignatureValueProperty.INSTANCE;

    private SignatureFields() {
    }
}
