/*
 * Holds the application component for service injection, implementing Hilt's service component and
 * injector interfaces without adding any bindings or methods.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import services.ServiceInjector;

public final class AppScopeImpl implements GeneratedComponent, ServiceInjector, dagger.hilt.android.components.ServiceComponent {

  public final AppComponent appComponent;

  public AppScopeImpl(final AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
