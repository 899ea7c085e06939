package components

import android.app.Activity

/** Builds the component of one activity, which injects its members. */
interface ActivityComponentSource {
    fun activityComponent(activity: Activity): Any
}
