package app.statements3

/** The statement is rejected: the rejection screen reports it to its opener and closes (SideEffectAdapter case 6). */
class ShowStatementAction(val statement: Any)
