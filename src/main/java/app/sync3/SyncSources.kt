package app.sync3

import app.documents.BalanceRepository

/** The interactor's vacation info API, as LoadProfileCoroutine reads it. */
internal val BalanceRepository.syncStep: Any get() = repository
