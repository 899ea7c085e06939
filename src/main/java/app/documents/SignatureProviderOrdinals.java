/*
 * Translates SignatureProviderId ordinals into the case numbers 1 to 3 used by switch statements
 * over that enum.
 */
package app.documents;

import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;

public abstract class SignatureProviderOrdinals {
    public static final int[] $SwitchMap$ru$selvotec$feature_documents_api$domain$model$SignatureProviderId;

    static {
        int[] ordinals = new int[SignatureProviderId.values().length];
        try {
            // Each lookup swallows NoSuchFieldError, so a constant missing at runtime leaves its
            // slot at 0 instead of failing class setup.
            ordinals[SignatureProviderId.ASTRAL_ON_SERVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SignatureProviderId.GPG_ON_CLIENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SignatureProviderId.SIMPLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$selvotec$feature_documents_api$domain$model$SignatureProviderId = ordinals;
    }
}
