package vacationmappings;

import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusTypeModel;

/**
 * Switch table of the vacation status colour: confirmed is case 1, scheduled case 2, the rest 0.
 */
public final class VacationWhenMappings {
    public static final int[] $SwitchMap$ru$selvotec$feature_vacations$vacations$domain$model$VacationStatusTypeModel;

    static {
        int[] map = new int[VacationStatusTypeModel.values().length];
        map[VacationStatusTypeModel.CONFIRMED.ordinal()] = 1;
        map[VacationStatusTypeModel.SCHEDULED.ordinal()] = 2;
        $SwitchMap$ru$selvotec$feature_vacations$vacations$domain$model$VacationStatusTypeModel = map;
    }

    private VacationWhenMappings() {
    }
}
