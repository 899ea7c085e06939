/*
 * Enumerates the kinds of operation an application can describe.
 */
package ru.selvotec.feature_applications_api.domain.model

enum class ApplicationOperationType {
    TRIP,
    DEPOSIT,
    WITHDRAW,
    TRANSFER,
    BONUS,
    WRITE_OFF,
    INCOME_PAYMENT,
    ORDER;

    companion object
}
