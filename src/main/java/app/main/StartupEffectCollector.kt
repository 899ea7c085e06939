package app.main

import app.context.ContextProvider
import com.bumptech.glide.t0

/**
 * Startup always opens the self-employment screen, whatever the state.
 */
internal suspend fun StartupEffectCollector(context: ContextProvider) {
    context.t0(TalbeNexDestination)
}
