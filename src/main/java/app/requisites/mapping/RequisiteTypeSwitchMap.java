/*
 * Maps each RequisiteType ordinal to a case number: 1 for BANK_ACCOUNT, 2 for BANK_CARD, 3 for
 * BANK_CARD_BY_PHONE, and 0 for any other constant.
 */
package app.requisites.mapping;

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

public abstract class RequisiteTypeSwitchMap {

    public static final int[] $SwitchMap$ru$selvotec$feature_requisites_api$domain$model$RequisiteType;

    static {
        int[] ordinals = new int[RequisiteType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class loading.
        try {
            ordinals[RequisiteType.BANK_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequisiteType.BANK_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequisiteType.BANK_CARD_BY_PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_requisites_api$domain$model$RequisiteType = ordinals;
    }
}
