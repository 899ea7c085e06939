package app.di;

import di.Provider2;
import managers.RetainedLifecycle;

/**
 * Unscoped provider: each get() returns a new RetainedLifecycle.
 */
public final class GenericProvider implements Provider2 {

  @Override
  public final Object get() {
    return new RetainedLifecycle();
  }
}
