/* Stand-in for Orbit MVI 4-6 (see Container.kt): the owner of a container. */
package org.orbitmvi.orbit

interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}
