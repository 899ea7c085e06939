package tax.items

import java.math.BigDecimal
import ru.selvotec.core_utils.StringResource

/**
 * A section row of the tax details (withheld, paid to the tax, returned): the period's amount and
 * the section's title.
 */
data class TaxSectionItem(@JvmField val amount: BigDecimal, @JvmField val title: StringResource)
