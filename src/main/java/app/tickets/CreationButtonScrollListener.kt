package app.tickets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.orbitmvi.orbit.syntax.simple.intent
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import tickets.viewmodel.PageLoadLambda

/**
 * The tickets list's create button steps aside while the list scrolls down and comes back on the way up; the last
 * shown row sets the page that the list's polling (PollingLambda) keeps fresh (PageLoadLambda).
 */
class CreationButtonScrollListener(private val fragment: TicketsFragment) : RecyclerView.OnScrollListener() {
    /** The last shown row handed on; a scroll that keeps it sets nothing again. */
    private var lastShown = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val button = fragment.binding.fabTicketsCreation
        if (dy > 0) button.hide() else if (dy < 0) button.show()
        val shown = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (shown == lastShown) return
        lastShown = shown
        fragment.viewModel.intent(true) { PageLoadLambda(shown)(this) }
    }
}
