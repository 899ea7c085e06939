package app.statemappers

/** The profile's reducers into the screens' states by kind (3: the full name screen's names). */
typealias ResultReducer = app.document.DocumentDetailsUpdater
