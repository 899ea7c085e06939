package tin.editing;

import ac.Intrinsics;

import android.widget.FrameLayout;

import bf.Unit;

import com.bumptech.glide.c_2;
import com.google.android.material.textfield.TextInputEditText;

import mb.ErrorType;

import nf.Function1;

import of.KotlinLambda;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;

import uf.KProperty;

/**
 * Callback whose behaviour is picked by index: 0 renders loading state, any other value renders
 * the tin text.
 */
public final class TinEditingBinder extends KotlinLambda implements Function1 {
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
                // Null input fails fast in both branches.
                Intrinsics.h(loadingState, "loadingState");
                KProperty[] properties = TinEditingFragment.PROPERTIES;
                FrameLayout root = tinEditingFragment.getBinding().progress.root;
                Intrinsics.g(root, "getRoot(...)");
                // The progress overlay is shown only while loading; NONE and LOADED hide it.
                c_2.Q(root, loadingState == LoadingState.LOADING);
                break;
            default:
                String str = (String) obj;
                Intrinsics.h(str, "tin");
                KProperty[] properties2 = TinEditingFragment.PROPERTIES;
                TextInputEditText textInputEditText = tinEditingFragment.getBinding().tinInput;
                Intrinsics.g(textInputEditText, "etTinEditingInput");
                // Pushes the tin value into the input field.
                ErrorType.S(textInputEditText, str);
                break;
        }
        return unit;
    }
}
