package app.viewactions

/** A server error type's reaction on a view model, by code (22 timeout, 23 unknown error, 24 no network). */
typealias ViewModelAction = app.ui.mappers.ViewModelAction
