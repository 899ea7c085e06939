package identification;

import app.resources.CoroutineLaunchers;
import app.mapper.IdentificationUiMapper;
import app.payment.ui.ChannelViewModel;
import app.progress.ProgressFactory;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;
import app.state.StateHandle;

import app.photo.state.LoadingState2;
import app.photo.state.PhotoState;

import di.e1_2;

import kotlin.collections.EmptyList;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;

/**
 * Holds the passport step state, starting with PASSPORT_OR_ID_CARD progress and no items, plus the
 * current photo state.
 */
public final class PassportViewModel
        extends ChannelViewModel
        implements SessionHolder {
    public final DelegatingFlow stateFlow;
    public final StateHandle stateHandle;
    public final IdentificationParams params;
    public final IdentificationUiMapper mapper;
    public PhotoState uiState;

    public PassportViewModel(
            ProgressFactory progressFactory,
            StateHandle stateHandle,
            IdentificationParams identificationParams,
            IdentificationUiMapper identificationUiMapper
    ) {
        this.stateHandle = stateHandle;
        this.params = identificationParams;
        this.mapper = identificationUiMapper;
        // The initial state is shown until the collector's first reload produces a mapped one.
        this.stateFlow = CoroutineLaunchers.createState(
                this,
                new IdentificationPassportState(
                        ProgressFactory.createProgress(IdentificationStep.PASSPORT_OR_ID_CARD),
                        EmptyList.INSTANCE),
                new ViewModelRefreshCollector(this, null),
                2
        );
        // Starts in the loading state until a photo result or a reload replaces it.
        this.uiState = LoadingState2.INSTANCE;
    }

    @Override
    public final DelegatingFlow getSession() {
        return stateFlow;
    }

    public final e1_2 reload() {
        // Each call launches a new coroutine and returns its handle; calls are not deduplicated.
        return org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(this, true, new CameraLaunchCoroutine(this, null));
    }
}
