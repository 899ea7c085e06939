package sync

/** The vacation info API's wrapper (ServiceFactory's), as app.sync3.LoadProfileCoroutine casts the interactor's repository. */
typealias SyncStepSpec = services.ServiceWrapper
