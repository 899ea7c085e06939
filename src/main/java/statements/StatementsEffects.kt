package statements

import app.statements.StatementsEffectBase

/** The statements screen's navigation effects that carry no data (SideEffectAdapter case 10). */
object NavigatedToTemplates : StatementsEffectBase

object NavigatedToSignableStatements : StatementsEffectBase

object NavigatedToApprovableStatements : StatementsEffectBase

object NavigatedToCompanies : StatementsEffectBase
