package app.replenishment.presentation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** The screen while a request runs (the button's spinner) and once it is over, as the jobs post them. */
internal fun ReplenishmentState.Loading(): ReplenishmentState = ReplenishmentState.copy(this, null, null, true, 3)

internal fun ReplenishmentState.Content(): ReplenishmentState = ReplenishmentState.copy(this, null, null, false, 3)

/** Replaces the state with what [change] makes of it. */
internal suspend fun SimpleSyntax<ReplenishmentState, *>.postState(change: (ReplenishmentState) -> ReplenishmentState) =
    reduce { change(state) }
