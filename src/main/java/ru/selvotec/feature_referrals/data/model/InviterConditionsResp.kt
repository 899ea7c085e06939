/*
 * Inviter's conditions: an editor.js description and an is_complete flag are required, while the
 * progress percentage and both progress texts are optional and use snake_case keys.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviterConditionsResp(
    val description: BlocksWrapper,
    @Json(name = "progress_percent")
    val progressPercent: Int?,
    @Json(name = "progress_text")
    val progressText: String?,
    @Json(name = "inviter_progress_text")
    val inviterProgressText: String?,
    @Json(name = "is_complete")
    val isComplete: Boolean
)
