package app.usecase

import circuit.breaker.CacheHolder

/** The orders use cases: the CacheHolder over the orders repository (ServiceFactory binding 28). */
typealias OrderUseCase = CacheHolder
