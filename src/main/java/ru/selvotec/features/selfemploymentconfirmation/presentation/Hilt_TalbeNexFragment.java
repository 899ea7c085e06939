/*
 * Gives the self-employment confirmation screen its layout and Hilt wiring: a context wrapper, a
 * lazily created component, and Hilt-aware inflation and view-model factories. Attach callbacks
 * build the wrapper, then perform a one-time injection step guarded by the injected flag. In the
 * shown code, that step only obtains the injector and null-checks it, so no field of the subclass
 * is assigned. The component context and manager are created lazily and shared by every override.
 */
package ru.selvotec.features.selfemploymentconfirmation.presentation;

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

import ru.selvotec.core.fragment.BaseViewModelFragment;


import selfemploymentinjection.TalbeNexFragment_GeneratedInjector;

import taxi.caspiy.R;

/**
 * Base for TalbeNexFragment; inflates fragment_self_employment and marks itself injected on
 * first attach.
 */
public abstract class Hilt_TalbeNexFragment extends BaseViewModelFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until initializeComponentContext first runs, then fixed for the fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile so that the unlocked null check in the lazy creation sees a complete
     * object.
     */
    public volatile ComponentBuilderFactory componentManager;
    public final Object componentManagerLock;
    /**
     * Taken from the host context alongside the wrapper. It controls what getContext returns once
     * the host is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Ensures the attach-time step runs once, even when both onAttach overloads fire during one
     * attach.
     */
    public boolean injected;

    public Hilt_TalbeNexFragment() {
        super(R.layout.fragment_self_employment);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses the context present at first call; later hosts are not rewrapped, which the
            // activity check in onAttach relies on.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views in the layout inflate under a wrapper bound to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix active and no host context, this returns null like a plain fragment would.
        // Otherwise the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /** Hilt's holder contract: the fragment's component manager, made once. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Locks only while the manager is null, and re-checks inside the lock so concurrent
        // callers end up with one instance.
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
        // Asks the shared manager for the component, which it builds on demand.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A re-attach must reach the same activity through the existing wrapper. Otherwise
        // checkState fails with the retained-fragment message.
        Preconditions.checkState(contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        TalbeNexFragment_GeneratedInjector injector = (TalbeNexFragment_GeneratedInjector) generatedComponent();
        TalbeNexFragment fragment = (TalbeNexFragment) this;
        // Throws NullPointerException if generatedComponent() returned null. Nothing is injected
        // into the fragment here.
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The super call can run onAttach(Activity) first, in which case injected is already true
        // and the step below returns early.
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        TalbeNexFragment_GeneratedInjector injector = (TalbeNexFragment_GeneratedInjector) generatedComponent();
        TalbeNexFragment fragment = (TalbeNexFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework default to Hilt's factory as the fallback for view models it does
        // not create itself.
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
