/*
 * Posts a StatusState rebuilt from status with true as its fourth argument to stateFlow, then
 * calls unwrapResult.
 */
package app.presentation

import app.talbenex.state.StatusState

class StatusUpdateHandler(
    private val viewModel: ResultViewModel,
    private val status: StatusState,
) {
    suspend operator fun invoke() {
        viewModel.postStateValue(viewModel.stateFlow, 
            StatusState(status.status, status.title, status.content, true, status.canChangeLegalForm)
        )
        viewModel.unwrapResult()
    }
}
