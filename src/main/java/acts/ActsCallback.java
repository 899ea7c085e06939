/*
 * Runs one-argument callbacks for the acts screen, with the branch fixed by kind at construction.
 * Boolean values show or hide the empty text or the progress layout, or drive the swipe-refresh
 * spinner. A list goes to the adapter, and a StringResource, or null, sets the toolbar title. An
 * ActItem sends an ActSelector intent to the view model. Every branch returns Unit, and each
 * instance serves only the single purpose its kind selects.
 */
package acts;

import android.view.View;

import app.acts.ActItem;
import app.acts.state.ActSelector;
import app.acts.state.ActsViewModel;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ActsCallback extends Lambda implements Function1 {
    public final ActsFragment fragment;
    /**
     * Selects the branch in both invoke and applyValue. Kinds 0, 3 and 4 expect a Boolean, 1 a
     * List and 2 a StringResource or null; any other value expects an ActItem. A wrong argument
     * type fails with ClassCastException.
     */
    public final int kind;

    public ActsCallback(ActsFragment actsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = actsFragment;
    }

    /**
     * Kind 0 sets the empty text and kind 3 the progress root to View.VISIBLE (0) when true or
     * View.GONE (8) when false. Any other kind passes the flag to the swipe-refresh layout; from
     * invoke, only kind 4 reaches that branch.
     */
    public final void applyValue(boolean value) {
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = ActsFragment.propertyReferences;
                View tvEmpty = this.fragment.getBinding18().tvEmpty;
                Intrinsics.checkNotNullExpressionValue(tvEmpty, "tvEmpty");
                tvEmpty.setVisibility(value ? 0 : 8);
                return;
            case 3:
                KProperty[] kPropertyArr2 = ActsFragment.propertyReferences;
                View root = this.fragment.getBinding18().layoutProgress.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(value ? 0 : 8);
                return;
            default:
                KProperty[] kPropertyArr3 = ActsFragment.propertyReferences;
                this.fragment.getBinding18().srActs.setRefreshing(value);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applyValue(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The list is passed on to the adapter as received; a null list fails the check
                // above first.
                this.fragment.adapter.p(list);
                return unit;
            case 2:
                StringResource stringResource = (StringResource) obj;
                KProperty[] kPropertyArr = ActsFragment.propertyReferences;
                // A null resource clears the toolbar title. Otherwise the resource is resolved to
                // text with the value of the fragment's U() before it is set.
                this.fragment.getBinding18().tbActs.setTitle(stringResource != null ? StringResourceResolver.resolve(this.fragment.U(), stringResource) : null);
                return unit;
            case 3:
                applyValue(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                applyValue(((Boolean) obj).booleanValue());
                return unit;
            default:
                ActItem actItem = (ActItem) obj;
                Intrinsics.checkNotNullParameter(actItem, "it");
                ActsViewModel viewModel = this.fragment.createViewModel();
                viewModel.getClass();
                // The tapped item is wrapped in an ActSelector and sent as an Orbit intent on the
                // fragment's view model; the ActItem must be non-null or the check above throws.
                SimpleSyntaxExtensionsKt.intent(viewModel, true, new ActSelector(actItem, null));
                return unit;
        }
    }
}
