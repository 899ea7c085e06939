/*
 * Applies single-value updates for the create-statement fragment, with the kind fixed at
 * construction deciding what the value is. Kinds 0 to 2 push parts of a CreateStatementUiState
 * onto the screen: the item list into the adapter, the button state onto the create button, and
 * the loading state onto the loading overlay and the swipe-refresh view. Kind 3 and higher take a
 * string and start a view-model intent through handleValue. Every path returns Unit.
 */
package app.statement.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import app.statements.create.PlaceholderRangeLoader;
import app.statements.create.StatementTemplateViewModel;
import app.statements.create.WorkplaceItemCollector;

import kotlin.Unit;

import androidx.core.view.ViewKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;

import kotlin.reflect.KProperty;

public final class StateCallback extends Lambda implements Function1 {
    public final CreateStatementFragment fragment;
    public final int switching_field;

    public StateCallback(CreateStatementFragment createStatementFragment, int i) {
        super(1);
        this.switching_field = i;
        this.fragment = createStatementFragment;
    }

    /**
     * invoke only reaches this for kind 3 and above. Kind 3 loads a placeholder range for the
     * given code, and every higher kind collects the workplace item with the given id.
     */
    public final void handleValue(String value) {
        StatementTemplateViewModel createViewModel;
        switch (this.switching_field) {
            case 3:
                Intrinsics.checkNotNullParameter(value, "code");
                createViewModel = this.fragment.createViewModel();
                createViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(createViewModel, true, new PlaceholderRangeLoader(value, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(value, "id");
                createViewModel = this.fragment.createViewModel();
                createViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(createViewModel, true, new WorkplaceItemCollector(value, createViewModel, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                List<Object> it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The adapter's whole item list is replaced by the list taken from the new
                // snapshot.
                this.fragment.adapter.setItems(it);
                return Unit.INSTANCE;
            case 1:
                ControlState it2 = (ControlState) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                KProperty[] kPropertyArr = CreateStatementFragment.viewBindingDelegates;
                CreateStatementFragment createStatementFragment = this.fragment;
                // Any state other than DISABLED keeps the button enabled; LOADING also turns on
                // its loading display, so a button stays clickable while loading.
                createStatementFragment.getViewBinding().spCreateStatement.setEnabled(it2 != ControlState.DISABLED);
                createStatementFragment.getViewBinding().spCreateStatement.setLoading(it2 == ControlState.LOADING);
                return Unit.INSTANCE;
            case 2:
                LoadingState it3 = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                KProperty[] kPropertyArr2 = CreateStatementFragment.viewBindingDelegates;
                CreateStatementFragment createStatementFragment2 = this.fragment;
                FrameLayout frameLayout = createStatementFragment2.getViewBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // The full-screen overlay shows only for LOADING and the swipe spinner only for
                // REFRESHING, so LOADED hides both and the two never show at the same time.
                ViewKt.setVisible(frameLayout, it3 == LoadingState.LOADING);
                createStatementFragment2.getViewBinding().swipeRefreshLayout.setRefreshing(it3 == LoadingState.REFRESHING);
                return Unit.INSTANCE;
            case 3:
                handleValue((String) obj);
                return Unit.INSTANCE;
            default:
                handleValue((String) obj);
                return Unit.INSTANCE;
        }
    }
}
