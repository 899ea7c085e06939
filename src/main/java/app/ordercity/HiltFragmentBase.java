/*
 * Hilt base for a search fragment: it wraps the fragment's context in a Hilt component context,
 * takes its view-model factory from DefaultViewModelFactories, and runs a one-time injection step
 * on attach. getContext and both onAttach overloads go through ensureContext, which builds the
 * wrapper lazily; the layout inflater gets a wrapper of its own. componentManager and
 * generatedComponent share one lazily made ComponentBuilderFactory, guarded by componentLock.
 */
package app.ordercity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ru.selvotec.feature_orders_impl.orders.presentation.search.city.OrdersCitySearchFragment;

import app.effects3.SearchFragment;

import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class HiltFragmentBase extends SearchFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile ComponentBuilderFactory componentManager;
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection step runs at most once per fragment
     * instance.
     */
    public boolean injected = false;

    public final void ensureContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Records the result for the base context so getContext() can still return the wrapper when
            // super.getContext() is null.
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper when the fragment has a base context, or when the recorded flag
        // allows it without one; otherwise it returns null.
        if (super.getContext() != null || this.contextInjected) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped by Hilt rather than the plain inflater context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // ensureContext does not rebuild an existing wrapper, so reattaching to another activity
        // would leave it tied to the old one; the check throws in that case, and a first attach
        // passes because no wrapper exists yet.
        boolean sameContext = contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // The component must be an OrdersCitySearchFragmentInjector and this fragment an
            // OrdersCitySearchFragment, or these casts throw ClassCastException.
            OrdersCitySearchFragmentInjector injector = (OrdersCitySearchFragmentInjector) generatedComponent();
            OrdersCitySearchFragment fragment = (OrdersCitySearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            OrdersCitySearchFragmentInjector injector = (OrdersCitySearchFragmentInjector) generatedComponent();
            OrdersCitySearchFragment fragment = (OrdersCitySearchFragment) this;
            injector.getClass();
        }
    }

    /** The picked city goes back under the request key. */
    @Override
    public String getQuery() {
        return getRequestKey();
    }

    @Override
    public app.payment.ui.ChannelViewModel createViewModel() {
        return getViewModel();
    }

    /** Hilt's holder contract: the fragment's component manager, made once. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        // Repeats the same lazy creation under the same lock, so either method may be called
        // first.
        return componentManager.generatedComponent();
    }
}
