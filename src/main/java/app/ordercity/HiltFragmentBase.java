package app.ordercity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q1_2;

import ru.selvotec.feature_orders_impl.orders.presentation.search.city.OrdersCitySearchFragment;

import app.effects3.SearchFragment;

import components.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;


/**
 * Fragment base that creates its component lazily and wraps its context so requests go through the
 * component.
 */
public abstract class HiltFragmentBase extends SearchFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile lets generatedComponent check it without the lock and still see a fully built
     * manager.
     */
    public volatile ComponentBuilderFactory componentManager;
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Wraps the host context once; later calls keep the first wrapper.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            Context context = super.i();
            this.componentContext = new FragmentContextWrapper(context, this);
            // Records the result for the base context so i() can still return the wrapper when
            // super.i() is null.
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.i());
        }
    }

    @Override
    public final Context i() {
        // Returns null only when there is no base context and nothing was recorded at first wrap.
        if (super.i() != null || this.contextInjected) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater layoutInflater = super.E(bundle);
        // Clones the inflater so inflated views get the fragment wrapper as their context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final q1_2 getDefaultViewModelProviderFactory() {
        return runtime.Intrinsics.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void x(Activity activity) {
        // Sets the inherited flag E directly rather than calling super.x.
        this.E = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach must reach the same activity as the first; this fails the check after a
        // retained fragment is reattached elsewhere.
        boolean sameContext = contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureContext();
        // Both attach paths share the injected flag so injection happens at most once.
        if (!injected) {
            injected = true;
            OrdersCitySearchFragmentInjector injector = (OrdersCitySearchFragmentInjector) generatedComponent();
            OrdersCitySearchFragment fragment = (OrdersCitySearchFragment) this;
            // The injector is only null-checked; nothing is injected into the fragment.
            injector.getClass();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        ensureContext();
        if (!injected) {
            injected = true;
            OrdersCitySearchFragmentInjector injector = (OrdersCitySearchFragmentInjector) generatedComponent();
            OrdersCitySearchFragment fragment = (OrdersCitySearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only until the manager exists, and it is built
        // once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
