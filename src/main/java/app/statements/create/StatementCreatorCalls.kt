package app.statements.create

import app.media.fetch.RequestWithFourStrings
import circuit.breaker.CacheHolder
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel

/** The statements repository that StatementSubmitter creates the statement through. */
internal val StatementTemplateViewModel.statementCreator: CacheHolder
    get() = valuesFlow

/** A statement from template [templateId] with [values] by author [authorId] of type [authorType], on the IO dispatcher. */
internal suspend fun CacheHolder.createStatement(authorId: String, authorType: String, comment: String?, templateId: String, values: Map<String, String>) =
    invoke { RequestWithFourStrings(this, authorId, authorType, comment, templateId, values) as StatementModel }
