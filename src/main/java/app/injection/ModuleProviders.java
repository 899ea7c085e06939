package app.injection;

import android.content.Context;

import app.di.ActivityScopeImpl;

import interactors.IdentificationInteractor;

/**
 * Bindings that the identification screens' view model factories take from the activity's scope.
 */
public final class ModuleProviders {

    private ModuleProviders() {
    }

    /** The photo file access of the identification steps, over the application's context. */
    public static IdentificationInteractor provide(ActivityScopeImpl scope) {
        return new IdentificationInteractor((Context) scope.appComponent.context.get());
    }
}
