package app.statements.create

/** A one-shot effect of the statement creation screen, handled by its side-effect handler. */
interface CreateStatementEffectBase
