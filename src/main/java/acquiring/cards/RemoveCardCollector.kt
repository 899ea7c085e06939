/*
 * Removes a saved card. It first checks that the session is logged in and the customer has a key.
 * It then builds a RemoveCardRequest, passes it through MultiplexLambda with the card data and
 * customer key, and sets the SDK terminal key on it. The request's flow is collected by a
 * LoadTicketJob tied to the presenter.
 */
package acquiring.cards

import app.dispatch2.MultiplexLambda
import cardrequest.CardRequestData
import cardstate.CardsAction
import collectors.LoadTicketJob
import kotlinx.coroutines.CoroutineScope
import ru.tinkoff.acquiring.sdk.requests.RemoveCardRequest

public class RemoveCardCollector(
    private val presenter: CardsPresenter,
    private val cardRequestData: CardRequestData
) : suspend CoroutineScope.() -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // Both guards post CardsAction.Unauthorized and return before any request is built.
        if (!presenter.sessionHolder.isLoggedIn()) {
            presenter.actions.value = CardsAction.Unauthorized
            return
        }
        val actions = presenter.actions
        val customerKey = presenter.customerHolder.getCustomer().customerKey
        if (customerKey == null) {
            actions.value = CardsAction.Unauthorized
            return
        }
        val acquiringSdk = presenter.acquiringSdk
        RemoveCardRequest()
            .also { request ->
                MultiplexLambda(cardRequestData, 25, customerKey)(request)
                request.terminalKey = acquiringSdk.terminalKey
            }
            .executeFlow()
            .collect(LoadTicketJob(presenter, 2, cardRequestData))
    }
}
