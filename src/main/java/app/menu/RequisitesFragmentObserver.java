/*
 * Callback object that applies one kind of view-model output to a RequisitesFragment, chosen by
 * $type. Type 0 submits the item list to the adapter, and type 1 shows either the progress card or
 * the swipe spinner for the loading state. Types 2 and 3 toggle the FAB and the empty-list text.
 * Type 4 starts LoadMessagesJob for a requisite id, and any higher type starts RequisiteMenuAction
 * for it. Each callback reads the fragment's binding when it runs instead of caching it.
 */
package app.menu;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;

public final class RequisitesFragmentObserver extends Lambda implements Function1 {
    // selects which fragment update this observer performs
    public final int $type;
    public final RequisitesFragment fragment;

    public RequisitesFragmentObserver(RequisitesFragment requisitesFragment, int type) {
        super(1);
        this.$type = type;
        this.fragment = requisitesFragment;
    }

    public final void handleRequisiteId(long requisiteId) {
        int type = this.$type;
        RequisitesFragment requisitesFragment = this.fragment;
        switch (type) {
            case 4:
                // Only type 4 takes this branch; every other type reaching this method dispatches
                // RequisiteMenuAction instead.
                RequisitesViewModel createViewModel = requisitesFragment.createViewModel();
                // getClass() throws NullPointerException if the fragment returned no view model,
                // before any intent is posted.
                createViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(createViewModel, true, new LoadMessagesJob(createViewModel, requisiteId, null));
                break;
            default:
                RequisitesViewModel createViewModel2 = requisitesFragment.createViewModel();
                createViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(createViewModel2, true, new RequisiteMenuAction(createViewModel2, requisiteId, null));
                break;
        }
    }

    public final void setControlVisible(boolean visible) {
        int type = this.$type;
        RequisitesFragment requisitesFragment = this.fragment;
        switch (type) {
            // Type 2 drives the create FAB. The default branch serves type 3 and drives the
            // empty-list text.
            case 2: {
                KProperty[] properties = RequisitesFragment.bindingProperties;
                FloatingActionButton fabRequisites = requisitesFragment.getBinding().fabRequisites;
                Intrinsics.checkNotNullExpressionValue(fabRequisites, "fabRequisites");
                ViewKt.setVisible(fabRequisites, visible);
                break;
            }
            default: {
                KProperty[] properties = RequisitesFragment.bindingProperties;
                TextView tvRequisitesEmpty = requisitesFragment.getBinding().tvRequisitesEmpty;
                Intrinsics.checkNotNullExpressionValue(tvRequisitesEmpty, "tvRequisitesEmpty");
                ViewKt.setVisible(tvRequisitesEmpty, visible);
                break;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t10) {
        Unit unit = Unit.INSTANCE;
        int type = this.$type;
        RequisitesFragment requisitesFragment = this.fragment;
        switch (type) {
            case 0: {
                List list = (List) t10;
                Intrinsics.checkNotNullParameter(list, "it");
                // The list goes to the fragment's adapter together with an i_2 object built from
                // the fragment.
                requisitesFragment.adapter.submitList(list, new com.google.android.material.textfield.i_2(12, requisitesFragment));
                return unit;
            }
            case 1: {
                LoadingState loadingState = (LoadingState) t10;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] properties = RequisitesFragment.bindingProperties;
                FrameLayout frameLayoutRoot = requisitesFragment.getBinding().layoutProgress.root;
                Intrinsics.checkNotNullExpressionValue(frameLayoutRoot, "getRoot(...)");
                // The progress card shows only for LOADING and the swipe spinner only for
                // REFRESHING. LOADED hides both, and the two indicators never show together.
                ViewKt.setVisible(frameLayoutRoot, loadingState == LoadingState.LOADING);
                requisitesFragment.getBinding().srRequisites.setRefreshing(loadingState == LoadingState.REFRESHING);
                return unit;
            }
            case 2:
                // Values arrive boxed; a null or non-Boolean value fails at the cast or unboxing.
                setControlVisible(((Boolean) t10).booleanValue());
                return unit;
            case 3:
                setControlVisible(((Boolean) t10).booleanValue());
                return unit;
            case 4:
                // Ids arrive as any Number and are converted to long before dispatch.
                handleRequisiteId(((Number) t10).longValue());
                return unit;
            default:
                handleRequisiteId(((Number) t10).longValue());
                return unit;
        }
    }
}
