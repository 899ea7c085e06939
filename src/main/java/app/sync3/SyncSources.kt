package app.sync3

import app.documents.BalanceRepository

/** The interactor's profile repository and vacation info API, as LoadProfileCoroutine reads them. */
internal val BalanceRepository.profileRepository: Any get() = profileRepo

internal val BalanceRepository.syncStep: Any get() = repository
