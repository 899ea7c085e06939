/*
 * Suspending receiver lambda that makes the presenter's cards loader load with a default
 * CardsRequest.
 */
package acquiring.cards

import cardstate.CardsRequest
import kotlinx.coroutines.CoroutineScope

public class CardsFetcher(
    private val presenter: CardsPresenter
) : suspend CoroutineScope.() -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        presenter.cardsLoader.load(CardsRequest())
    }
}
