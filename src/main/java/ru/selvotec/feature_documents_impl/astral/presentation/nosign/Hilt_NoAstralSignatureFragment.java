/*
 * Base for NoAstralSignatureFragment that connects it to Hilt's dependency graph and passes its
 * layout to the superclass. It wraps the fragment's context so that views inflated through it can
 * reach the fragment's component, and it builds the component manager lazily under a lock. On the
 * first attach it fetches the generated component and casts it to the fragment's injector type.
 * Both onAttach overloads share the injected flag, so this step runs at most once per instance,
 * whichever overload runs first.
 */
package ru.selvotec.feature_documents_impl.astral.presentation.nosign;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import astralinjection.NoAstralSignatureFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.payment.ui.ViewModelHostFragment;

import taxi.caspiy.R;

public abstract class Hilt_NoAstralSignatureFragment extends ViewModelHostFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapped context, built on first need and kept for the fragment's lifetime; getContext
     * returns it in place of the raw host context.
     */
    public ContextWrapper componentContext;
    /**
     * Set from the global flag when the wrapper is built; when it is true, getContext goes on
     * returning the wrapper even once the host context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first check in componentManager and generatedComponent sees a
     * fully built instance.
     */
    public volatile ComponentBuilderFactory componentManager;
    public final Object componentManagerLock;
    /**
     * Shared by both onAttach overloads so that the injection step runs only once.
     */
    public boolean injected;

    public Hilt_NoAstralSignatureFragment() {
        super(R.layout.fragment_no_astral_signature);
        this.componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper, so views inflated with it can resolve
        // dependencies from this fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // When the fix is enabled, a detached fragment reports null like a plain fragment; when it
        // is disabled, the code falls through and returns the cached or newly built wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is built only once, so every later call, including one after detach, keeps
        // the first wrapper.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only together with the wrapper, so later changes to the global
            // setting do not affect this instance.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Hilt's holder contract: the fragment's component manager, made once. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads that both saw null from each creating one.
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
        // Uses the same lazy creation as componentManager, so whichever method is called first
        // builds the single manager that both then share.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach after the wrapper exists must come from the same activity; otherwise
        // this throws IllegalStateException with the message below.
        Preconditions.checkState(
                contextWrapper == null || ComponentBuilderFactory.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Builds the wrapper now, so getContext and inflation see the component context from
        // attach onward.
        ensureComponentContext();
        // The flag is set before the lookup, so a lookup that fails is not retried on a later
        // attach.
        if (!injected) {
            injected = true;
            // the fragment has no injected members, only the component type is checked
            NoAstralSignatureFragment_GeneratedInjector injector = (NoAstralSignatureFragment_GeneratedInjector) generatedComponent();
            // The cast throws ClassCastException if any class other than NoAstralSignatureFragment
            // extends this base.
            NoAstralSignatureFragment fragment = (NoAstralSignatureFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload runs no same-activity check; the shared flag still limits the injection
        // step to one run.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // the fragment has no injected members, only the component type is checked
            NoAstralSignatureFragment_GeneratedInjector injector = (NoAstralSignatureFragment_GeneratedInjector) generatedComponent();
            // Like the Activity overload, this cast requires the concrete instance to be a
            // NoAstralSignatureFragment.
            NoAstralSignatureFragment fragment = (NoAstralSignatureFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory, so view models created
        // through the default factory can receive injected dependencies.
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
