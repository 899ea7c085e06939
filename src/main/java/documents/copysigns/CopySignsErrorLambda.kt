package documents.copysigns

import app.payment.ui.ObservableViewModel

/**
 * The copy-signs screen's answers to a server error of the key copy (SignKeyResultHandler): 0 a
 * timeout and 2 a network error offer a retry, 1 an unknown error closes the screen.
 */
class CopySignsErrorLambda(
    private val viewModel: CopySignsViewModel,
    private val id: Int
) : () -> Unit {
    override fun invoke() = ObservableViewModel.setUnit(if (id == 1) viewModel.closeCommand else viewModel.retryCommand)
}
