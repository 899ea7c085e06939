package activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ae.GeneratedComponentHolder
import activities.ActivityInjector
import components.ComponentSource
import taxi.caspiy.R

/**
 * Base of the app's activities: its members are injected by its own component, which the
 * application's component builds, before the state is restored, it shows the layout holding the nav host, and it runs the actions its view
 * model sends.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = (application as GeneratedComponentHolder).generatedComponent as ComponentSource
        (component.retainedComponent().activityComponent(this) as ActivityInjector).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /** Runs one action from the view model; other values are not actions of this activity. */
    fun process(action: Any?) {
        if (action is ActivityAction) {
            action.run(this)
        }
    }
}

/** A one-off action that a view model sends to its activity. */
fun interface ActivityAction {
    fun run(activity: BaseActivity)
}
