/*
 * Base activity that lazily builds one component holder per instance and returns it through k. The
 * holder is made at most once, guarded by componentLock, and reused by k and onCreate. When the
 * application implements ae.b_2, onCreate stores the default creation extras in componentState's
 * field a if that field is still null. onDestroy sets it back to null, so the state keeps no
 * extras after the activity ends.
 */
package app.ui2;

import android.os.Bundle;

import androidx.appcompat.app.m_2;
import androidx.appcompat.app.n_2;
import androidx.appcompat.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityScopeImpl;

import java.util.Map;
import java.util.Objects;

import di.viewmodel.f_2;

import yd.i_2;

import za.o1_2;

/**
 * Base activity that holds the generated component and supplies the view model factory.
 */
public abstract class ManagedActivity extends o_2 implements ae.b_2 {
    /**
     * Volatile so that a holder published by one thread is seen complete by another thread in the
     * unlocked first check.
     */
    public volatile yd.b_2 cachedComponent;

    public final Object componentLock;

    public i_2 componentState;

    public boolean injected;

    public ManagedActivity() {
        super(0);
        getSavedStateRegistry().c("androidx:appcompat", new m_2(this));
        addOnContextAvailableListener(new n_2(this,0));
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new n_2(this,1));
    }

    /**
     * Wraps the default factory in the component's view model factory.
     *
     * @return View model factory of this activity.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      final ViewModelProvider.Factory localVmFactory = super.getDefaultViewModelProviderFactory();
      final xd.a_2 localHiltEntryPoint = (xd.a_2) o1_2.n(xd.a_2.class, this);
      final ActivityScopeImpl entryPointStore = (ActivityScopeImpl)localHiltEntryPoint;
      final nc.a_2 features = entryPointStore.buildFeatureFlags();
      // Throws if the default factory is null, before the wrapper is built.
      return new f_2((Map) features.b,
          Objects.requireNonNull(localVmFactory),(wd.a_2) features.c);
        
    }

    /**
     * Returns the generated component.
     */
    @Override
    public final Object k() {
        return componentManager().k();
    }

    public final yd.b_2 componentManager() {
        // Double-checked: the unlocked test skips the lock once the holder exists. The second test
        // inside the lock stops two threads that both saw null from each making a holder.
        if (cachedComponent == null) {
            synchronized (componentLock) {
                if (cachedComponent == null) {
                    cachedComponent = new yd.b_2(this);
                }
            }
        }
        return cachedComponent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ae.b_2) {
            yd.f_2 ingredient = componentManager().d;
            yd.i_2 injector = ((yd.d_2) new androidx.appcompat.app.e_2(ingredient.a
                    ,new xd.d_2(ingredient,1,ingredient.b))
                    .n(yd.d_2.class)).e;
            componentState = injector;
            if (componentState.a == null) {
                componentState.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentState != null) {
            componentState.a = null;
        }
    }
}
