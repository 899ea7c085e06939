package mapping;

import app.di.AppComponent;
import app.di.ServiceComponentImpl;
import app.di.ServiceGraph;
import auth.presentation.ReplenishmentMappingKt;

/** Builds a view-model graph over the app's component and the activity's retained component. */
public final class CastListItemMapper {
    public AppComponent appComponent;
    public ServiceComponentImpl componentImpl;

    public ServiceGraph build() {
        return new ServiceGraph(appComponent, componentImpl, new ReplenishmentMappingKt());
    }
}
