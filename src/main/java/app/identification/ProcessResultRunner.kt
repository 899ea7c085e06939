/*
 * Runs processResult once, as an extension on IdentificationViewModel.
 */
package app.identification

suspend fun IdentificationViewModel.ProcessResultRunner() {

    processResult()
}
