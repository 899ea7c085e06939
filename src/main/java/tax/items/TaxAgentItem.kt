package tax.items

import java.math.BigDecimal

/**
 * An agent's row under a section of the tax details: the agent's amount and name.
 */
data class TaxAgentItem(@JvmField val amount: BigDecimal, @JvmField val agentName: String)
