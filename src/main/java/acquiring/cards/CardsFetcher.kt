package acquiring.cards

import cardstate.CardsRequest
import di.WorkScope

/**
 * Starts a card load with a default CardsRequest; the scope is unused.
 */
public class CardsFetcher(
    private val presenter: CardsPresenter
) : suspend WorkScope.() -> Unit {
    public override suspend fun invoke(scope: WorkScope) {
        presenter.cardsLoader.load(CardsRequest())
    }
}
