/*
 * Enum of vacation status types, each carrying a lowercase string code.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

enum class VacationStatusTypeModel(val value: String) {
    SCHEDULED("scheduled"), CONFIRMED("confirmed"), UNKNOWN(value = "unknown");
}
