/*
 * The passport step's view model, driven by a state flow. The state starts as the
 * PASSPORT_OR_ID_CARD progress with an empty item list, and ViewModelRefreshCollector calls reload
 * whenever the flow invokes it. reload launches a CameraLaunchCoroutine intent. The photo status
 * lives separately in uiState, which callers overwrite before calling reload, and getSession
 * exposes the flow to SessionHolder users.
 */
package identification;

import app.resources.CoroutineLaunchers;
import passportmapping.PassportUiObserver;
import app.payment.ui.ChannelViewModel;
import identification.presentation.factory.ProgressFactory;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;
import interactors.IdentificationInteractor;

import photostates.PhotoLoadingState;
import photostates.PhotoState;

import kotlinx.coroutines.Job;

import kotlin.collections.EmptyList;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;

public final class PassportViewModel
        extends ChannelViewModel
        implements SessionHolder {
    public final DelegatingFlow stateFlow;
    public final IdentificationInteractor stateHandle;
    public final IdentificationParams params;
    public final PassportUiObserver mapper;
    public PhotoState uiState;

    public PassportViewModel(
            ProgressFactory progressFactory,
            IdentificationInteractor stateHandle,
            IdentificationParams identificationParams,
            PassportUiObserver identificationUiMapper
    ) {
        this.stateHandle = stateHandle;
        this.params = identificationParams;
        this.mapper = identificationUiMapper;
        // The state flow is built with this view model, the initial state and a refresh collector
        // that calls reload.
        this.stateFlow = CoroutineLaunchers.createState(
                this,
                new IdentificationPassportState(
                        ProgressFactory.createProgress(IdentificationStep.PASSPORT_OR_ID_CARD),
                        EmptyList.INSTANCE),
                new ViewModelRefreshCollector(this, null),
                2
        );
        // Starts as loading. PhotoResultListener replaces it with SuccessState, and
        // PassportSubscriberLambda sets it back to loading.
        this.uiState = PhotoLoadingState.INSTANCE;
    }

    @Override
    public final DelegatingFlow getSession() {
        return stateFlow;
    }

    public final Job reload() {
        // Each call starts a new intent job rather than reusing a running one.
        return org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(this, true, new CameraLaunchCoroutine(this, null));
    }
}
