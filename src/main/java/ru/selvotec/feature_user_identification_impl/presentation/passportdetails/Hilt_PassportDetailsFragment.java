/*
 * Sets up dependency injection and the layout for the passport-details screen before its subclass
 * runs. The constructor fixes the layout. On attach, initializeComponentContext wraps the host
 * context, and the first onAttach to get past the injected check fetches the component through
 * generatedComponent() and stores the passport-details factory in the subclass. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out Hilt-aware wrappers, so
 * views and view models reach the same component. The injected flag and the lazily built
 * componentManager are the shared state that keeps injection to one run.
 */
package ru.selvotec.feature_user_identification_impl.presentation.passportdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.ActivityComponentImpl;
import app.di.ProviderHolder40;

import passportdetailsinjection.PassportDetailsFragment_GeneratedInjector;

import ru.selvotec.core.fragment.BaseViewModelFragment;


import taxi.caspiy.R;

public abstract class Hilt_PassportDetailsFragment extends BaseViewModelFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on first need and then reused. It stays null until
     * initializeComponentContext runs.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile so that a read outside the lock in the double-checked creation below sees
     * a fully built manager.
     */
    public volatile ComponentBuilderFactory componentManager;
    public final Object componentManagerLock;
    /**
     * Read from the host context when the wrapper is first built. When true, getContext keeps
     * returning the cached wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Stops a second injection, since both onAttach overloads can run during a single attach.
     */
    public boolean injected;

    public Hilt_PassportDetailsFragment() {
        super(R.layout.fragment_passport_details);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Only the first call wraps the context; later calls keep that wrapper, which is why
            // onAttach checks that a re-attach uses the same activity.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a fragment-bound wrapper lets inflated views reach this
        // fragment's component, not only the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled, a fragment with no host context reports null. With it disabled,
        // the cached wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /** Hilt's holder contract: the fragment's component manager, made once. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return componentManager;
    }

    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        // Uses the same lazily made manager as componentManager(), so each fragment instance has
        // one manager whichever path creates it first.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must wrap this same activity. Attaching to a
        // different one fails here, because the cached wrapper would still point at the old host.
        Preconditions.checkState(contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component object is cast both to the injector interface and to
        // ActivityComponentImpl, so it must be that class or the cast throws.
        PassportDetailsFragment_GeneratedInjector injector = (PassportDetailsFragment_GeneratedInjector) generatedComponent();
        ((PassportDetailsFragment) this).factory = (ProviderHolder40) ((ActivityComponentImpl) injector).passportDetailsFactoryProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) can route through onAttach(Activity) first. In that
        // case injected is already true and the steps below are skipped.
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        PassportDetailsFragment_GeneratedInjector injector = (PassportDetailsFragment_GeneratedInjector) generatedComponent();
        ((PassportDetailsFragment) this).factory = (ProviderHolder40) ((ActivityComponentImpl) injector).passportDetailsFactoryProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory as the fallback for view models that Hilt's
        // factory does not handle itself.
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
