package app.statements.create

import app.context.ContextProvider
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
        com.bumptech.glide.d_2.M0(
            collector,
            StatementRequest(
                statementKey,
                statementValue,
                dependencies,
                8
            )
        )
    }
}
