package app.statements

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** The receiver of the statements screen's start, refresh and retry actions: Orbit's simple syntax. */
typealias ActionContext<S, SE> = SimpleSyntax<S, SE>

/** The statements screen's one-shot effects. */
typealias StatementsSideEffect = StatementsEffectBase

/** The screen started, was pulled to refresh, was asked to retry (ScreenStartAction, ScreenRefreshAction, ScreenRetryAction). */
object ScreenStartEffect : StatementsEffectBase

object ScreenRefreshEffect : StatementsEffectBase

object ScreenRetryEffect : StatementsEffectBase
