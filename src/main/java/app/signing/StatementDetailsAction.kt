package app.signing

/** A one-shot effect of the statement details screen, handled by its side-effect handler. */
interface StatementDetailsAction
