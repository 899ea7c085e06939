/*
 * Links the application component to each activity's component: activityComponent creates a new
 * ActivityScopeImpl for every activity passed in, always over this instance and the same
 * application component. Its single retained lifecycle is created lazily by DoubleCheck and then
 * reused.
 */
package app.di;

import android.app.Activity;
import components.ActivityComponentSource;
import components.RetainedComponentBase;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponent;
import retained.RetainedComponentEntry;

public final class ServiceComponentImpl implements RetainedComponentEntry,
    RetainedComponentBase, ActivityComponentSource, GeneratedComponent {

  public final ServiceComponentImpl self = this;

  public final AppComponent appComponent;

  public final Provider singletonProvider;

  public ServiceComponentImpl(final AppComponent appComponent) {
    this.appComponent = appComponent;
    singletonProvider = DoubleCheck.provider(new GenericProvider());
  }

  @Override
  public final Object activityComponent(Activity activity) {
    return new ActivityScopeImpl(appComponent, this, activity);
  }
}
