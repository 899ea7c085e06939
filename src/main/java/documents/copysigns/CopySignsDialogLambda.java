/*
 * Gives CopySignsDialogFragment its one-argument callbacks, picked by $id. Id 0 reacts to a chosen
 * SignKeyInfo: it marks the view model as loading and launches a SignKeyResultHandler for that key
 * in the view model's scope. Id 1 replaces the adapter's items with a new list. Id 2 navigates to
 * the user identification flow when a Unit event arrives. Any other id shows or hides the progress
 * container according to a Boolean.
 */
package documents.copysigns;

import android.view.View;

import ui.binding2.DocumentTypesBinding;

import app.resources.CoroutineLaunchers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;
import ru.selvotec.feature_documents_impl.documents.presentation.copy.CopySignsDialogFragment;

import taxi.caspiy.R;

import kotlin.Unit;

import app.payment.ui.ObservableViewModel;

public final class CopySignsDialogLambda extends Lambda implements Function1 {
    public final int $id;
    /**
     * The fragment that every branch acts on; this object holds it for as long as the callback is
     * kept.
     */
    public final CopySignsDialogFragment this$0;

    public CopySignsDialogLambda(CopySignsDialogFragment copySignsDialogFragment, int i) {
        super(1);
        this.$id = i;
        this.this$0 = copySignsDialogFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$id;
        CopySignsDialogFragment copySignsDialogFragment = this.this$0;
        switch (i) {
            case 0:
                SignKeyInfo signKeyInfo = (SignKeyInfo) obj;
                Intrinsics.checkNotNullParameter(signKeyInfo, "it");
                CopySignsViewModel copySignsViewModel = copySignsDialogFragment.getScreenState();
                copySignsViewModel.getClass();
                // The loading flag is raised here, before the coroutine starts, not inside it.
                ObservableViewModel.setStateValue(copySignsViewModel.isLoading, Boolean.TRUE);
                CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(copySignsViewModel), null, null, new SignKeyResultHandler(copySignsViewModel, signKeyInfo, null), 3);
                return unit;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The whole list replaces the adapter's items, and a null list fails the check
                // above.
                copySignsDialogFragment.adapter.setItems(list);
                return unit;
            case 2:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "it");
                copySignsDialogFragment.getNavController().navigate(R.id.action_copySignsDialogFragment_to_user_identification_flow);
                return unit;
            default:
                // Unboxing throws NullPointerException if a null Boolean arrives.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr = CopySignsDialogFragment.viewBindingProperties;
                View progressContainer = ((DocumentTypesBinding) copySignsDialogFragment.viewBindingDelegate.getValue(copySignsDialogFragment, CopySignsDialogFragment.viewBindingProperties[0])).progressLayout.progressContainer;
                Intrinsics.checkNotNullExpressionValue(progressContainer, "vgProgress");
                // 0 is View.VISIBLE and 8 is View.GONE, so when the value is false the container
                // takes no layout space.
                progressContainer.setVisibility(booleanValue ? 0 : 8);
                return unit;
        }
    }
}
