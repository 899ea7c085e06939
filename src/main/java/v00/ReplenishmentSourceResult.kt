package v00

/** What the replenishment source picker hands back: a balance or a bank card (ReplenishmentSource). */
interface ReplenishmentSourceResult
