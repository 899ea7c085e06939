package app.screen.lambdas

import ru.selvotec.feature_balances_api.domain.model.BalanceModel

/** A balance row of the home was tapped (RequireBalancesAction): the balance's details open with [balance]. */
data class NavigatedToBalanceDetails(val balance: BalanceModel) : NavigationEvent
