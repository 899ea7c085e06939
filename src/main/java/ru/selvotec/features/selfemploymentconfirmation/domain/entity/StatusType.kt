/*
 * Lists the status kinds, each paired with its name on the network.
 */
package ru.selvotec.features.selfemploymentconfirmation.domain.entity

internal enum class StatusType(val networkName: String) {
    INFO("info"),
    ERROR("error"),
    SUCCESS("success"),
    ;

    companion object
}
