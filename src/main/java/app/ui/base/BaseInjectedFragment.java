/*
 * Fragment base that routes the fragment's context, layout inflater and default ViewModel factory
 * through a component-aware context wrapper, and runs field injection once per instance. On
 * attach, the superclass attaches first. An initContext method then builds the wrapper from the
 * base context, which is now available. Last, injectOnce reads the component from a
 * ComponentBuilderFactory that is created lazily under double-checked locking. The variant fixed
 * at construction picks which component and fragment type injectOnce casts to; outside injectOnce,
 * every case of each switch does the same work. The methods share componentContext,
 * hasBaseContext, componentManager and injected.
 */
package app.ui.base;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.di.ProviderHolder24;
import app.di.ProviderHolder27;

import legalforms.LegalFormComponent;
import orderdetails.OrderDetailsComponent;
import referralsfilter.ReferralsFilterComponent;
import replenishment.ReplenishmentComponent;
import requisites.RequisitesComponent;

import app.payment.ui.BaseLayoutFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment;
import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;
import ru.selvotec.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;

import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/* Base for fragments whose dependencies are injected once on attach.
The variant selects the screen whose component is used.
*/
public abstract class BaseInjectedFragment extends BaseLayoutFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Passed in by the subclass constructor and never reassigned. In injectOnce, 0 selects
   * TicketTopicsFragment, 1 LegalFormsFragment, 2 OrderDetailsFragment, 3
   * ReferralsInviteeFilterFragment and 4 ReplenishmentSourcesFragment. Any other value, such as 5
   * or -1, selects RequisitesPopUpFragment. The concrete class must be that fragment, or the cast
   * there throws ClassCastException.
   */
  public final int variant;

  // Wraps the fragment's base context together with this fragment.
  public ContextWrapper componentContext;

  /**
   * Set by initContext from FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
   * getContext keeps returning the stored wrapper even after the superclass context has become
   * null. When false, a null superclass context makes getContext return null.
   */
  public boolean hasBaseContext;

  /**
   * Null until first requested, then assigned at most once per instance by the double-checked
   * paths. It is volatile so that a thread reading it as non-null outside the lock sees a fully
   * constructed object.
   */
  public volatile ComponentBuilderFactory componentManager;

  /**
   * One monitor shared by every lazy-creation path, so concurrent first calls through any branch
   * build a single manager.
   */
  public final Object componentLock = new Object();

  /**
   * Becomes true at the start of injectOnce's first pass, so repeated attaches or both onAttach
   * overloads inject only once.
   */
  public boolean injected = false;

  public BaseInjectedFragment(int layoutId, int variant) {
    super(layoutId);
    this.variant = variant;

  }

  /**
   * Double-checked creation. The unlocked null test skips locking once the manager exists. The
   * second test inside the lock stops two threads that both saw null from each creating one.
   * getComponentManager uses this for variant 0.
   */
  private ComponentBuilderFactory lockedComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Same double-checked creation as lockedComponentManager, using the same field and lock;
   * getComponentManager uses this for variant 1.
   */
  private ComponentBuilderFactory lockedLegalFormsComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Clones the superclass inflater into a context wrapper that carries this fragment, so views
   * inflated through it get that wrapper as their context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    switch(variant) {
      case 0:
        LayoutInflater defaultInflater2 = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater2, this));
      case 1:
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
      case 2:
        LayoutInflater defaultInflater4 = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater4.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater4, this));
      case 3:
        LayoutInflater defaultInflater6 = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater6.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater6, this));
      case 4:
        LayoutInflater defaultInflater8 = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater8.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater8, this));
      default:
        LayoutInflater defaultInflater10 = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater10.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater10, this));
    }
  }

  /**
   * Wraps the superclass's default factory with DefaultViewModelFactories.getFragmentFactory for
   * this fragment, so ViewModels requested without an explicit factory go through it.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    switch(variant) {
      case 0:
        ViewModelProvider.Factory defaultFactory0 = super.getDefaultViewModelProviderFactory();
        return activity.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory0);

      case 1:
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return activity.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
      case 2:
        ViewModelProvider.Factory defaultFactory2 = super.getDefaultViewModelProviderFactory();
        return activity.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory2);
      case 3:
        ViewModelProvider.Factory defaultFactory3 = super.getDefaultViewModelProviderFactory();
        return activity.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory3);

      case 4:
        ViewModelProvider.Factory defaultFactory4 = super.getDefaultViewModelProviderFactory();
        return activity.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory4);

      default:
        ViewModelProvider.Factory defaultFactory5 = super.getDefaultViewModelProviderFactory();
        return activity.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory5);
    }
  }

  /**
   * Returns null only when there is no superclass context and hasBaseContext is false, as before
   * the first attach. Otherwise it makes sure the wrapper exists and returns it instead of the raw
   * context. After a detach with hasBaseContext true, the superclass context is null, yet the
   * wrapper built earlier is still returned.
   */
  @Override
  public final Context getContext() {
    int variant = this.variant;
    switch (variant) {
      case 0:
        if (super.getContext() == null && !this.hasBaseContext) {
          return null;
        }
        this.initContext0();
        return this.componentContext;
      case 1:
        if (super.getContext() == null && !this.hasBaseContext) {
          return null;
        }
        this.initContext1();
        return this.componentContext;
      case 2:
        if (super.getContext() == null && !this.hasBaseContext) {
          return null;
        }
        this.initContext2();
        return this.componentContext;
      case 3:
        if (super.getContext() == null && !this.hasBaseContext) {
          return null;
        }
        this.initContext3();
        return this.componentContext;
      case 4:
        if (super.getContext() == null && !this.hasBaseContext) {
          return null;
        }
        this.initContext4();
        return this.componentContext;
      default:
        if (super.getContext() == null && !this.hasBaseContext) {
          return null;
        }
        this.initContext5();
        return this.componentContext;
    }
  }

  /**
   * Asks the shared, lazily created manager for its component; injectOnce casts this result to the
   * component type for the variant.
   */
  @Override
  public final Object generatedComponent() {
    switch(variant) {
      case 0:
        return this.getComponentManager().generatedComponent();
      case 1:
        return this.getComponentManager().generatedComponent();
      case 2:
        return this.getComponentManager().generatedComponent();
      case 3:
        return this.getComponentManager().generatedComponent();
      case 4:
        return this.getComponentManager().generatedComponent();
      default:
        return this.getComponentManager().generatedComponent();
    }
  }

  /**
   * Satisfies GeneratedComponentManagerHolder by returning the same shared instance that
   * getComponentManager gives.
   */
  @Override
  public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return this.getComponentManager();
  }

  /**
   * Variants 0 and 1 go through the helper methods, and the other variants repeat the same
   * double-checked creation inline. Every path stores into the one componentManager field under
   * componentLock, so the first branch that runs decides the instance that all later calls return.
   */
  public final ComponentBuilderFactory getComponentManager() {
    int variant = this.variant;
    Object lock;
    switch (variant) {
      case 0:
        return this.lockedComponentManager();
      case 1:
        return this.lockedLegalFormsComponentManager();
        case 2:
        if (this.componentManager == null) {
          lock = this.componentLock;
          synchronized (lock) {
            if (this.componentManager == null) {
              this.componentManager = this.createComponentManager();
              }
            }
        }
        return this.componentManager;
    case 3:
      if (this.componentManager == null) {
        lock = this.componentLock;
        synchronized (lock) {
          if (this.componentManager == null) {;
            this.componentManager = this.createComponentManager();
          }
        }
      }
      return this.componentManager;
      case 4:
        if (this.componentManager == null) {
          lock = this.componentLock;
          synchronized (lock) {
            if (this.componentManager == null) {
              this.componentManager = this.createComponentManager();
            }
          }
        }
        return this.componentManager;
      default:
        if (this.componentManager == null) {
          Object defaultLock = this.componentLock;
          synchronized (defaultLock) {
            if (this.componentManager == null) {
              this.componentManager = this.createComponentManager();
            }
          }
        }
        return this.componentManager;
    }
  }

  /**
   * Builds a new ComponentBuilderFactory bound to this fragment on each call and does not store
   * it. Only getComponentManager keeps an instance, so use that when the shared one is wanted.
   */
  public final ComponentBuilderFactory createComponentManager() {
    switch(variant) {
      case 0:
      return new ComponentBuilderFactory(this);
      case 1:
        return new ComponentBuilderFactory(this);
      case 2:
        return new ComponentBuilderFactory(this);
      case 3:
        return new ComponentBuilderFactory(this);
      case 4:
        return new ComponentBuilderFactory(this);
      default:
        return new ComponentBuilderFactory(this);
    }
  }


  /**
   * Wraps super.getContext() with this fragment and records hasBaseContext, but only while
   * componentContext is null. Later calls, including those from getContext, leave both fields
   * unchanged. It must run after super.onAttach, because before attach the superclass context is
   * null.
   */
  public final void initContext0() {
    if (this.componentContext == null) {
      Context baseContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same steps as initContext0; each numbered variant calls its own copy.
   */
  public final void initContext1() {
    if (this.componentContext == null) {
      Context baseContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void initContext2() {
    if (this.componentContext == null) {
      Context baseContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void initContext3() {
    if (this.componentContext == null) {
      Context baseContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void initContext4() {
    if (this.componentContext == null) {
      Context baseContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void initContext5() {
    if (this.componentContext == null) {
      Context baseContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Activity overload. It attaches the superclass first, then refuses to attach a second time to a
   * different activity. If a wrapper already exists, the activity found from it must be the one
   * passed in, otherwise checkState fails with the retained-fragment message. Only after that
   * check does it ensure the wrapper and run injection.
   */
  @Override
  public final void onAttach(Activity activity) {
    int variant = this.variant;
    boolean sameContext;
    switch (variant) {
      case 0:
        BaseInjectedFragment fragment0 = this;
        super.onAttach(activity);
        ContextWrapper wrapper0 = this.componentContext;
        // True on the first attach, when there is no wrapper yet, or when re-attaching to the same
        // activity. False when the fragment is attached to another activity while still holding
        // its old wrapper.
        sameContext = wrapper0 == null || ComponentBuilderFactory.findActivity(wrapper0) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext0();
        this.injectOnce();
        return;
      case 1:
        BaseInjectedFragment fragment1 = this;
        super.onAttach(activity);
        ContextWrapper wrapper1 = this.componentContext;
        sameContext = wrapper1 == null || ComponentBuilderFactory.findActivity(wrapper1) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext1();
        this.injectOnce();
        return;
      case 2:
        BaseInjectedFragment fragment2 = this;
        super.onAttach(activity);
        ContextWrapper wrapper2 = this.componentContext;
        sameContext = wrapper2 == null || ComponentBuilderFactory.findActivity(wrapper2) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext2();
        this.injectOnce();
        return;
      case 3:
        BaseInjectedFragment fragment3 = this;
        super.onAttach(activity);
        ContextWrapper wrapper3 = this.componentContext;
        sameContext = wrapper3 == null || ComponentBuilderFactory.findActivity(wrapper3) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext3();
        this.injectOnce();
        return;
      case 4:
        BaseInjectedFragment fragment4 = this;
        super.onAttach(activity);
        ContextWrapper wrapper4 = this.componentContext;
        sameContext = wrapper4 == null || ComponentBuilderFactory.findActivity(wrapper4) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext4();
        this.injectOnce();
        return;
      default:
        BaseInjectedFragment fragment5 = this;
        super.onAttach(activity);
        ContextWrapper wrapper5 = this.componentContext;
        sameContext = wrapper5 == null || ComponentBuilderFactory.findActivity(wrapper5) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext5();
        this.injectOnce();
    }
  }

  /**
   * On the first call it sets injected, reads the component and casts the component and this
   * fragment to the types for the variant. Variant 3 also stores assistedFactory from
   * filterListenerProvider. Variant 4 stores router from sourcesRouterProvider. Both read the
   * provider through the component cast to ActivityComponentImpl.
   */
  public final void injectOnce() {
    switch (this.variant) {
      case 0:
        // The flag is set before the casts, so if a cast throws, later calls do not retry.
        if (!this.injected) {
          this.injected = true;
          TicketTopicsComponent component = (TicketTopicsComponent) this.generatedComponent();
          TicketTopicsFragment fragment = (TicketTopicsFragment) this;
        }
        return;
      case 1:
        if (!this.injected) {
          this.injected = true;
          LegalFormComponent component = (LegalFormComponent) this.generatedComponent();
          LegalFormsFragment fragment = (LegalFormsFragment) this;
        }
        return;
      case 2:
        if (!this.injected) {
          this.injected = true;
          OrderDetailsComponent component = (OrderDetailsComponent) this.generatedComponent();
          OrderDetailsFragment fragment = (OrderDetailsFragment) this;
        }
        return;
      case 3:
        if (!this.injected) {
          this.injected = true;
          ReferralsFilterComponent component = (ReferralsFilterComponent) this.generatedComponent();
          ReferralsInviteeFilterFragment fragment = (ReferralsInviteeFilterFragment) this;
          fragment.assistedFactory = (ProviderHolder24) ((ActivityComponentImpl) component).filterListenerProvider.get();
        }
        return;
      case 4:
        if (!this.injected) {
          this.injected = true;
            ReplenishmentComponent component = (ReplenishmentComponent) this.generatedComponent();
            ReplenishmentSourcesFragment fragment = (ReplenishmentSourcesFragment) this;
            fragment.router = (ProviderHolder27) ((ActivityComponentImpl) component).sourcesRouterProvider.get();
          }
        return;
      default:
        if (!this.injected) {
          this.injected = true;
          RequisitesComponent component = (RequisitesComponent) this.generatedComponent();
          RequisitesPopUpFragment fragment = (RequisitesPopUpFragment) this;
        }
    }
  }

  /**
   * Context overload. It runs the same order as the Activity overload (superclass attach, then
   * wrapper, then injection) but has no same-activity check. initContext and injectOnce each guard
   * themselves, so if both overloads run for one attach, one wrapper is built and injection
   * happens once.
   */
  @Override
  public final void onAttach(Context context) {
    int value = this.variant;
    switch (value) {
      case 0:
        super.onAttach(context);
        this.initContext0();
        this.injectOnce();
        return;
      case 1:
        super.onAttach(context);
        this.initContext1();
        this.injectOnce();
        return;
      case 2:
        super.onAttach(context);
        this.initContext2();
        this.injectOnce();
        return;
      case 3:
        super.onAttach(context);
        this.initContext3();
        this.injectOnce();
        return;
      case 4:
        super.onAttach(context);
        this.initContext4();
        this.injectOnce();
        return;
      default:
        super.onAttach(context);
        this.initContext5();
        this.injectOnce();
    }
  }

}
