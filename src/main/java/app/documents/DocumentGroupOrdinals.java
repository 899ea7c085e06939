/*
 * Translates DocumentGroup ordinals into the case numbers 1 to 4 used by switch statements over
 * that enum.
 */
package app.documents;

import ru.selvotec.core.domain.entity.DocumentGroup;

public abstract class DocumentGroupOrdinals {
    public static final int[] $SwitchMap$ru$selvotec$core$domain$entity$DocumentGroup;

    static {
        // The array is sized to the enum at runtime, and any slot left unset stays 0.
        int[] ordinals = new int[DocumentGroup.values().length];
        try {
            // NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot at 0
            // instead of failing class setup.
            ordinals[DocumentGroup.PENDING_EMPLOYEE_SIGNATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DocumentGroup.PENDING_COMPANY_SIGNATURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DocumentGroup.SIGNED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DocumentGroup.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$selvotec$core$domain$entity$DocumentGroup = ordinals;
    }
}
