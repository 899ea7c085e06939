package managers;

import androidx.lifecycle.ViewModelProvider;

/** What an activity reads from its component: the factories of its and its fragments' view models. */
public interface ActivityEntryPoint {
    ViewModelFactories buildFeatureFlags();

    /** Hilt's factory of the graph's view models over the activity's default factory. */
    interface ViewModelFactories {
        ViewModelProvider.Factory fromActivity(ViewModelProvider.Factory delegateFactory);
    }
}
