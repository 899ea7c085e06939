/*
 * A callback that reports a failed key generation for one user. invoke builds a GenerateKeys error
 * state from the user id and the key-generation error text, posts it to the view model's
 * identification holder wrapped in an IdentificationStatePayload, and returns true. defaultAction
 * later reads that state as a request to generate keys again for the same id.
 */
package identification2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;

import taxi.caspiy.R;

import app.payment.ui.ObservableViewModel;

public final class ShowKeyGenerationError extends Lambda implements Function0 {
   public final IdentificationViewModel viewModel;
   public final long userId;

   public ShowKeyGenerationError(IdentificationViewModel identificationViewModel, long userId) {
      super(0);

      this.viewModel = identificationViewModel;
      this.userId = userId;
   }

   public final Object invoke() {
      // The user id stored at construction goes into the error state, so a retry from
      // defaultAction uses that same id.
      IdentificationState.Error.GenerateKeys errorState = new IdentificationState.Error.GenerateKeys(
            this.userId,
            StringResourceResolver.fromNullableInt(R.string.identification_status_generate_keys_error)
      );
      ObservableViewModel.postValue(
            this.viewModel.identificationState,
            new IdentificationStatePayload(errorState)
      );
      return Boolean.valueOf(true);
   }
}
