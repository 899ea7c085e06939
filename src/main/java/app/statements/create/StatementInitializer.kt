/*
 * Starts the create-statement screen: marks the state as loading, then hands the template load to
 * the view model's launchLoading with a TemplateLoader.
 */
package app.statements.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider

internal class StatementInitializer(
    private val viewModel: StatementTemplateViewModel,
) {
    suspend operator fun invoke(provider: SimpleSyntax<CreateStatementState, *>) {
        provider.reduce { state.copy(isLoading = true) }
        viewModel.launchLoading(resetOnLoad = true) { TemplateLoader(viewModel, false).invoke(this) }
    }
}
