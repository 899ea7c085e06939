/*
 * Hilt base for TaxPermissionFragment: it supplies the layout, wraps the fragment's context and
 * layout inflater in a Hilt context wrapper, and builds the component manager lazily.
 * injectIfNecessary creates the wrapper once, and getContext and both onAttach overloads call it.
 * onAttach also runs a one-time injection step guarded by injected. componentManager() and
 * generatedComponent() share one ComponentBuilderFactory, created lazily under
 * componentManagerLock.
 */
package ru.selvotec.features.taxpermission.presentation;


import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import entrypoints.FragmentEntryPoint;

import ru.selvotec.core.fragment.BaseViewModelFragment;

import taxi.caspiy.R;

import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TaxPermissionFragment extends BaseViewModelFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; while true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextFromHilt;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Volatile so that the double-checked creation publishes a fully built manager to other
     * threads.
     */
    public volatile ComponentBuilderFactory componentManager;

    public Hilt_TaxPermissionFragment() {
        super(R.layout.fragment_tax_permission);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, null is returned, as a plain Fragment would
        // return before attach.
        if (super.getContext() == null && !this.contextFromHilt) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }

    public final void injectIfNecessary() {
        // Only the first call builds the wrapper; later calls keep it, so it stays bound to the
        // first context seen.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only to the same activity that the existing wrapper resolves
        // to.
        Preconditions.checkState(contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        // The injected flag makes this step run once even if both onAttach overloads fire; calling
        // getClass on the entry point acts as a null check.
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            TaxPermissionFragment fragment = (TaxPermissionFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            TaxPermissionFragment fragment = (TaxPermissionFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories.getFragmentFactory and returns
        // whatever factory that call builds.
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
