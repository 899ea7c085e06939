/*
 * Three callbacks bound to one StatementTemplatesFragment and chosen by $arity. 0 hands a new item
 * list to the fragment's adapter; 1 shows or hides the empty text, the progress view and the
 * refresh indicator for a LoadingState; any other value sends a template selection to the view
 * model. Each returns Unit.
 */
package templateui;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;

import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;

import templateitems.TemplateItem;

import statements.actions.SelectTemplateAction;

import statements.actions.StatementTemplatesViewModel;

public final class TemplatesEventHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final int $arity;
    public final StatementTemplatesFragment fragment;

    public TemplatesEventHandler(final StatementTemplatesFragment statementTemplatesFragment, final int id) {
        super(1);
        this.$arity = id;
        this.fragment = statementTemplatesFragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$arity;
        StatementTemplatesFragment statementTemplatesFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                // The list goes to the adapter as it is, with no filtering or copying here.
                statementTemplatesFragment.getAdapterBase().setItems(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingState, "it");
                kotlin.reflect.KProperty[] properties = StatementTemplatesFragment.properties;
                AppCompatTextView appCompatTextView = statementTemplatesFragment.getBinding().emptyText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvEmpty");
                // At most one indicator is on at a time: EMPTY shows the text, LOADING shows the
                // progress view and REFRESHING shows the refresh indicator. Any other state, such
                // as LOADED, turns all three off.
                androidx.core.view.ViewKt.setVisible(appCompatTextView, loadingState == LoadingState.EMPTY);
                FrameLayout root = statementTemplatesFragment.getBinding().progress.rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(root, loadingState == LoadingState.LOADING);
                statementTemplatesFragment.getBinding().refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                return unit;
            default:
                TemplateItem templateItem = (TemplateItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templateItem, "it");
                // createViewModel is called on every selection; the chosen item's id must be
                // non-null before it is wrapped in a SelectTemplateAction and queued through
                // intent.
                StatementTemplatesViewModel viewModel = statementTemplatesFragment.createViewModel();
                viewModel.getClass();
                String templateId = templateItem.id;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templateId, "templateId");
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new SelectTemplateAction(templateId, null));
                return unit;
        }
    }
}
