/*
 * Posts HomeSideEffect through the given Orbit syntax to the screen's side-effect channel, leaving
 * the state unchanged.
 */
package app.home.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun StateCollector(syntax: SimpleSyntax<HomeState, HomeSideEffect>) {
    syntax.postSideEffect(HomeSideEffect)
}
