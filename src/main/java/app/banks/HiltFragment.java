/*
 * Supplies Hilt injection to a search fragment by wrapping its context, building its component on
 * demand and filling in the factory field of BanksSearchFragment. On attach, ensureContext creates
 * the wrapped context once. The first attach then takes provider28 from the component returned by
 * generatedComponent and stores it. getContext and onGetLayoutInflater both hand out the wrapped
 * context. The injected flag limits injection to once per instance, and onAttach(Activity) rejects
 * a reattach to a different activity.
 */
package app.banks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.di.ActivityComponentImpl;
import app.di.ProviderHolder28;
import app.effects3.SearchFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import ru.selvotec.feature_requisites_impl.presentation.bankssearch.BanksSearchFragment;

public abstract class HiltFragment extends SearchFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Made by FragmentComponentManager; it stays null until ensureContext first runs and is then
     * never replaced.
     */
    public ContextWrapper baseContext;
    /**
     * Holds the result of the Hilt getContext flag check; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * volatile, so that a component set inside the lock by one thread is seen fully built by
     * another thread's unlocked first check.
     */
    public volatile ComponentBuilderFactory componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first onAttach of either overload; later attaches skip injection.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapped context gives views inflated by this fragment the
        // same context that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory that Fragment would otherwise use.
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null, so this returns null; after detach it also
        // returns null unless contextInjected was set true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.baseContext;
    }

    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the factory exists, and
        // the second test inside the lock stops two threads from each creating a
        // ComponentBuilderFactory.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Only the first call, while the wrapper is null, builds it; later calls do nothing, so the
     * wrapper stays the same object.
     */
    public final void ensureContext() {
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // Calling super satisfies the Fragment lifecycle check (Fragment's flag for it is private).
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Fails when a wrapper already exists and ComponentBuilderFactory.findActivity finds a
        // different activity in it than the one attaching now; the first attach, with no wrapper
        // yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Dependencies are injected only on the first attach
        if (!this.injected) {
            this.injected = true;
            ((BanksSearchFragment) this).factory = (ProviderHolder28) ((ActivityComponentImpl) ((ApplicationsEvent) generatedComponent())).provider28.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, minus the activity check; if both overloads run for
        // one attach, the injected flag lets only the first of them inject.
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((BanksSearchFragment) this).factory = (ProviderHolder28) ((ActivityComponentImpl) ((ApplicationsEvent) generatedComponent())).provider28.get();
        }
    }
}
