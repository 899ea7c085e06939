package scope;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's view-model component type (app.di.ServiceGraph), as Hilt generates one per
 * application: Hilt's view-model factory reads its view models from it.
 */
public interface GraphScope extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
