/*
 * Holds one required boolean result, read and written by Moshi under the JSON key "result".
 */
package ru.selvotec.feature_user_identification_impl.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class IdentificationResultReq(
    public val result: Boolean
)
