package app.signconfirm.viewmodel

import app.context.ContextProvider

class ResetFilterUseCase {

    /**
     * Stateless: each call hands the given flow a new ResetFilterSpec.
     */
    suspend operator fun invoke(flow: ContextProvider) {

            com.bumptech.glide.d_2.t0(flow, ResetFilterSpec(""))
    }

}
