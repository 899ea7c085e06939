/*
 * Emits a delete-dialog event for the requisite id held by this instance.
 */
package app.menu

import app.context.ContextProvider

internal class EmitRequisiteId(private val requisiteId: Long) {
    suspend operator fun ContextProvider.invoke() {
        emit(ShownDeleteRequisiteDialog(requisiteId))
    }
}
