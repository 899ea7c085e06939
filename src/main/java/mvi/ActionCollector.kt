package mvi

import app.context.ContextProvider

/** The receiver of an intent (Orbit's simple syntax), under the name the replenishment jobs give it. */
typealias ActionCollector = ContextProvider
