package app.chat

// ---------- Function: persistSnapshots ----------

suspend fun persistSnapshots(viewModel: TicketDetailsViewModel, snapshots: List<Message>) {
    // Forwards the snapshots unchanged to the effects flow; suspends until they are emitted.
    viewModel.effects.emit(snapshots)
}
