/*
 * A one-argument callback tied to the TIN editing fragment whose behaviour is picked by index.
 * Index 0 takes a LoadingState and shows or hides the progress overlay, and any other index takes
 * the TIN string and writes it into the input field. It always returns Unit, and it reads the
 * fragment's binding on each call rather than holding on to it.
 */
package tin.editing;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import kotlin.Unit;

import androidx.core.view.ViewKt;
import com.google.android.material.textfield.TextInputEditText;

import mb.ErrorType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;

import kotlin.reflect.KProperty;

public final class TinEditingBinder extends Lambda implements Function1 {
    public final int index;
    public final TinEditingFragment fragment;

    public TinEditingBinder(TinEditingFragment tinEditingFragment, int index) {
        super(1);
        this.index = index;
        this.fragment = tinEditingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.index;
        Unit unit = Unit.INSTANCE;
        TinEditingFragment tinEditingFragment = this.fragment;
        switch (mode) {
            case 0:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "loadingState");
                KProperty[] properties = TinEditingFragment.PROPERTIES;
                FrameLayout root = tinEditingFragment.getBinding().progress.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The overlay is visible only for LOADING; NONE, LOADED or any other state hides
                // it.
                ViewKt.setVisible(root, loadingState == LoadingState.LOADING);
                break;
            default:
                String str = (String) obj;
                // A null TIN fails this check before the input field is touched, so the field
                // keeps its old text.
                Intrinsics.checkNotNullParameter(str, "tin");
                KProperty[] properties2 = TinEditingFragment.PROPERTIES;
                TextInputEditText textInputEditText = tinEditingFragment.getBinding().etTinEditingInput;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTinEditingInput");
                app.views.EditTextUtils.setText(textInputEditText, str);
                break;
        }
        return unit;
    }
}
