package app.orbit.unwrap;

import app.di.ActivityComponentImpl;
import app.di.ActivityScopeImpl;
import app.di.AppComponent;
import app.di.ProviderRouter;

import javax.inject.Provider;

/**
 * Makes the activity component's unscoped providers: each is a router fixed on one binding index,
 * building a new object on every get().
 */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static Provider create(AppComponent component, ActivityScopeImpl module, ActivityComponentImpl scope, int index) {
        return new ProviderRouter(component, module, scope, index);
    }
}
