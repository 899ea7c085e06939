package ru.selvotec.core.data.entity

import ed.p_2
import ed.u_2
import java.math.BigDecimal

/**
 * It is the Cost entity (money)
 */
@u_2(generateAdapter = true)
data class CostRes(
    val value: BigDecimal,
    @p_2(name = "currency")
    val currency: CurrencyRes,
)
