package app.result

/** A request that gave nothing: the Idle result. */
typealias Empty = Idle<*>
