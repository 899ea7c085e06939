/* The Kotlin callers copy CreateStatementState with named arguments, as a data class is copied. */
package app.statements.create

import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel

/**
 * Each parameter defaults to the receiver's own value, so copy(isRefreshing = true) builds a new
 * state with the other six carried over. It has no isLoading parameter, so copy(isLoading = …)
 * picks the other copy, which runs a reducer instead.
 */
fun CreateStatementState.copy(
    template: TemplateModel? = this.template,
    values: Map<*,
    *>? = this.values,
    canCreateStatement: Boolean = this.canCreateStatement,
    selectedWorkplace: WorkplaceModel? = this.selectedWorkplace,
    isStatementCreating: Boolean = this.isStatementCreating,
    isRefreshing: Boolean = this.isRefreshing,
    isFirstLoading: Boolean = this.isFirstLoading,
) = CreateStatementState(template, values, canCreateStatement, selectedWorkplace, isStatementCreating, isRefreshing, isFirstLoading)
