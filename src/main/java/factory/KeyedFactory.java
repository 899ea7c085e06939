package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ServiceFactory;
import app.di.ServiceGraph;
import di.BaseImmutableSetMultimapProvider;
import mapping.CastListItemMapper;

/**
 * The activity's view-model factory (app.di.ActivityScopeImpl.buildFeatureFlags): a view model of
 * a listed class is built by the binding of the same number in a new view-model graph.
 */
public final class KeyedFactory implements ViewModelProvider.Factory {
    public final BaseImmutableSetMultimapProvider keys;
    public final int kind;
    public final CastListItemMapper graphBuilder;

    public KeyedFactory(BaseImmutableSetMultimapProvider keys, int kind, CastListItemMapper graphBuilder) {
        this.keys = keys;
        this.kind = kind;
        this.graphBuilder = graphBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        int index = keys.indexOf(modelClass);
        if (index < 0) {
            throw new IllegalArgumentException("No view model binding for " + modelClass.getName());
        }
        ServiceGraph graph = graphBuilder.build();
        return modelClass.cast(new ServiceFactory(graph.component, graph, index).get());
    }
}
