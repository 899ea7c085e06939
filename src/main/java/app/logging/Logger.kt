package app.logging

import timber.log.Timber

/** The app's debug log: Timber's trees, as the decompiled intents call it. */
val logger: Timber.Forest get() = Timber.Forest
