package creation

import app.statements.create.CreateStatementEffectBase

/** The template needs a newer app: the creation screen offers the store page (SideEffectAdapter case 8). */
object UpdateAppRequired : CreateStatementEffectBase
