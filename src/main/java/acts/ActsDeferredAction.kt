package acts

import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment
import app.payment.ui.ViewModelFactory

class ActsDeferredAction(
    private val fragment: ActsFragment,
    private val prop: Int
) : () -> Any {
    /**
     * A prop of 0 clears from the UI and returns Unit; any other value builds a view model factory
     * from the "group" argument.
     */
    override fun invoke(): Any {
        return when (prop) {
            0 -> {
                fragment.viewModel.onClearRequested(fromUi = true)
                Unit
            }
            else -> {
                val group =
                    fragment.requireArguments().getSerializable("group") as ActGroup
                ViewModelFactory {
                    createViewModel(
                        group
                    )
                }
            }
        }
    }
}
