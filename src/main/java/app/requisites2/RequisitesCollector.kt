package app.requisites2

import app.context.ContextProvider
import com.bumptech.glide.d_2

class RequisitesCollector(
    private val viewModel: RequisitesViewModel,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(it: ContextProvider) {
        d_2.M0(
            it,
            TaxClickAction.START
        )

        // Runs between the START and FINISH reports, so FINISH is sent only if loading returns
        // without throwing.
        viewModel.unwrapResult(it)

        d_2.M0(
            it,
            TaxClickAction.FINISH
        )
    }
}
