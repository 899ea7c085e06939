/*
 * Carries an optional error code, message and status, each mutable and mapped to its JSON key; the
 * class is open for subclassing.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json

open class DataWithErrorCode(
    @property:Json(name = "error_code") var errorCode: String? = null,
    @property:Json(name = "message") var message: String? = null,
    @property:Json(name = "status") var status: RequestStatus? = null
) {
    override fun toString(): String =
        "DataWithErrorCode(errorCode=$errorCode, message=$message, status=$status)"
}
