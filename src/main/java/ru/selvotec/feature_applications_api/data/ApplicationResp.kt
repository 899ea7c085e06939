/*
 * Describes an application record parsed from JSON through Moshi, with the adapters in this
 * package mapping keys such as "created_at", "from" and "to" onto these properties.
 */
package ru.selvotec.feature_applications_api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDateTime
import ru.selvotec.core.data.entity.IconResp

/**
 * Nullable properties may be absent or null, and every other property must be present and
 * non-null, or parsing throws.
 */
@JsonClass(generateAdapter = true)
data class ApplicationResp(
    val id: Long,
    val type: String,
    val icon: IconResp,
    val title: String,
    val error: String?,
    @Json(name = "error_reason") val errorReason: String?,
    val receipt: ReceiptResp?,
    val descriptions: String,
    val amount: BigDecimal,
    val theme: String,
    @Json(name = "from") val fromAccount: AccountResp?,
    @Json(name = "to") val toAccount: AccountResp?,
    @Json(name = "created_at") val date: LocalDateTime
) {
    /**
     * The receipt itself may be null, but when present all three strings are required.
     */
    @JsonClass(generateAdapter = true)
    data class ReceiptResp(
        val key: String,
        val url: String,
        val status: String,
    )

    /**
     * Shared by both the "from" and "to" accounts.
     */
    @JsonClass(generateAdapter = true)
    data class AccountResp(
        val icon: IconResp,
        val title: String,
        val description: String,
    )
}
