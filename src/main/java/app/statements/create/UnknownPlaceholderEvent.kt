package app.statements.create

/** Effect of the statement creation screen: the template has a placeholder kind this app can't fill in. */
object UnknownPlaceholderEvent : CreateStatementEffectBase
