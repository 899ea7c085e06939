/*
 * Suspending receiver lambda that loads saved cards for the given card id and passes each emitted
 * result to a CardListFlowCollector bound to the presenter.
 */
package acquiring.cards

import app.retry.PayslipsAction
import cardstate.CardListError
import collectors.CardListFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.MenuMode

public class CardListCollector(
    private val cardId: String?,
    private val presenter: CardsPresenter,
) : suspend CoroutineScope.() -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        val state = presenter.state
        // A null id stops here: the state gets a CardListError around a bare Throwable and
        // MenuMode.EMPTY, and no request is sent.
        if (cardId == null) {
            state.update { state -> state.copy(error = CardListError(Throwable()), menuMode = MenuMode.EMPTY) }
            return
        }
        presenter.acquiringSdk.getCards(
            PayslipsAction(cardId, 19)
        ).executeFlow().collect(CardListFlowCollector(3, presenter))
    }
}
