/*
 * Enum of act groups, each carrying the string key used for its group.
 */
package ru.selvotec.core.domain.entity

enum class ActGroup(val group: String) {
    PENDING_EMPLOYEE_SIGNATURE("pending_employee_signature"),
    PENDING_COMPANY_SIGNATURE("pending_company_signature"),
    /**
     * The key is "done", while DocumentGroup.SIGNED uses "signed".
     */
    SIGNED("done"),
    UNKNOWN("unknown")
}
