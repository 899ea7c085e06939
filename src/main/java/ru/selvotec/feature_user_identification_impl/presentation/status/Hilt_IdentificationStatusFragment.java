/*
 * Gives the identification-status screen its layout and its injected view-model factory before the
 * subclass uses them. The constructor picks the layout. Each attach first ensures the wrapped
 * component context exists, then injects once into the subclass's factory field. Injection is
 * guarded by the injected flag and drawn from the component that generatedComponent() builds
 * lazily under componentManagerLock. The overridden getContext, inflater and view-model factory
 * route lookups through the fragment's component, so they depend on that same cached state.
 */
package ru.selvotec.feature_user_identification_impl.presentation.status;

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
import app.di.ProviderHolder43;

import identificationstatusinjection.IdentificationStatusFragment_GeneratedInjector;

import ru.selvotec.core.fragment.BaseViewModelFragment;


import taxi.caspiy.R;

public abstract class Hilt_IdentificationStatusFragment extends BaseViewModelFragment implements GeneratedComponentManagerHolder {
    /**
     * Fragment-bound wrapper of the host context. It is null before the first attach or getContext
     * call and never replaced afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile because the null check outside the synchronized block relies on seeing a
     * completely constructed manager.
     */
    public volatile ComponentBuilderFactory componentManager;
    public final Object componentManagerLock;
    /**
     * Captured together with the wrapper. It decides whether getContext may return the cached
     * wrapper once the host context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Flipped on the first successful injection, so repeated or overlapping attach callbacks leave
     * the factory field as first set.
     */
    public boolean injected;

    public Hilt_IdentificationStatusFragment() {
        super(R.layout.fragment_identification_status);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built once from whatever context the fragment has at that moment. A
            // later host is not rewrapped.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment, so injected views inside the layout
        // resolve against its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the fix is active. Otherwise it
        // builds or reuses the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /** Hilt's holder contract: the fragment's component manager, made once. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each building one.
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
        // Delegates to the shared manager, which creates the component on demand.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Guards against reuse across activities. If a wrapper already exists, it must lead back
        // to this activity, or checkState fails with the retained-fragment message.
        Preconditions.checkState(contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The same object serves as the injector interface and as ActivityComponentImpl. The
        // factory comes from that class's identificationStatusFactoryProvider.
        IdentificationStatusFragment_GeneratedInjector injector = (IdentificationStatusFragment_GeneratedInjector) generatedComponent();
        ((IdentificationStatusFragment) this).factory = (ProviderHolder43) ((ActivityComponentImpl) injector).identificationStatusFactoryProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // When attached to an activity, the super call can already trigger onAttach(Activity),
        // which performs the injection; the flag below then returns early.
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        IdentificationStatusFragment_GeneratedInjector injector = (IdentificationStatusFragment_GeneratedInjector) generatedComponent();
        ((IdentificationStatusFragment) this).factory = (ProviderHolder43) ((ActivityComponentImpl) injector).identificationStatusFactoryProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-managed view models are created through the component,
        // with the default as fallback.
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
