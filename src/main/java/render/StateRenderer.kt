package render

import app.binding6.ModelWatcher

/** A screen's renderer of its UI state: the [ModelWatcher] that [renderbuilder.StateRendererBuilder] builds. */
typealias StateRenderer<S> = ModelWatcher
