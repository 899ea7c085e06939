/*
 * Gives each Gender constant, by ordinal, the case number that a switch over Gender uses. MALE
 * maps to 1 and FEMALE to 2, and any other ordinal keeps the array default of 0.
 */
package identification.viewmodel;

import ru.selvotec.feature_user_identification_api.domain.model.Gender;

// Maps Gender ordinals to the case labels of switches over Gender.
public abstract class GenderSwitchMapHolder {
    public static final int[] $SwitchMap$ru$selvotec$feature_user_identification_api$domain$model$Gender;

    static {
        int[] iArr = new int[Gender.values().length];
        try {
            // If the constant is absent from Gender at runtime, the lookup throws
            // NoSuchFieldError, and catching it leaves that slot at 0 so the class still loads.
            iArr[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ru$selvotec$feature_user_identification_api$domain$model$Gender = iArr;
    }
}
