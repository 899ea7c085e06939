package vacation

/** The vacation days (value) an employee has left with an agent, as the statement templates screen shows them. */
data class VacationInfo(@JvmField val value: Double)
