/*
 * Maps each DocumentGroup ordinal to a small switch label, 1 to 4, for the four listed groups; any
 * other ordinal stays 0.
 */
package app.domain.documents;

import ru.selvotec.core.domain.entity.DocumentGroup;

public abstract class DocumentGroupOrdinalMap {
    public static final int[] $SwitchMap$ru$selvotec$core$domain$entity$DocumentGroup;

    static {
        int[] ordinals = new int[DocumentGroup.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[DocumentGroup.PENDING_EMPLOYEE_SIGNATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DocumentGroup.PENDING_COMPANY_SIGNATURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DocumentGroup.SIGNED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DocumentGroup.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$core$domain$entity$DocumentGroup = ordinals;
    }
}
