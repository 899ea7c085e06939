package app.acts.repository

import formatting.AmountFormatter

/**
 * The acts' counters kept in the loader's state; useCached set (a forced refresh) calls fetchActsInfo again.
 */
suspend fun ActsRepository.loadActs(useCached: Boolean) =
    AmountFormatter.load(loader.state, useCached) { fetchActsInfo() }
