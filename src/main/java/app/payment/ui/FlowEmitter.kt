/*
 * Forwards each screen event into the given view model's channel.
 */
package app.payment.ui

import events.ScreenEvent

class FlowEmitter(
    private val viewModel: ChannelViewModel,
) {
    suspend fun emit(req: ScreenEvent) {
        viewModel.channel.emit(req)
    }
}
