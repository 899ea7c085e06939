package app.home.viewmodel

/*
 * The home screen's pieces that ApplicationsViewModel names: where its system-banner load stands,
 * its one side effect (StateCollector posts it) and the type of its list rows.
 */

/** Where the system-banner load stands between two passes of the home screen's load. */
internal sealed class DocumentStatus

/** Nothing loaded yet. */
internal object DocumentState : DocumentStatus()

/** The first load, while no banner has come. */
internal object SessionHolder : DocumentStatus()

/** A reload over what is shown. */
internal object ApplicationsEvent : DocumentStatus()

/** The last load failed. */
internal object FailedStatus : DocumentStatus()

/** The last load finished. */
internal object ResetFilterSpec : DocumentStatus()

/** The home screen's side effect: the screen reacts to it as one signal. */
internal object HomeSideEffect

/** The home list's rows: the adapter takes each kind of module item. */
internal typealias ApplicationsItemModel = Any
