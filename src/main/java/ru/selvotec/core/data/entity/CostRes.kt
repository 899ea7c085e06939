package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * It is the Cost entity (money)
 */
@JsonClass(generateAdapter = true)
data class CostRes(
    val value: BigDecimal,
    @Json(name = "currency")
    val currency: CurrencyRes,
)
