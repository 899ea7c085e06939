/*
 * Routes a CompoundButton's checked-state change to one of two targets. The first is a Function1
 * callback, which receives the new state as a Boolean. The second is an AgreementSigningFragment,
 * whose view model starts a ToggleLoadingFlow intent with that state. Any other kind ignores the
 * event.
 */
package ui.listeners;

import android.widget.CompoundButton;


import agreement.signing.AgreementSigningViewModel;
import agreement.signing.ToggleLoadingFlow;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import com.google.android.material.chip.Chip;



import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import java.util.regex.Pattern;


import kotlin.reflect.KProperty;

import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared checked-change listener; {@code kind} selects which target the event is forwarded to.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged: 1 Function1, 2 AgreementSigningFragment. target must
     * be of the matching type, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                Function1 function1 = (Function1) target;
                Intrinsics.checkNotNullParameter(function1, "$onSwitchStateChanged");
                function1.invoke(Boolean.valueOf(isChecked));
                return;
            case 2:
                AgreementSigningFragment agreementSigningFragment = (AgreementSigningFragment) target;
                KProperty[] kPropertyArr = AgreementSigningFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(agreementSigningFragment, "this$0");
                AgreementSigningViewModel viewModel = agreementSigningFragment.getViewModel();
                // The getClass() call only acts as a null check: a missing view model throws
                // NullPointerException before the intent starts.
                viewModel.getClass();
                // The intent is started through Orbit's simple syntax, passing true and a
                // ToggleLoadingFlow that captures the view model and isChecked.
                SimpleSyntaxExtensionsKt.intent(viewModel, true, new ToggleLoadingFlow(viewModel, isChecked, null));
                return;
        }
    }
}
