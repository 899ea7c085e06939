package activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ae.GeneratedComponentHolder
import activities.ActivityInjector
import components.ComponentSource
import dagger.hilt.internal.GeneratedComponentManager
import managers.ActivityEntryPoint
import taxi.caspiy.R

/**
 * Base of the app's activities: its members are injected by its own component, which the
 * application's component builds, before the state is restored, it shows the layout holding the nav host, and it runs the actions its view
 * model sends. Its component is the one its Hilt fragments build theirs from.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    init {
        OwnerExtrasFactory.enable(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = (application as GeneratedComponentHolder).generatedComponent as ComponentSource
        activityComponent = component.retainedComponent().activityComponent(this)
        (activityComponent as ActivityInjector).inject(this)
        viewModelFactory = OwnerExtrasFactory(this, { intent?.extras }, (activityComponent as ActivityEntryPoint)
            .buildFeatureFlags().fromActivity(super.defaultViewModelProviderFactory))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    private lateinit var activityComponent: Any

    override fun generatedComponent(): Any = activityComponent

    /** Builds the view models of this activity and of its fragments (the activity component's). */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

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
