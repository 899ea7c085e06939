/*
 * Device, SSO, client version and session data carried by each EventRequest; ssoId is the only
 * nullable field.
 */
package ru.tinkoff.analytics.metrics.statist

import androidx.annotation.Keep

@Keep
internal data class ClientParameters(
    val deviceId: String,
    val ssoId: String?,
    val clientVersion: String,
    val client: String,
    val sessionId: String,
    val sessionStartTime: Long
) {
    companion object {
        const val VERSION_NOT_AVAILABLE = "N/A"
    }
}
