package app.signconfirm.viewmodel

import app.context.ContextProvider
import formatting.AmountFormatter
import app.resources.CoroutineLaunchers

class SyncAllUseCase(
    private val repository: SignConfirmationViewModel
) {

    suspend operator fun invoke(flow: ContextProvider) {
            // STARTED is sent before either handler runs.
            com.bumptech.glide.d_2.M0(flow, ErrorCodeEffect.STARTED)

            // Both handlers run concurrently in the view model's scope; wait for both to finish
            AmountFormatter.awaitAll(
                CoroutineLaunchers.listOf(
                    CoroutineLaunchers.async(
                        com.bumptech.glide.c_2.x(repository)
                    ) { repository.handleConfirmationResult(flow) },

                    CoroutineLaunchers.async(
                        com.bumptech.glide.c_2.x(repository)
                    ) { repository.handleResult(flow) }
                )
            )

            // Reached only after both handlers complete. If either handler throws, awaitAll
            // rethrows and FINISHED is never sent, so anything waiting for it will not see it.
            com.bumptech.glide.d_2.M0(flow, ErrorCodeEffect.FINISHED)
    }

}
