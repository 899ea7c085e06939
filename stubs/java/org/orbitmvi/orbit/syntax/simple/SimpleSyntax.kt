/* Stand-in for Orbit MVI 4-6 (see ../../Container.kt): the receiver of a simple-syntax intent. */
package org.orbitmvi.orbit.syntax.simple

import org.orbitmvi.orbit.syntax.ContainerContext

class SimpleSyntax<S : Any, SE : Any>(val containerContext: ContainerContext<S, SE>) {
    /** The state at the time of reading; it may change between two reads. */
    val state: S
        get() = containerContext.state
}

/** The receiver of a [reduce] block: the state that the block replaces. */
class SimpleContext<S : Any>(val state: S)
