/*
 * Closed set of reasons an application can carry as its error.
 */
package ru.selvotec.feature_applications_api.domain.model

enum class ApplicationErrorReason {
    BANK_PROCESSING,
    TAXPAYER_UNBOUND,
    TAXPAYER_UNREGISTERED,
    INN_INCORRECT;

    companion object
}
