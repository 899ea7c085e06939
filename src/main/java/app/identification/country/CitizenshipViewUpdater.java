/*
 * Render callback bound to an IdentificationListBinding, with its role chosen by kind. Kind 0
 * pushes an IdentificationProgress into the progress toolbar. Any other kind shows or hides the
 * footer's progress container according to a Boolean. Both return Unit.
 */
package app.identification.country;

import android.widget.FrameLayout;

import identification.presentation.binding.IdentificationListBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

public final class CitizenshipViewUpdater extends Lambda implements Function1 {
    public final int kind;
    public final IdentificationListBinding viewBinding;

    public CitizenshipViewUpdater(IdentificationListBinding identificationListBinding, int i) {
        super(1);
        this.kind = i;
        this.viewBinding = identificationListBinding;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        IdentificationListBinding identificationListBinding = this.viewBinding;
        switch (i) {
            case 0:
                IdentificationProgress identificationProgress = (IdentificationProgress) obj;
                // Kind 0 needs a non-null progress; checkNotNullParameter throws on null.
                Intrinsics.checkNotNullParameter(identificationProgress, "it");
                identificationListBinding.progressToolbar.setProgress(identificationProgress);
                return unit;
            default:
                // Unboxing makes a null argument throw NullPointerException. true makes the
                // container visible and false hides it.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FrameLayout frameLayout = identificationListBinding.footer.progressContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "vgProgress");
                androidx.core.view.ViewKt.setVisible(frameLayout, booleanValue);
                return unit;
        }
    }
}
