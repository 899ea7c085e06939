/*
 * Posts NavigatedToChooseCompany.INSTANCE as a side effect each time it runs, without touching the
 * HomeState.
 */
package app.screen.lambdas

import app.home.viewmodel.HomeState

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ScreenInitJob {

    suspend operator fun invoke(syntax: SimpleSyntax<HomeState, SideEffect>) {
        syntax.postSideEffect(NavigatedToChooseCompany.INSTANCE)
    }
}
