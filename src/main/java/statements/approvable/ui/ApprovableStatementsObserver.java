/*
 * One Function1 class covers three observer roles for an ApprovableStatementsFragment, chosen by
 * the type given at construction. It pushes a new item list into the fragment's adapter, or shows
 * the empty text, progress view and pull-to-refresh indicator from a LoadingState. For a clicked
 * StatementUiModel, it starts a FindStatementCoroutine intent on the view model returned by
 * createViewModel. Every branch returns Unit.
 */
package statements.approvable.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;

import statements.approval.ApprovingStatementsViewModel;
import statements.approval.FindStatementCoroutine;
import statements.items.StatementUiModel;

final public class ApprovableStatementsObserver extends Lambda implements Function1 {
    public final int type;
    public final ApprovableStatementsFragment fragment;

    public ApprovableStatementsObserver(ApprovableStatementsFragment approvableStatementsFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = approvableStatementsFragment;
    }

    // type 0 receives the item list, type 1 the loading state, any other type a clicked statement
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ApprovableStatementsFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // The casts are unchecked, so a value of the wrong kind for this type throws
                // ClassCastException; a null passes the cast and then fails the not-null check.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                fragment.adapter.setItems(list);
                return unit;
            }
            case 1: {
                LoadingState state = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // EMPTY, LOADING and REFRESHING each turn on exactly one indicator, and any other
                // state turns all three off. For example, REFRESHING hides the empty text and
                // progress view and keeps the swipe spinner running.
                AppCompatTextView tvEmpty = fragment.getViewBinding().emptyText;
                Intrinsics.checkNotNullExpressionValue(tvEmpty, "tvEmpty");
                androidx.core.view.ViewKt.setVisible(tvEmpty, state == LoadingState.EMPTY);
                View loadingRoot = fragment.getViewBinding().progress.getRoot();
                Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(loadingRoot, state == LoadingState.LOADING);
                fragment.getViewBinding().refreshLayout.setRefreshing(state == LoadingState.REFRESHING);
                return unit;
            }
            default: {
                StatementUiModel item = (StatementUiModel) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // A click only queues an intent with the clicked item; no view is changed directly
                // in this branch.
                ApprovingStatementsViewModel viewModel = fragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, false, new FindStatementCoroutine(item, null));
                return unit;
            }
        }
    }
}
