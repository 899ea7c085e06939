package components

/** The type of an activity's component (app.di.ActivityScopeImpl), as Hilt generates one per application. */
interface ActivityComponentBase
