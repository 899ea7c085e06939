package app.requisites2;

import android.widget.FrameLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;
import kotlin.reflect.KProperty;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import androidx.core.view.ViewKt;
import com.google.android.material.textfield.IndexedRunnable;

public final class RequisitesPopUpObserver extends Lambda implements Function1 {
    public final int index;
    public final RequisitesPopUpFragment fragment;

    public RequisitesPopUpObserver(RequisitesPopUpFragment requisitesPopUpFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = requisitesPopUpFragment;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        RequisitesPopUpFragment requisitesPopUpFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                requisitesPopUpFragment.adapter.submitList((List) obj, new IndexedRunnable(13, requisitesPopUpFragment));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((LoadingState) obj, "it");
                KProperty[] kPropertyArr = RequisitesPopUpFragment.bindingProperties;
                FrameLayout root = requisitesPopUpFragment.getBinding().includedLayout.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The overlay is visible only for LOADING; LOADED or any other value hides it.
                ViewKt.setVisible(root, obj == LoadingState.LOADING);
                return unit;
            default:
                // Any Number is accepted and converted to a long, so an Integer id 7 becomes 7L.
                long longValue = ((Number) obj).longValue();
                // The view model is read through the fragment's viewModel holder at call time.
                RequisitesViewModel requisitesViewModel = (RequisitesViewModel) requisitesPopUpFragment.viewModel.getValue();
                requisitesViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(requisitesViewModel, true, new OrdersMapState(longValue, requisitesViewModel, null));
                return unit;
        }
    }
}
