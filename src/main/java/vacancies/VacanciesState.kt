package vacancies

import vacancy.Vacancy

/**
 * The vacancies screen's state as its selection reducers (app.functions.DispatchFunction kinds 16
 * and 17) read and copy it: the listed vacancies and the ones the user chose.
 */
data class VacanciesState(val vacancies: List<VacancyItem>, val selectedVacancies: Set<Vacancy>)

/** A listed vacancy: its id and its status ([EmptyStatus] until one is chosen). */
data class VacancyItem(val id: String, val status: Any)

/** The status of a listed vacancy that has none chosen yet. */
object EmptyStatus
