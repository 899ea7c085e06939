package managers;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The injected fragments' component manager under the name their bases use: Hilt's own
 * FragmentComponentManager, which builds the fragment component from the activity's and also
 * supplies findActivity.
 */
public class ComponentBuilderFactory extends FragmentComponentManager {
    public ComponentBuilderFactory(Fragment fragment) {
        super(fragment);
    }
}
