/*
 * Builds the statements screen's own adapter, gives it two header models and checks which counter
 * views each bound row shows. Each position gets a new holder of that position's view type and is
 * bound, and its binding is read as LoadTicketJob.
 */
package adapter.delegates.approval

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.binding5.LoadTicketJob
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment
import statements.items.StatementsHeaderModel
import taxi.caspiy.R

/**
 * The statements list's header row as the screen's adapter builds it (StatementItemFactory 1's
 * layout, bound by BindingDelegate 1): each counter shows only while it has statements waiting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatementsHeaderTest {

    @Test
    fun statementsHeaderShowsOnlyTheCountersWithStatementsWaiting() {
        // Wrapping the context in the app theme lets the row layouts inflate with that theme's
        // attributes.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val adapter = StatementsFragment().adapter
        // The first model's first count feeds the signing counter, and the second model's second
        // count feeds the agreements counter; the 0 and the null are the counts expected to hide a
        // counter.
        val headers = listOf<Any>(StatementsHeaderModel(3, 0), StatementsHeaderModel(null, 2))
        adapter.items = headers

        val (toSign, toApprove) = headers.indices.map { position ->
            val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            (holder as AdapterDelegateViewBindingViewHolder<*, *>).binding as LoadTicketJob
        }

        assertEquals(View.VISIBLE, toSign.tvStatementsNeedSigningCounter.visibility)
        assertEquals("3", toSign.tvStatementsNeedSigningCounter.text.toString())
        assertEquals(View.GONE, toSign.bgStatementsUserAgreementsCounter.visibility)
        assertEquals(View.GONE, toApprove.tvStatementsNeedSigningCounter.visibility)
        assertEquals(View.VISIBLE, toApprove.bgStatementsUserAgreementsCounter.visibility)
        // The agreements counter is a container, and its first child is the text view holding the
        // number.
        assertEquals("2", (toApprove.bgStatementsUserAgreementsCounter.getChildAt(0) as TextView).text.toString())
    }
}
