/*
 * Suspend lambda that turns each ActsState into an ActsUiState and hands it to the fragment's
 * renderer. create makes a fresh copy that holds the incoming state; invoke builds that copy and
 * runs its body at once. invokeSuspend does the mapping without suspending: it picks a title from
 * the act group, converts each ActModel to an ActItem of id and name, and derives the empty-hint
 * flag.
 */
package acts;

import app.acts.ActItem;
import app.acts.state.ActsState;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

import kotlin.Unit;

import app.binding6.ModelWatcher;

public final class ActsStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ActsState that create stores here and that invokeSuspend reads; it is null on the
     * instance that has not gone through create.
     */
    public Object state;
    public final ActsFragment fragment;

    public ActsStateMapper(ActsFragment actsFragment, Continuation completion) {
        super(2, completion);
        this.fragment = actsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActsStateMapper actsStateMapper = new ActsStateMapper(this.fragment, continuation);
        actsStateMapper.state = obj;
        return actsStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body runs synchronously, and Unit is returned whatever invokeSuspend yields.
        ActsStateMapper actsStateMapper = (ActsStateMapper) create((ActsState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        actsStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        ActsState actsState = (ActsState) this.state;
        ActsFragment actsFragment = this.fragment;
        ModelWatcher modelWatcher = actsFragment.getRenderer();
        // Both the renderer (the screen's model watcher) and the mapper (the injected presenter)
        // must be set before states arrive; otherwise this throws an uninitialized property error.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        if (actsFragment.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(actsState, "state");
        int titleRes;
        // Each known group maps to its own title string. UNKNOWN gives 0, which becomes a null
        // title, so the toolbar title is cleared. Any other value throws
        // NoWhenBranchMatchedException.
        switch (actsState.group) {
            case PENDING_EMPLOYEE_SIGNATURE:
                titleRes = R.string.acts_wait_mine_sign;
                break;
            case PENDING_COMPANY_SIGNATURE:
                titleRes = R.string.acts_wait_company;
                break;
            case SIGNED:
                titleRes = R.string.acts_signed;
                break;
            case UNKNOWN:
                titleRes = 0;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        StringResource title = titleRes != 0 ? StringResourceResolver.fromNullableInt(titleRes) : null;
        List items = actsState.acts;
        // Sizes the list to the source's size when it is a Collection and otherwise to 10.
        ArrayList actItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
        for (ActModel model : (Iterable<ActModel>) items) {
            actItems.add(new ActItem(model.getId(), model.getName()));
        }
        boolean isLoading = actsState.isLoading;
        boolean isRefreshing = actsState.isRefreshing;
        // The hint shows only when nothing is loading or refreshing and there are no acts. For
        // example, an empty list during a refresh gives false, so the empty hint never appears
        // alongside a spinner.
        boolean shouldShowNoActsHint = !isLoading && !isRefreshing && items.isEmpty();
        // One new ActsUiState is pushed on each state, even if it equals the previous one.
        modelWatcher.update(new ActsUiState(actItems, shouldShowNoActsHint, isLoading, isRefreshing, title));
        return Unit.INSTANCE;
    }
}
