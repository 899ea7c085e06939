/*
 * Drives the identification status screen. It keeps the identification state and the
 * key-generation state in observable holders, and sends one-off commands for key-generation
 * requests, errors, repeating the verification and closing. With no state given, the constructor
 * resets the holder and launches IdentificationResultHandler. With a state given, it publishes
 * that state and reacts to it at once through handleState. handleState turns a contractor-approve
 * state into a generate-keys event carrying the id and passport, and an approved state into local
 * key generation. defaultAction maps the current state to the screen's one button.
 */
package identification2;

import app.flow.FunctionsHolder;
import circuit.breaker.CacheHolder;
import androidx.lifecycle.ViewModelKt;
import app.documents.SigningRepository;
import command.Command;
import kotlin.jvm.internal.Intrinsics;
import app.resources.CoroutineLaunchers;
import holder.DeviceHolder;
import timber.log.Timber;
import ru.selvotec.core.data.security.PinStorage;
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;
import app.polling.LoggingTree;
import kotlin.Pair;
import app.payment.ui.ObservableViewModel;

public final class IdentificationViewModel extends ObservableViewModel {
   /**
    * Receives a pair of true and the current identification payload when key generation starts.
    */
   public final DeviceHolder keysState;
   public final DeviceHolder identificationState;
   /**
    * Receives pairs of id and passport for a contractor-approve state; the screen reacts to these
    * instead of keys being generated here.
    */
   public final Command generateKeysEvents;
   public final Command errorEvents;
   public final Long userId;
   public final CacheHolder repository;
   public final SigningRepository keysRepository;
   public final FunctionsHolder analyticsManager;
   /** Tells the status screen that the user asked to pass the verification again. */
   public final Command flowRerequestEvents = new Command();
   /** Tells the status screen to close. */
   public final Command closeEvents = new Command();

   public IdentificationViewModel(IdentificationState state, Long userId, CacheHolder repository,
                                  SigningRepository keysRepository, FunctionsHolder analyticsManager, PinStorage pinkman) {
      super(pinkman);

      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      Intrinsics.checkNotNullParameter(pinkman, "pinkman");
      this.userId = userId;
      this.repository = repository;
      this.keysRepository = keysRepository;
      this.analyticsManager = analyticsManager;
      this.keysState = new DeviceHolder();
      this.identificationState = new DeviceHolder();
      this.generateKeysEvents = new Command();
      this.errorEvents = new Command();
      // With no state given, the holder is set to the reset marker before
      // IdentificationResultHandler is launched, so observers see the reset first.
      if (state == null) {
         ObservableViewModel.setValue(this.identificationState, ResetPayload.RESET);
         CoroutineLaunchers.launch(
               ViewModelKt.getViewModelScope(this),
               null,
               null,
               new IdentificationResultHandler(this, null),
               3
         );
      } else {
         // Setting is synchronous, so handleState right after reads the supplied state.
         ObservableViewModel.setValue(
               this.identificationState,
               new IdentificationStatePayload(state)
         );
         handleState(this);
      }

   }

   /**
    * Reads whatever the identification holder holds now. A payload that is not an
    * IdentificationStatePayload, such as the reset marker, is ignored, and so is any state other
    * than contractor approve or approved.
    */
   public static void handleState(IdentificationViewModel viewModel) {
      Payload payload = (Payload) viewModel.identificationState.data.getValue();
      if (payload instanceof IdentificationStatePayload) {
         IdentificationState state = ((IdentificationStatePayload)payload).state;
         if (state instanceof IdentificationState.ContractorApprove) {
            // The id comes from the state itself, not from the userId field.
            Long id = state.getId();
            IdentificationState.ContractorApprove approve = (IdentificationState.ContractorApprove)state;
            Pair passport = new Pair(id, approve.getPassport());
            ObservableViewModel.setValue(viewModel.generateKeysEvents, passport);
         } else if (state instanceof IdentificationState.Success.Approved) {
            // An approved state starts key generation here, while a contractor approve only sends
            // an event.
            viewModel.generateKeys(state.getId());
         }
      }

   }

   /**
    * Posts the pair of true and the current identification payload to keysState, then launches
    * ResultHandler with the given id in the view model scope. On a failed key generation,
    * ShowKeyGenerationError posts an error state with the same id, which defaultAction can retry.
    */
   public final void generateKeys(long userId) {
      LoggingTree logger = LoggingTree.forest;
      logger.setTag("ViewModelExecute");
      logger.debug("generateKeys", new Object[0]);
      Pair generateKeys = new Pair(Boolean.TRUE, this.identificationState.data.getValue());
      ObservableViewModel.postValue(this.keysState, generateKeys);
      CoroutineLaunchers.launch(
            ViewModelKt.getViewModelScope(this),
            null,
            null,
            new ResultHandler(this, userId, null),
            3
      );
   }

   /**
    * The status screen's one button, whose label follows the state: a failed key generation
    * generates the keys again, a failed upload loads the state again, a rejected or unloadable
    * verification is passed again, and every other state (approved, in review) closes the screen.
    */
   public final void defaultAction() {
      Object payload = this.identificationState.data.getValue();
      // Any other payload gives a null state, which can only match the empty-payload check or fall
      // through to closing.
      IdentificationState state = payload instanceof IdentificationStatePayload ? ((IdentificationStatePayload) payload).state : null;
      // This is checked before the broader Error branch, so a key failure generates keys again
      // instead of reloading the state.
      if (state instanceof IdentificationState.Error.GenerateKeys) {
         generateKeys(state.getId());
      } else if (state instanceof IdentificationState.Error) {
         // The holder goes back to the reset marker before the state is loaded again, matching the
         // constructor's path when no state is given.
         ObservableViewModel.setValue(this.identificationState, ResetPayload.RESET);
         CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, new IdentificationResultHandler(this, null), 3);
      } else if (state instanceof IdentificationState.Success.Reject || payload instanceof EmptyPayload) {
         ObservableViewModel.setUnit(this.flowRerequestEvents);
      } else {
         onCloseClick();
      }
   }

   public final void onCloseClick() {
      // Both the button's fallback and the close button end here, by firing closeEvents with no
      // data.
      ObservableViewModel.setUnit(this.closeEvents);
   }
}
