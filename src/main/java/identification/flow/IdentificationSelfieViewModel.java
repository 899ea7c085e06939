/*
 * Drives the selfie step of user identification. The constructor keeps the injected collaborators
 * and creates the state container with an initial state (SELFIE step progress, no items, not
 * loading) and InitialLoadCoroutine, which calls sendSelfie. Fragment callbacks write the current
 * photo outcome into result and then call sendSelfie, which launches an EmitSelfieNavigation
 * intent. getSession hands the same state flow to observers.
 */
package identification.flow;

import app.payment.ui.ChannelViewModel;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;
import app.cards.PhotoApproveRequestKey;
import interactors.IdentificationInteractor;
import circuit.breaker.CacheHolder;
import kotlinx.coroutines.Job;
import java.util.List;
import kotlin.collections.EmptyList;
import app.resources.CoroutineLaunchers;
import photostates.PhotoLoadingState;
import photostates.PhotoState;
import identification.presentation.factory.ProgressFactory;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;

public final class IdentificationSelfieViewModel
extends ChannelViewModel implements SessionHolder
{
  public final IdentificationParams params;
  public final PhotoApproveRequestKey dispatchers;
  /**
   * Current photo outcome, starting as PhotoLoadingState; PhotoResultListener sets a SuccessState
   * and SelfieActionHandler resets it, each just before calling sendSelfie.
   */
  public PhotoState result;
  public final CacheHolder photoUploader;
  public final IdentificationInteractor photoStorage;
  public final DelegatingFlow state;
  public IdentificationSelfieViewModel(ProgressFactory progressFactory, IdentificationParams params, PhotoApproveRequestKey dispatchers, CacheHolder photoUploader, IdentificationInteractor photoStorage)
  {
    this.params = params;
    this.dispatchers = dispatchers;
    this.photoUploader = photoUploader;
    this.photoStorage = photoStorage;
    IdentificationProgress progress = ProgressFactory.createProgress(IdentificationStep.SELFIE);
    List items = EmptyList.INSTANCE;
    boolean isLoading = false;
    // InitialLoadCoroutine is passed as the container's start action and calls sendSelfie on this
    // view model.
    state = CoroutineLaunchers.createState(this, new IdentificationSelfieState(items, progress, isLoading), new InitialLoadCoroutine(this, null), 2);
    result = PhotoLoadingState.INSTANCE;
  }

  @Override // app.settings.SessionHolder
  public final DelegatingFlow getSession() {
    return this.state;
  }
  /**
   * Each call launches a new intent; nothing here cancels a Job from an earlier call.
   */
  public final Job sendSelfie()
  {
    // Launched on the view model's scope; the returned Job is the launched intent's.
    return org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(this, true, new EmitSelfieNavigation(this, null));
  }
}
