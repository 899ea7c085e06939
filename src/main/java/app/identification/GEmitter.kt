/*
 * Signals startChannel once; with no collector the Unit is dropped.
 */
package app.identification

suspend fun IdentificationViewModel.GEmitter() {
    startChannel.emit(Unit)
}
