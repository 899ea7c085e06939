package taxi.request

/** The tax permission screen's view model under the names TaxPermissionFragment and RequestStatusLambda give it. */
typealias TaxPermissionViewModel = taxi.TaxiRequestRepository

typealias SyncStepSpec = taxi.TaxiRequestRepository
