package renderbuilder

import watcherbuilder.TypedModelWatcherBuilder

/** The builder of a screen's [render.StateRenderer]: one setter per state property it registers. */
typealias StateRendererBuilder<S> = TypedModelWatcherBuilder<S>
