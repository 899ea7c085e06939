package acts

import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment
import app.payment.ui.ViewModelFactory
import androidx.lifecycle.ViewModel
import app.startup4.DispatchTask

internal class ActsDeferredAction(
    private val fragment: ActsFragment,
    private val prop: Int
) : () -> Any {
    /**
     * A prop of 0 clears from the UI (the screen's onClearRequested) and returns Unit; any other
     * value builds the view model's factory (DispatchTask 25) from the "group" argument.
     */
    override fun invoke(): Any {
        return when (prop) {
            0 -> {
                fragment.onClearRequested()
                Unit
            }
            else -> {
                val group =
                    fragment.requireArguments().getSerializable("group") as ActGroup
                @Suppress("UNCHECKED_CAST")
                ViewModelFactory(DispatchTask(fragment, 25, group) as () -> ViewModel)
            }
        }
    }
}
