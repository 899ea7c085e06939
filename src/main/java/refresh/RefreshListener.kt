package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.retry.InitialLoadLambda
import app.retry.RetryViewModel
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment

/** A screen's pull-to-refresh; [kind] picks the screen: 16 the payslips list, which loads again from its first page. */
class RefreshListener(private val kind: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            16 -> {
                val viewModel = (target as PayslipsFragment).viewModel
                viewModel.intent(true, InitialLoadLambda(viewModel))
            }
        }
    }
}
