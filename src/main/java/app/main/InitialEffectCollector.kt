package app.main

import app.context.ContextProvider
import com.bumptech.glide.t0

/**
 * Every start of this collector routes straight to the company selection screen.
 */
internal suspend fun InitialEffectCollector(context: ContextProvider) {
    context.t0(ChooseCompanyDestination)
}
