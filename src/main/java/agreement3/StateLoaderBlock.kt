package agreement3

import app.context.ContextProvider

/** The company terms screen's first load (its container's onCreate): the company's agreements. */
class StateLoaderBlock(
    private val viewModel: AgreementSigningViewModel,
    @Suppress("unused") private val completion: Any?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) = LoadCompanyAction(viewModel)(scope)
}
