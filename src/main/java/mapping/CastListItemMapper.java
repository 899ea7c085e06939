/*
 * Hilt's builder for a view-model graph: the saved-state and lifecycle setters store their
 * argument and return the builder for chaining. build() makes a ServiceGraph from appComponent and
 * componentImpl, read from these public fields as they stand at that call.
 */
package mapping;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.ServiceComponentImpl;
import app.di.ServiceGraph;
import auth.presentation.ReplenishmentMappingKt;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds a view-model graph over the app's component and the activity's retained component. */
public final class CastListItemMapper implements ViewModelComponentBuilder {
    public AppComponent appComponent;
    public ServiceComponentImpl componentImpl;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ServiceGraph build() {
        // Each build creates a new ReplenishmentMappingKt, so two graphs never share one.
        return new ServiceGraph(appComponent, componentImpl, new ReplenishmentMappingKt());
    }
}
