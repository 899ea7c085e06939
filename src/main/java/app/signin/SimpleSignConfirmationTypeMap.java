/*
 * Builds a table from each SimpleSignConfirmationType ordinal to a small switch index: SMS maps to
 * 1, PUSH to 2, and any other constant stays 0.
 */
package app.signin;

import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType;

public abstract class SimpleSignConfirmationTypeMap {
    public static final int[] $SwitchMap$ru$selvotec$feature_documents_impl$simplesign$domain$model$SimpleSignConfirmationType;

    static {
        int[] ordinals = new int[SimpleSignConfirmationType.values().length];
        // Each entry has its own catch, so a constant missing from the enum at run time leaves
        // only its slot at 0 instead of failing class setup.
        try {
            ordinals[SimpleSignConfirmationType.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SimpleSignConfirmationType.PUSH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_documents_impl$simplesign$domain$model$SimpleSignConfirmationType = ordinals;
    }
}
