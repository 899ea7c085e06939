/*
 * Holds the main payment form's state and starts its background work. `mutableState` begins as
 * null, and three indexed collectors (indices 5, 6 and 7) are derived from it. `_uiState` begins
 * at `EmptyState`, and view actions come from the navigation controller's `actions`.
 * `PaymentOptions` are read from the saved-state handle. Construction queues `StartupTask` on the
 * injected scope, while `launchInitialLoad` starts `LoadTask` in `viewModelScope` whenever a
 * caller invokes it.
 */
package payment.form;

import androidx.appcompat.widget.g4_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.m1_2;

import analytics.MainFormAnalyticsDelegate;
import app.payment.ApplicationsViewModel;

import di.x1_2;

import gi.c1_2;
import gi.y0_2;

import navigation.MainFormNavController;
import payment.qrcheck.MainFormInteractor;
import savedstate.SavedStateReader;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class MainFormViewModel extends m1_2 {
   public final c1_2 _uiState;
   public final gi.d_2 _viewAction;
   public final MainFormInteractor interactor;
   public final g4_2 scope;
   public final MainFormAnalyticsDelegate analyticsDelegate;
   public final c1_2 mutableState;
   public final ApplicationsViewModel repository;
   public final flow.util.IndexedFlowCollector derivedStateA;
   public final flow.util.IndexedFlowCollector derivedStateB;
   public final flow.util.IndexedFlowCollector derivedStateC;
   public final PaymentOptions paymentOptions;
   public final MainFormNavController navController;


   public MainFormViewModel(e1_2 savedStateHandle, MainFormInteractor interactor, MainFormNavController mainFormNavController, ApplicationsViewModel repository, MainFormAnalyticsDelegate mainFormAnalyticsDelegate, g4_2 scope) {
      super();
      // Only these two dependencies are null-checked; the interactor, repository and scope are
      // stored as given.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFormNavController, "mainFormNavController");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFormAnalyticsDelegate, "mainFormAnalyticsDelegate");
      this.interactor = interactor;
      this.navController = mainFormNavController;
      this.repository = repository;
      this.analyticsDelegate = mainFormAnalyticsDelegate;
      this.scope = scope;
      this.paymentOptions = (PaymentOptions)SavedStateReader.readOptions(savedStateHandle);
      this.mutableState = y0_2.b(null);
      c1_2 state = this.mutableState;
      // Collectors A and B wrap the state through `M(...)`, while C reads `mutableState` directly.
      flow.util.IndexedFlowCollector derived = new flow.util.IndexedFlowCollector(com.bumptech.glide.d_2.M(state), 5);
      this.derivedStateA = derived;
      derived = new flow.util.IndexedFlowCollector(com.bumptech.glide.d_2.M(state), 6);
      this.derivedStateB = derived;
      this.derivedStateC = new flow.util.IndexedFlowCollector(state, 7);
      this._uiState = y0_2.b(EmptyState.INSTANCE);
      this._viewAction = mainFormNavController.actions;
      // This runs last, after every field is assigned, because `StartupTask` receives `this` and
      // may read any field.
      scope.o(new StartupTask(this, null));
   }

   /**
    * Each call launches a new `LoadTask`; repeated calls start separate loads. The returned job
    * lets callers cancel or join it.
    */
   public final x1_2 launchInitialLoad() {
      return s7.f_2.z(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new LoadTask(this, null), 3);
   }
}
