/*
 * Invitee entry in which name, invitationText and status are required, while expirationText,
 * progressPercent and statusDescription may be absent or null; @Json maps the snake_case keys.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InviteeResp(
    val name: String,
    @Json(name = "invitation_text")
    val invitationText: String,
    @Json(name = "expiration_text")
    val expirationText: String?,
    @Json(name = "progress_percent")
    val progressPercent: Int?,
    val status: String,
    @Json(name = "status_description")
    val statusDescription: String?
)
