package vacancy

/** A vacancy the user selects; its status is what the listed vacancies without one take. */
data class Vacancy(val status: Any)
