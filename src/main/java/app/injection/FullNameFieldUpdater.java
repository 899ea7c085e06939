/*
 * One-argument callbacks that push state values into the full-name screen, with caseIndex choosing
 * the callback. Index 0 takes a LoadingState and shows the progress overlay only while that state
 * is LOADING. Indexes 1, 2 and any other take a string and write it into the first, middle or last
 * name field through ErrorType.applyText. Each call reaches its views through
 * fragment.getBinding() when it runs, and does not keep view references between calls.
 */
package app.injection;

import android.widget.FrameLayout;

import androidx.core.view.ViewKt;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_profile_impl.fullname.FullNameEditingFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import common.ErrorType;

public final class FullNameFieldUpdater extends Lambda implements Function1 {
    /**
     * In invoke, index 0 expects a LoadingState and every other index expects a String; an
     * argument of the wrong type throws ClassCastException.
     */
    public final int caseIndex;
    public final FullNameEditingFragment fragment;

    public FullNameFieldUpdater(FullNameEditingFragment fullNameEditingFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = fullNameEditingFragment;
    }

    /**
     * The default branch handles the last name, so index 3 and above end up here. Index 0 would
     * also land here if updateField were called directly with a string.
     */
    public final void updateField(String str) {
        switch (this.caseIndex) {
            case 1: {
                // Intrinsics.checkNotNullParameter throws on a null string before the field is
                // touched, so a null name never reaches the view.
                Intrinsics.checkNotNullParameter(str, "it");
                KProperty[] properties = FullNameEditingFragment.delegatedProperties;
                TextInputEditText textInputEditText = this.fragment.getBinding().etFullNameEditingFirstname;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "etFullNameEditingFirstname");
                ErrorType.applyText(textInputEditText, str);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(str, "it");
                KProperty[] properties = FullNameEditingFragment.delegatedProperties;
                TextInputEditText textInputEditText = this.fragment.getBinding().etFullNameEditingMiddlename;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "etFullNameEditingMiddlename");
                ErrorType.applyText(textInputEditText, str);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "it");
                KProperty[] properties = FullNameEditingFragment.delegatedProperties;
                TextInputEditText textInputEditText = this.fragment.getBinding().etFullNameEditingLastname;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "etFullNameEditingLastname");
                ErrorType.applyText(textInputEditText, str);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] properties = FullNameEditingFragment.delegatedProperties;
                FrameLayout frameLayout = this.fragment.getBinding().layoutFullNameEditingProgress.rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // The overlay shows only for LOADING; LOADED or NONE hides it.
                ViewKt.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                // Returns Unit so the callback fits Function1, whose result callers do not use.
                return Unit.INSTANCE;
            case 1:
                updateField((String) obj);
                return Unit.INSTANCE;
            case 2:
                updateField((String) obj);
                return Unit.INSTANCE;
            default:
                updateField((String) obj);
                return Unit.INSTANCE;
        }
    }
}
