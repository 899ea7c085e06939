/*
 * Acts as a zero-argument Kotlin function reference whose kind picks both the referenced
 * function's metadata and the body that runs. Kinds 0 to 4, 9 and 10 return the items of an
 * AsyncListDifferDelegationAdapter receiver through getItems. Every other kind runs performAction,
 * which casts the receiver to the type for that kind and carries out a screen action. These
 * actions include approving or rejecting passport details, toggling the torch, handling an
 * identification button, submitting a withdrawal, reacting to a result status, a debounced done
 * click, a retry and a rejected-payment resubmission.
 */
package app.requisite.form;

import android.os.SystemClock;

import androidx.lifecycle.l0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import analytics.driver.AnalyticsEventSink;
import analytics.worker.HashedParamAppender;
import app.payment.PaymentInteractor;
import app.payment.PaymentReadyState;
import app.payment.PaymentStartAction;
import app.payment.ui.ObservableViewModel;
import app.presentation.ConfirmClickHandler;
import app.presentation.ResultViewModel;
import app.presentation.StatusUpdateHandler;
import identification.photo.IdentificationPhotoParams;
import identification.viewmodel.IdentificationResultAltContinuation;
import identification.viewmodel.IdentificationResultContinuation;
import identification.viewmodel.PassportDetailsViewModel;
import identification2.EmptyPayload;
import identification2.IdentificationStatePayload;
import identification2.IdentificationViewModel;
import identification2.Payload;
import payment.form.InitialLoadContinuation;
import payment.form.MainFormViewModel;
import payment.rebill.PayRejectedHandler;
import status.StatusState;
import taxi.request.RequestDoneViewModel;
import taxi.request.RequestStatusLambda;
import withdrawal.flow.WithdrawalSubmitter;
import withdrawal.flow.WithdrawalViewModel;
import withdrawal.tracking.WithdrawalRequest;

import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent;
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class ScreenActionHandler extends FunctionReferenceImpl implements Function0 {
   /**
    * Chooses the referenced function and the branch taken by invoke; the receiver passed to the
    * constructor must have the matching type, or the cast in getItems or performAction throws
    * ClassCastException.
    */
   public final int kind;

   public ScreenActionHandler(int kind, Object receiver) {
      // Arity 0 and the trailing flag 0 are passed along with the per-kind owner, name and
      // signature, so the reference describes the function it stands for.
      super(0, receiver, referencedOwner(kind), referencedName(kind), referencedSignature(kind), 0);
      this.kind = kind;
   }

   // Owner, name and signature of the referenced function depend on the kind.
   private static Class referencedOwner(int kind) {
      // Kinds 5 and 6 share one owner, as do 12 and 13; kinds not listed, such as 0 to 4, 9 and
      // 10, fall to the adapter class.
      switch(kind) {
         case 5:
         case 6:
            return PassportDetailsViewModel.class;
         case 7:
            return IdentificationPhotoParams.class;
         case 8:
            return IdentificationViewModel.class;
         case 11:
            return WithdrawalViewModel.class;
         case 12:
         case 13:
            return ResultViewModel.class;
         case 14:
            return RequestDoneViewModel.class;
         case 15:
            return MainFormViewModel.class;
         case 16:
            return PayRejectedHandler.class;
         default:
            return AsyncListDifferDelegationAdapter.class;
      }
   }

   private static String referencedName(int kind) {
      // Kinds 8 and 12 use the same name on different owners, so the owner is what tells them
      // apart.
      switch(kind) {
         case 5:
            return "onApproveClick";
         case 6:
            return "onRejectClick";
         case 7:
            return "onTorchClicked";
         case 8:
            return "onActionButtonClick";
         case 11:
            return "onWithdrawClicked";
         case 12:
            return "onActionButtonClick";
         case 13:
            return "onStatusChangedClick";
         case 14:
            return "onDoneClick";
         case 15:
            return "onRetry";
         case 16:
            return "payRejected";
         default:
            return "getItems";
      }
   }

   private static String referencedSignature(int kind) {
      // Each listed signature takes no arguments and returns void, matching the Unit that invoke
      // returns for those kinds; only the default signature returns a List.
      switch(kind) {
         case 5:
            return "onApproveClick()V";
         case 6:
            return "onRejectClick()V";
         case 7:
            return "onTorchClicked()V";
         case 8:
            return "onActionButtonClick()V";
         case 11:
            return "onWithdrawClicked()V";
         case 12:
            return "onActionButtonClick()V";
         case 13:
            return "onStatusChangedClick()V";
         case 14:
            return "onDoneClick()V";
         case 15:
            return "onRetry()V";
         case 16:
            return "payRejected()V";
         default:
            return "getItems()Ljava/util/List;";
      }
   }

   /**
    * Every kind that reaches here reads the adapter differ's current items, so the receiver must
    * be a AsyncListDifferDelegationAdapter.
    */
   public final List getItems() {
      int kind = this.kind;
      Object receiver = this.receiver;
      // All branches perform the same cast and call; kind 10 reaches the default branch.
      switch(kind) {
         case 0:
            return ((AsyncListDifferDelegationAdapter)receiver).getItems();
         case 1:
            return ((AsyncListDifferDelegationAdapter)receiver).getItems();
         case 2:
            return ((AsyncListDifferDelegationAdapter)receiver).getItems();
         case 3:
            return ((AsyncListDifferDelegationAdapter)receiver).getItems();
         case 4:
            return ((AsyncListDifferDelegationAdapter)receiver).getItems();
         case 9:
            return ((AsyncListDifferDelegationAdapter)receiver).getItems();
         default:
            return ((AsyncListDifferDelegationAdapter)receiver).getItems();
      }
   }

   /**
    * Runs the action for each kind that invoke does not route to getItems, casting the receiver to
    * the owner type for that kind. Kind 16 and any other kind not listed lands in the default
    * branch, which expects a PayRejectedHandler.
    */
   public final void performAction() {
      int kind = this.kind;
      Object receiver = this.receiver;
      switch(kind) {
         case 5: {
            PassportDetailsViewModel viewModel = (PassportDetailsViewModel)receiver;
            // The loading flag is posted before the approval continuation is handed to s7.f_2.z
            // together with the view model's scope.
            ObservableViewModel.postStateValue(viewModel.isLoading, Boolean.TRUE);
            s7.f_2.z(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new IdentificationResultContinuation(viewModel, null), 3);
            return;
         }
         case 6: {
            PassportDetailsViewModel viewModel = (PassportDetailsViewModel)receiver;
            // Same steps as kind 5, but with the alternate result continuation.
            ObservableViewModel.postStateValue(viewModel.isLoading, Boolean.TRUE);
            s7.f_2.z(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new IdentificationResultAltContinuation(viewModel, null), 3);
            return;
         }
         case 7: {
            IdentificationPhotoParams params = (IdentificationPhotoParams)receiver;
            // The torch is never toggled on the selfie camera; for any other side the flag flips
            // and updateTorch applies it.
            if (params.cameraSide != CameraSide.SELFIE) {
               params.torchOn ^= true;
               params.updateTorch();
            }
            return;
         }
         case 8: {
            IdentificationViewModel viewModel = (IdentificationViewModel)receiver;
            // The current identification payload decides the action; a payload that is neither a
            // state payload nor empty does nothing.
            Payload payload = (Payload)viewModel.identificationState.getValue();
            if (payload instanceof IdentificationStatePayload) {
               IdentificationState state = ((IdentificationStatePayload)payload).state;
               // Pending logs the docs-ok analytics event and closes the screen; a key-generation
               // error retries key generation with the state's id.
               if (state instanceof IdentificationState.Pending) {
                  viewModel.analyticsManager.logEvent(WorkerAnalyticsEvent.DOCS_OK_BUTTON_PRESSED, null);
                  ObservableViewModel.setUnit(viewModel.closeEvents);
               } else if (state instanceof IdentificationState.Error.GenerateKeys) {
                  viewModel.generateKeys(state.getId());
               } else if (!(state instanceof IdentificationState.Success.Reject)) {
                  if (state instanceof IdentificationState.Success.Approved) {
                     ObservableViewModel.setUnit(viewModel.closeEvents);
                  } else if (state instanceof IdentificationState.ContractorApprove) {
                     viewModel.analyticsManager.logEvent(WorkerAnalyticsEvent.DOCS_OK_BUTTON_PRESSED, null);
                  }
               } else {
                  ObservableViewModel.setUnit(viewModel.errorEvents);
               }
            } else if (payload instanceof EmptyPayload) {
               // An empty payload is reported as an error event.
               ObservableViewModel.setUnit(viewModel.errorEvents);
            }
            return;
         }
         case 11: {
            WithdrawalViewModel viewModel = (WithdrawalViewModel)receiver;
            // The analytics object is cast to WithdrawalRequest; its kind decides whether the
            // payload is an AnalyticsEventSink or a HashedParamAppender.
            WithdrawalRequest event = (WithdrawalRequest)viewModel.analytics;
            // Both sinks record the same version 2 and codegen version; only the project parameter
            // differs between them.
            Integer version = 2;
            Object sink = event.payload;
            Function2 createEvent;
            Function3 addParameter;
            Function1 eventConsumer;
            switch (event.kind) {
               case 0: {
                  AnalyticsEventSink analytics = (AnalyticsEventSink)sink;
                  createEvent = analytics.createEvent;
                  Intrinsics.checkNotNullParameter(createEvent, "createEvent");
                  addParameter = analytics.addParameter;
                  Intrinsics.checkNotNullParameter(addParameter, "addParameter");
                  eventConsumer = analytics.eventConsumer;
                  Intrinsics.checkNotNullParameter(eventConsumer, "eventConsumer");
                  // Creates the tap event, adds all three parameters and only then hands it to the
                  // consumer, so the consumer receives a complete event.
                  Object tapEvent = createEvent.invoke("withdrawal.withdraw.tap", null);
                  addParameter.invoke(tapEvent, "__project", "sampleride.feature.withdrawal");
                  addParameter.invoke(tapEvent, "__version", version);
                  addParameter.invoke(tapEvent, "__codegen_version", "0.0.1");
                  eventConsumer.invoke(tapEvent);
                  break;
               }
               default: {
                  HashedParamAppender analytics = (HashedParamAppender)sink;
                  createEvent = analytics.createEvent;
                  Intrinsics.checkNotNullParameter(createEvent, "createEvent");
                  addParameter = analytics.addParameter;
                  Intrinsics.checkNotNullParameter(addParameter, "addParameter");
                  eventConsumer = analytics.eventConsumer;
                  Intrinsics.checkNotNullParameter(eventConsumer, "eventConsumer");
                  Object tapEvent = createEvent.invoke("withdrawal.withdraw.tap", null);
                  addParameter.invoke(tapEvent, "__project", "samplegig.feature.withdrawal");
                  addParameter.invoke(tapEvent, "__version", version);
                  addParameter.invoke(tapEvent, "__codegen_version", "0.0.1");
                  eventConsumer.invoke(tapEvent);
                  break;
               }
            }
            // The withdrawal is submitted after the tap event has been logged, whichever sink was
            // used.
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new WithdrawalSubmitter(viewModel, null));
            return;
         }
         case 12: {
            ResultViewModel viewModel = (ResultViewModel)receiver;
            // Reads the current state value; anything other than a StatusState, including null,
            // goes to showError with a fixed message.
            Object value = ((l0_2)viewModel.stateFlow.liveData).d();
            StatusState statusState = value instanceof StatusState ? (StatusState)value : null;
            if (statusState == null) {
               viewModel.showError(new IllegalStateException("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043d\u0435 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0430"));
            } else {
               // INFO starts the confirm handler, ERROR starts a status update with the current
               // state, and SUCCESS logs the close-button event and sets the message event; other
               // kinds are ignored.
               switch (statusState.kind) {
                  case INFO:
                     s7.f_2.z(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ConfirmClickHandler(viewModel, null), 3);
                     break;
                  case ERROR:
                     s7.f_2.z(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new StatusUpdateHandler(viewModel, statusState, null), 3);
                     break;
                  case SUCCESS:
                     viewModel.analyticsManager.logEvent(WorkerAnalyticsEvent.SELF_EMPLOYMENT_CLOSE_BUTTON_CLICKED, null);
                     ObservableViewModel.setValue(viewModel.messageEvent, Boolean.TRUE);
                     break;
                  default:
                     break;
               }
            }
            return;
         }
         case 13:
            // Only emits a navigation event; no state is read.
            ObservableViewModel.setUnit(((ResultViewModel)receiver).navigateEvent);
            return;
         case 14: {
            RequestDoneViewModel viewModel = (RequestDoneViewModel)receiver;
            // A click is ignored while deviceHolder reports active, or within 2000 ms of the last
            // accepted click. Example: with the last click at 10000 ms, a click at 11500 ms gives
            // a gap of 1500 and returns; a click at 12100 ms gives 2100 and proceeds.
            if ((Boolean)viewModel.deviceHolder.isActive() ? true : SystemClock.elapsedRealtime() - viewModel.lastClickTime < 2000L) {
               return;
            }

            // Records the click time and sets deviceHolder to TRUE before handing
            // RequestStatusLambda to s7.f_2.z; the time recorded here is what the 2000 ms check
            // compares against.
            viewModel.lastClickTime = SystemClock.elapsedRealtime();
            ObservableViewModel.setStateValue(viewModel.deviceHolder, Boolean.TRUE);
            s7.f_2.z(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new RequestStatusLambda(viewModel, null), 3);
            return;
         }
         case 15: {
            MainFormViewModel viewModel = (MainFormViewModel)receiver;
            // Retry reruns the initial load on the view model's own scope.
            InitialLoadContinuation continuation = new InitialLoadContinuation(viewModel, null);
            viewModel.scope.launch(continuation);
            return;
         }
         default: {
            PayRejectedHandler handler = (PayRejectedHandler)receiver;
            // Stores TRUE with need_hide_keyboard in the handler's params before any check, so it
            // is set even if a later check throws.
            handler.params.put(Boolean.TRUE, "need_hide_keyboard");
            // The rebill state, the card's rebill id and the amount state must all be non-null;
            // the first missing one throws IllegalStateException and nothing is started.
            Object rebillValue = handler.rebillIdState.flow.getValue();
            if (rebillValue == null) {
               throw new IllegalStateException("Required value was null.".toString());
            }
            String rebill = (String)rebillValue;
            String recurrentId = handler.card.getRebillId();
            if (recurrentId == null) {
               throw new IllegalStateException("Required value was null.".toString());
            }
            Object amountValue = handler.amountState.flow.getValue();
            if (amountValue == null) {
               throw new IllegalStateException("Required value was null.".toString());
            }
            String subscribe = (String)amountValue;
            PaymentOptions options = handler.options;
            String email = options.getCustomer().getEmail();
            PaymentInteractor interactor = handler.interactor;
            interactor.getClass();
            // Payment can start only from PaymentReadyState; any other interactor state fails the
            // check.
            if (!(interactor.state.getValue() instanceof PaymentReadyState)) {
               throw new IllegalStateException("Check failed.".toString());
            }
            // The dispatcher held by the interactor and the start action are passed to s7.f_2.z
            // with the interactor's scope.
            di.z_2 dispatcher = (di.z_2)interactor.dispatcherHolder.value;
            PaymentStartAction action = new PaymentStartAction(interactor, rebill, recurrentId, subscribe, options, email, null);
            s7.f_2.z(interactor.scope, dispatcher, null, action, 2);
            return;
         }
      }
   }

   @Override
   public final Object invoke() {
      // Returns the adapter items for the getItems kinds and Unit for the rest, so the caller gets
      // a List or Unit depending on the kind.
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            return this.getItems();
         case 1:
            return this.getItems();
         case 2:
            return this.getItems();
         case 3:
            return this.getItems();
         case 4:
            return this.getItems();
         case 5:
            this.performAction();
            return unit;
         case 6:
            this.performAction();
            return unit;
         case 7:
            this.performAction();
            return unit;
         case 8:
            this.performAction();
            return unit;
         case 9:
            return this.getItems();
         case 10:
            return this.getItems();
         case 11:
            this.performAction();
            return unit;
         case 12:
            this.performAction();
            return unit;
         case 13:
            this.performAction();
            return unit;
         case 14:
            this.performAction();
            return unit;
         case 15:
            this.performAction();
            return unit;
         default:
            this.performAction();
            return unit;
      }
   }
}
