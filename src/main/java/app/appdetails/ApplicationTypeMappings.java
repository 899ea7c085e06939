/*
 * Builds two lookup tables once, at class load, that turn enum constants into small case numbers:
 * one for ThemeType and one for ApplicationOperationType. Each array is sized to the enum's
 * constant count at runtime and indexed by ordinal, so the numbers stay right even if the
 * constants are reordered.
 */
package app.appdetails;

import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType;
import ru.selvotec.feature_applications_api.domain.model.ThemeType;

public abstract class ApplicationTypeMappings {
    public static final int[] $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ThemeType;
    public static final int[] $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ApplicationOperationType;

    static {
        int[] themeTypes = new int[ThemeType.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime throws
        // NoSuchFieldError only for itself. Its slot, and the slot of any constant not listed,
        // keeps 0.
        try {
            themeTypes[ThemeType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeTypes[ThemeType.DANGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeTypes[ThemeType.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ThemeType = themeTypes;
        // Operation types are numbered in the order listed, from WITHDRAW as 1 to BONUS as 5.
        int[] operationTypes = new int[ApplicationOperationType.values().length];
        try {
            operationTypes[ApplicationOperationType.WITHDRAW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationTypes[ApplicationOperationType.DEPOSIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationTypes[ApplicationOperationType.TRANSFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operationTypes[ApplicationOperationType.ORDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operationTypes[ApplicationOperationType.BONUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ApplicationOperationType = operationTypes;
    }
}
