package managers;

import androidx.lifecycle.ViewModelProvider;

/** What an activity reads from its component: the factory of its and its fragments' view models. */
public interface ActivityEntryPoint {
    ViewModelProvider.Factory buildFeatureFlags();
}
