package app.statements.create

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import flow.util.StatementRequest

/**
 * Receiver lambda that forwards the key and value, together with the view model, as one
 * StatementRequest to the provider.
 */
public class WorkplaceRequestCollector(
    private val statementKey: String,
    private val statementValue: String,
    private val dependencies: StatementTemplateViewModel,
) : suspend ContextProvider.() -> Unit {
    public override suspend fun invoke(collector: ContextProvider) {
        collector.reduce(StatementRequest(
                statementKey,
                statementValue,
                dependencies,
                8
            )
        )
    }
}
