/*
 * Serves two zero-argument actions of the copy-signs dialog, chosen by index. Index 0 posts a Unit
 * event to the view model's events. Any other index builds a ViewModelFactory around a
 * CopySignsActionLambda that holds the fragment and the dialog's key array.
 */
package documents.copysigns

import kotlin.jvm.internal.Lambda
import lambdas.CopySignsActionLambda
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.documents.presentation.copy.CopySignsDialogFragment
import app.payment.ui.ObservableViewModel
import app.payment.ui.ViewModelFactory

class CopySignsLambda(
    private val `$this`: CopySignsDialogFragment,
    private val index: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Every index other than 0 takes the factory branch. The keys argument must exist and hold
        // only SignKeyInfo items, or the !! or the cast throws.
        when (index) {
            0 -> {
                ObservableViewModel.setUnit(`$this`.viewModel.events)
                return Unit
            }

            else -> return ViewModelFactory(
                CopySignsActionLambda(
                    `$this`,
                    26,
                    `$this`.requireArguments().getParcelableArray("keys")!!.map { it as SignKeyInfo }.toTypedArray()
                )
            )
        }
    }
}
