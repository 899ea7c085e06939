/*
 * Base fragment that connects the search fragment to a generated dependency component. The context
 * it hands out and the inflater it creates are wrapped so that lookups from views go through this
 * fragment's component. The component manager is created lazily under a lock and shared across
 * threads through a volatile field. Injection runs once, on whichever onAttach overload runs
 * first. appContext is created on the first attach and then kept, so attaching again to a
 * different activity fails the precondition check.
 */
package identification.country;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ru.selvotec.feature_user_identification_impl.presentation.countrysearch.IdentificationCountrySearchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ComponentBuilderFactory;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.effects3.SearchFragment;

public abstract class HiltBaseFragment extends SearchFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper appContext;
    public boolean hasContext;
    public volatile ComponentBuilderFactory componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so they resolve dependencies through this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and this returns null unless hasContext was
        // set earlier by ensureContext.
        if (super.getContext() == null && !hasContext) {
            return null;
        }

        ensureContext();
        return appContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentBuilderFactory(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // The wrapper is built once around the first base context and reused after that.
        // hasContext is computed at the same time from the flag check on that context.
        if (appContext == null) {
            appContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = appContext;

        final boolean canAttach;

        // With no wrapper yet, attach is always allowed. Otherwise the wrapper's activity must be
        // the same instance as the new one, or checkState fails with the message below.
        if (wrapper != null && ComponentBuilderFactory.findActivity(wrapper) != activity) {
            canAttach = false;
        } else {
            canAttach = true;
        }

        dagger.hilt.internal.Preconditions.checkState(canAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();

        // injected is set before the component is requested, so injection is attempted only once
        // even if this lookup throws.
        if (!injected) {
            injected = true;
            ResetFilterSpec injector = (ResetFilterSpec) generatedComponent();
            IdentificationCountrySearchFragment fragment = (IdentificationCountrySearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();

        // Same one-time guard as the Activity overload, because either overload can run first.
        if (!injected) {
            injected = true;
            ResetFilterSpec injector = (ResetFilterSpec) generatedComponent();
            IdentificationCountrySearchFragment fragment = (IdentificationCountrySearchFragment) this;
            injector.getClass();
        }
    }
}
