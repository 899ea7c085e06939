package identification.flow;

import app.payment.ui.ChannelViewModel;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;
import approval.PhotoApproveRequestKey;
import biometric.auth.PhotoStorage;
import circuit.breaker.CacheHolder;
import di.Navigator;
import java.util.List;
import kotlin.collections.EmptyList;
import app.resources.CoroutineLaunchers;
import photostate.LoadingState;
import photostate.PhotoState;
import progress.ProgressFactory;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;

public final class IdentificationSelfieViewModel
extends ChannelViewModel implements SessionHolder
{
  public final IdentificationParams params;
  public final PhotoApproveRequestKey dispatchers;
  public PhotoState result;
  public final CacheHolder photoUploader;
  public final PhotoStorage photoStorage;
  public final DelegatingFlow state;
  public IdentificationSelfieViewModel(ProgressFactory progressFactory, IdentificationParams params, PhotoApproveRequestKey dispatchers, CacheHolder photoUploader, PhotoStorage photoStorage)
  {
    this.params = params;
    this.dispatchers = dispatchers;
    this.photoUploader = photoUploader;
    this.photoStorage = photoStorage;
    // Initial state: the selfie step's progress, no items, not loading.
    IdentificationProgress progress = ProgressFactory.createProgress(IdentificationStep.SELFIE);
    List items = EmptyList.INSTANCE;
    boolean isLoading = false;
    // The initial coroutine is passed here so it runs when the container is created, which may
    // happen before the next line.
    state = CoroutineLaunchers.createState(this, new IdentificationSelfieState(items, progress, isLoading), new InitialLoadCoroutine(this, null), 2);
    // The field is assigned after createState, so anything reading result during creation still
    // sees null.
    result = LoadingState.INSTANCE;
  }

  @Override // app.settings.SessionHolder
  public final DelegatingFlow getSession() {
    return this.state;
  }
  public final Navigator sendSelfie()
  {
    // Launched on the view model's scope; the returned Navigator is whatever d0 yields.
    return org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(this, true, new EmitSelfieNavigation(this, null));
  }
}
