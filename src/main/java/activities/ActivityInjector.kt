package activities

import activity.BaseActivity

/** Sets an activity's injected members; the activity's component (app.di.ActivityScopeImpl) implements it. */
interface ActivityInjector {
    fun inject(activity: BaseActivity)
}
