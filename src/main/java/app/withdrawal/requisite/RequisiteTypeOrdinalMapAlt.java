/*
 * Builds a table from WithdrawalAnalytics.RequisiteType ordinals to the case numbers 1 to 4 that a
 * switch over that enum uses, leaving 0 in any slot not filled.
 */
package app.withdrawal.requisite;

import ru.selvotec.feature_withdrawal_impl.analytics.WithdrawalAnalytics;

public abstract class RequisiteTypeOrdinalMapAlt {
    public static final int[] $SwitchMap$ru$selvotec$feature_withdrawal_impl$analytics$WithdrawalAnalytics$RequisiteType;

    // Maps each requisite type's ordinal to its switch index.
    static {
        // The array is sized to the enum's run-time constant count, so every ordinal present is a
        // valid index.
        int[] ordinals = new int[WithdrawalAnalytics.RequisiteType.values().length];
        try {
            // Each entry is guarded on its own: if a constant is absent from the enum at run time,
            // NoSuchFieldError skips only that slot, which stays 0. For example, UNKNOWN with
            // ordinal k gives ordinals[k] == 4.
            ordinals[WithdrawalAnalytics.RequisiteType.BANK_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WithdrawalAnalytics.RequisiteType.BANK_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WithdrawalAnalytics.RequisiteType.BANK_CARD_BY_PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WithdrawalAnalytics.RequisiteType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_withdrawal_impl$analytics$WithdrawalAnalytics$RequisiteType = ordinals;
    }
}
