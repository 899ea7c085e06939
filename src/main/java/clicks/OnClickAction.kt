package clicks

/**
 * A button of a list row (the balance card's withdraw, kind 12, and top-up, kind 13, in
 * app.balance.BalanceActionsDelegate): a click runs the row's [action].
 */
class OnClickAction(val kind: Int, private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
