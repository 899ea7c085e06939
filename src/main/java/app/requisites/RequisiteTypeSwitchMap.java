/*
 * Builds a table indexed by RequisiteType ordinal that assigns case numbers 1 to 4 to four
 * constants, while the slots for any other constant stay 0.
 */
package app.requisites;

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

// Maps RequisiteType constants to switch case indices.
public abstract class RequisiteTypeSwitchMap {
    public static final int[] $SwitchMap$ru$selvotec$feature_requisites_api$domain$model$RequisiteType;

    static {
        int[] iArr = new int[RequisiteType.values().length];
        // Each assignment has its own guard, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialization. Example: the slot at BANK_CARD's ordinal holds
        // 2.
        try {
            iArr[RequisiteType.BANK_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RequisiteType.BANK_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RequisiteType.BANK_CARD_BY_PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RequisiteType.QIWI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_requisites_api$domain$model$RequisiteType = iArr;
    }
}
