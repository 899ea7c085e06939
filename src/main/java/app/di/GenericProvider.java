/*
 * Creates a new RetainedLifecycleImpl on every get and leaves any caching to the caller.
 */
package app.di;

import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class GenericProvider implements Provider {

  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
