package app.orbit

/** The scope an intent's block runs in (Orbit's SimpleSyntax), under the name the vacations' intents take it by. */
typealias ContainerCoroutineScope = app.context.ContextProvider
