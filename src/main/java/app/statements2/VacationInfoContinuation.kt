package app.statements2

import vacation.VacationInfo
import services.ServiceWrapper as VacationDependencies
import statements.api.VacationInfoApi

suspend fun VacationDependencies.fetchVacationInfo(employeeId: String, date: String): VacationInfo {
    // Days missing from the response count as 0.0 rather than failing.
    return VacationInfo(vacationApi.getVacationInfo(employeeId, date).item.days ?: 0.0)
}

/** The vacation info API that the DI graph pairs with its request key (ServiceFactory's vacation wrapper). */
private val VacationDependencies.vacationApi: VacationInfoApi get() = api as VacationInfoApi
