@file:JvmName("AmountConverter")

package support

import java.math.BigDecimal

/** An absent amount counts as zero (the withdrawal screens' limits). */
fun orZero(amount: BigDecimal?): BigDecimal = amount ?: BigDecimal.ZERO
