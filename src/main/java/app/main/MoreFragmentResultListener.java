/*
 * Handles fragment results for MoreFragment, and the mode set at construction picks which result
 * shape is read. Mode 0 reads a confirmation flag. Mode 1 reads a tax permission flag and passes
 * it to a forced reload. Any other mode looks for three nested bundles in turn and launches an
 * intent for the first one present. invoke receives the request key and then the bundle, and it
 * passes them to onFragmentResult in the reverse order, bundle first.
 */
package app.main;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_more_impl.presentation.MoreFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class MoreFragmentResultListener extends Lambda implements Function2 {
    /**
     * Decides the branch in onFragmentResult. All values other than 0 and 1 use the nested-bundle
     * branch.
     */
    public final int mode;
    public final MoreFragment fragment;

    public MoreFragmentResultListener(MoreFragment moreFragment, int i) {
        super(2);
        this.mode = i;
        this.fragment = moreFragment;
    }

    public final void onFragmentResult(Bundle bundle, String requestKey) {
        switch (this.mode) {
            case 0:
                // The request key is only null-checked and never read, because the mode alone
                // decides what happens.
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                MainViewModel viewModel = this.fragment.createViewModel();
                // A missing key reads as false, so only an explicit true starts the single-shot
                // collector.
                if (bundle.getBoolean("confirm_self_employment_request_key", false)) {

                    viewModel.getClass();
                    SimpleSyntaxExtensionsKt.intent(viewModel, true, (scope, continuation) -> SingleShotEffectCollectorKt.SingleShotEffectCollector(viewModel, scope, continuation));
                } else {
                    // A false or absent flag launches no intent here.
                    viewModel.getClass();

                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // getBoolean without a default also yields false for an absent key, and that value
                // is still sent to the forced reload.
                boolean getStage = bundle.getBoolean("TAX_PERMISSION_STATUS_UPDATED");

                MainViewModel viewModel2 = this.fragment.createViewModel();
                viewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(viewModel2, true, (scope, continuation) -> ForcedReloadCollectorKt.ForcedReloadCollector(viewModel2, scope, getStage, continuation));
                break;
            default:
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The checks run in order: a change request wins over a completed change, which
                // wins over a self-employment confirmation. A bundle with none of the three keys
                // does nothing.
                Bundle it = bundle.getBundle("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY");
                if (it != null) {
                    MainViewModel viewModel3 = this.fragment.createViewModel();
                    viewModel3.getClass();
                    // No collector runs for this case. The intent posts LegalFormsDestination
                    // directly as a side effect.
                    SimpleSyntaxExtensionsKt.intent(viewModel3, true, (scope, continuation) -> SimpleSyntaxExtensionsKt.postSideEffect(scope, LegalFormsDestination.INSTANCE, continuation));
                } else {
                    Bundle it2 = bundle.getBundle("LEGAL_FORM_CHANGED_RESULT_KEY");
                    if (it2 != null) {
                        MainViewModel viewModel4 = this.fragment.createViewModel();
                        viewModel4.getClass();
                        SimpleSyntaxExtensionsKt.intent(viewModel4, true, (scope, continuation) -> ActivateRouteCollectorKt.ActivateRouteCollector(viewModel4, scope, continuation));
                    } else {
                        Bundle it3 = bundle.getBundle("SELF_EMPLOYMENT_CONFIRMATION_NAVIGATION_RESULT_KEY");
                        if (it3 != null) {
                            MainViewModel viewModel5 = this.fragment.createViewModel();
                            viewModel5.getClass();
                            SimpleSyntaxExtensionsKt.intent(viewModel5, true, (scope, continuation) -> StartupEffectCollectorKt.StartupEffectCollector(scope, continuation));
                        }
                    }
                }
                break;
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All three cases are the same. The branching by mode happens inside onFragmentResult.
        Unit act = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                String requestKey = (String) obj;
                onFragmentResult((Bundle) obj2, requestKey);
                return act;
            }
            case 1: {
                String requestKey = (String) obj;
                onFragmentResult((Bundle) obj2, requestKey);
                return act;
            }
            default: {
                String requestKey = (String) obj;
                onFragmentResult((Bundle) obj2, requestKey);
                return act;
            }
        }
    }
}
