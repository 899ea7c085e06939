package app.tickets

import androidx.recyclerview.widget.RecyclerView
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment

/** The tickets list's create button steps aside while the list scrolls down and comes back on the way up. */
class CreationButtonScrollListener(private val fragment: TicketsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val button = fragment.binding.fabTicketsCreation
        if (dy > 0) button.hide() else if (dy < 0) button.show()
    }
}
