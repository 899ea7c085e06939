package app.statements

/** A one-shot effect of the statements list screen, handled by its side-effect handler. */
interface StatementsEffectBase
