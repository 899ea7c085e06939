package factory;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import di.BaseImmutableSetMultimapProvider;
import managers.ActivityEntryPoint;
import mapping.CastListItemMapper;

/**
 * The activity's view-model factories (app.di.ActivityScopeImpl.buildFeatureFlags): the view
 * models of the listed classes come from a new view-model graph, any other from the default
 * factory.
 */
public final class KeyedFactory implements ActivityEntryPoint.ViewModelFactories {
    public final BaseImmutableSetMultimapProvider keys;
    public final int kind;
    public final CastListItemMapper graphBuilder;

    public KeyedFactory(BaseImmutableSetMultimapProvider keys, int kind, CastListItemMapper graphBuilder) {
        this.keys = keys;
        this.kind = kind;
        this.graphBuilder = graphBuilder;
    }

    @Override
    public ViewModelProvider.Factory fromActivity(ViewModelProvider.Factory delegateFactory) {
        return new HiltViewModelFactory(keys.keys.keySet(), delegateFactory, graphBuilder);
    }
}
