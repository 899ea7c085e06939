package app.screen.lambdas

/** The name the withdrawal sources screen's Kotlin code gives its side effects. */
typealias SideEffect = NavigationEvent
