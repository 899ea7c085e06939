package app.acts.repository

import formatting.AmountFormatter

/**
 * With useCached set, the loader state may be reused instead of calling fetchActsInfo again.
 */
suspend fun ActsRepository.loadActs(useCached: Boolean) =
    AmountFormatter.load(loader.state, useCached) { fetchActsInfo() }
