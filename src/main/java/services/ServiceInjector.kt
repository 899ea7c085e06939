package services

/** The type of the app's service component (app.di.AppScopeImpl), as Hilt generates one per application. */
interface ServiceInjector
