package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import app.documents.rejection.DocumentRejectionViewModel
import app.effects3.SearchFragment
import app.documents.rejection.onReasonChanged
import app.payment.ui.ViewModelHostFragment
import app.phonecountry.CountrySearchFragment
import app.phonecountry.searchQuery
import ru.selvotec.component.amount_input.AmountInputEditText
import ru.selvotec.component.amount_input.model.AmountChangeResult
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import tin.editing.TinEditingState
import tin.editing.TinEditingViewModel
import app.chat.TicketDetailsState
import app.chat.copy
import ticketdetails.TicketDetailsViewModel

/**
 * The app's text watchers that the shrinker merged into one class under this name (not a class of
 * AppCompat); kind picks the watcher and target is the view or screen it serves. Only the ticket chat's
 * input (3), the amount input's (5), the phone country search's (6), the document rejection reason's (7)
 * the TIN's (10) and the search screens' query (11) so far: each other user's case waits on its part.
 */
class x2_2(private val kind: Int, private val target: Any) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            5 -> {
                // The amount input: the typed text goes through its controller; the formatted text
                // and cursor are put back, and the listener hears only a changed value. Putting the
                // text back calls this again, which the controller answers with NO_CHANGES.
                val input = target as AmountInputEditText
                val result = input.amountState.formatAmount(input.selectionEnd, s?.toString().orEmpty())
                if (result.changeState == AmountChangeResult.NO_CHANGES) return
                val cursor = result.cursor?.end ?: input.selectionEnd
                input.setTextIfChanged(result.amount.formattedValue)
                input.setSelection(cursor.coerceIn(0, input.length()))
                if (result.changeState == AmountChangeResult.VALUE_CHANGED) {
                    input.valueChangeListener?.invoke(result.amount)
                }
            }
            // The ticket chat's input: the typed text is the message that the send button posts.
            3 -> ((target as ViewModelHostFragment).viewModel as TicketDetailsViewModel).let { viewModel ->
                val text = s?.toString().orEmpty()
                viewModel.intent(true) {
                    reduce { (it.state as TicketDetailsState).let { chat -> chat.copy(newMessage = chat.newMessage.copy(content = text)) } }
                }
            }
            // The phone country search's query: the screen's model filters its countries by it.
            6 -> (target as CountrySearchFragment).viewModel.let { viewModel ->
                viewModel.intent(true) { searchQuery(viewModel, s?.toString().orEmpty()) }
            }
            // The document rejection screen's reason: the model checks it again.
            7 -> ((target as ViewModelHostFragment).viewModel as DocumentRejectionViewModel).onReasonChanged(s?.toString().orEmpty())
            // The TIN input: the typed TIN goes into the screen's state, which its save sends.
            10 -> ((target as ViewModelHostFragment).viewModel as TinEditingViewModel).let { viewModel ->
                val tin = s?.toString().orEmpty()
                viewModel.intent(true) { reduce { TinEditingState.`copy$default`(it.state as TinEditingState, null, tin, 1) } }
            }
            // A search screen's query (banks, cities, streets): its model looks it up after a pause in typing.
            11 -> (target as SearchFragment).viewModel.onQueryChanged(s?.toString().orEmpty())
        }
    }
}
