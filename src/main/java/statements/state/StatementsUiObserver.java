/*
 * A one-argument callback bound to a StatementsFragment whose classId picks how it handles the
 * value. 0 binds CompanyInfo to the toolbar helper, 1 hands a list to the adapter, 2 applies a
 * LoadingState to the content and refresh views, 3 shows or hides the empty text, and any other id
 * sends a click intent. Each branch casts its argument to its own type, so a handler must only
 * receive values of that type.
 */
package statements.state;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;

import java.util.List;

import app.statements.StatementClickAction;
import app.statements.StatementsViewModel;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;

import kotlin.reflect.KProperty;

import app.payment.ui.CompanyInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import statements.items.StatementUiModel;

import toolbar.CircuitBreakerStateFactory;

public final class StatementsUiObserver extends Lambda implements Function1 {
    public final int classId;
    public final StatementsFragment $tmp0;

    public StatementsUiObserver(StatementsFragment statementsFragment, int i) {
        super(1);
        this.classId = i;
        this.$tmp0 = statementsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        StatementsFragment statementsFragment = this.$tmp0;
        switch (this.classId) {
            case 0:
                CompanyInfo companyInfo = (CompanyInfo) p0;
                Intrinsics.checkNotNullParameter(companyInfo, "it");
                CircuitBreakerStateFactory circuitBreakerStateFactory = statementsFragment.companyToolbarHelper;
                // companyToolbarHelper must be set before company info arrives; otherwise an
                // uninitialized-property exception is thrown.
                if (circuitBreakerStateFactory != null) {
                    circuitBreakerStateFactory.bindCompanyInfo(companyInfo);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("companyToolbarHelper");
                throw null;
            case 1:
                List list = (List) p0;
                Intrinsics.checkNotNullParameter(list, "it");
                statementsFragment.adapter.setItems(list);
                return unit;
            case 2:
                LoadingState loadingState = (LoadingState) p0;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] kPropertyArr = StatementsFragment.delegatedProperties;
                FrameLayout frameLayout = statementsFragment.getViewBinding().contentState.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // The content state view shows only for LOADING and the refresh spinner only for
                // REFRESHING, so LOADED hides both.
                androidx.core.view.ViewKt.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                statementsFragment.getViewBinding().refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                return unit;
            case 3:
                boolean booleanValue = ((Boolean) p0).booleanValue();
                KProperty[] kPropertyArr2 = StatementsFragment.delegatedProperties;
                TextView textView = statementsFragment.getViewBinding().titleView;
                Intrinsics.checkNotNullExpressionValue(textView, "tvStatementsEmpty");
                // Follows areStatementsEmpty directly, which StatementsStateMapper sets only when
                // loading has finished with no statements.
                androidx.core.view.ViewKt.setVisible(textView, booleanValue);
                return unit;
            default:
                StatementUiModel statementUiModel = (StatementUiModel) p0;
                Intrinsics.checkNotNullParameter(statementUiModel, "it");
                // The clicked model is carried inside StatementClickAction to the view model.
                StatementsViewModel viewModel = statementsFragment.createViewModel();
                viewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, false, new StatementClickAction(statementUiModel, null));
                return unit;
        }
    }
}
