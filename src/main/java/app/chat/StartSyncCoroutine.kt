package app.chat

import app.context.ContextProvider
import com.bumptech.glide.d_2

class StartSyncCoroutine(
    private val repository: TicketDetailsViewModel,
    private val store: ContextProvider,
) {
    suspend operator fun invoke() {
        // Each SendingMessage from eventsFlow gets a new UploadCoroutine.
        val job = d_2.m0(repository.eventsFlow) { sendingMessage ->
            UploadCoroutine(repository, store).invoke(sendingMessage)
        }
        // Suspends on the collecting job, so this call does not return while the flow keeps
        // emitting.
        d_2.j(job)
    }
}
