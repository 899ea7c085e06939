package app.main

/** The More screen's one-time effect that its view model posts on the main screen's request (sendMainSideEffect). */
object MainSideEffect
