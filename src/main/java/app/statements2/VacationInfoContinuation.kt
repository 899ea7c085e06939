package app.statements2

import vacation.VacationInfo
import statements.vacation.VacationDependencies

suspend fun VacationDependencies.fetchVacationInfo(employeeId: String, date: String): VacationInfo {
    // Days missing from the response count as 0.0 rather than failing.
    return VacationInfo(vacationApi.getVacationInfo(employeeId, date).item.days ?: 0.0)
}
