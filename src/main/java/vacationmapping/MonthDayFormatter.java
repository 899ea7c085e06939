package vacationmapping;

import app.vacations2.VacationKindMapper;

/**
 * The vacations screen's graph (ServiceFactory) names the vacation-kind mapper so; it is that
 * mapper.
 */
public final class MonthDayFormatter extends VacationKindMapper {
}
