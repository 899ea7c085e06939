package vacationitems;

import java.time.LocalDate;

import ru.selvotec.feature_vacations.vacations.domain.model.VacationKindModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusModel;

/**
 * A vacation in the list: kind, status and its first and last day; kind and status may be null.
 */
public final class VacationItem {
    public final VacationKindModel kind;
    public final VacationStatusModel status;
    public final LocalDate startDate;
    public final LocalDate endDate;

    public VacationItem(VacationKindModel kind, VacationStatusModel status, LocalDate startDate, LocalDate endDate) {
        this.kind = kind;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
