/*
 * Holds one fragment plus a classId that picks which error reaction invoke performs. Most branches
 * take a Unit and show a red snackbar with a fixed string resource. Other branches show an alert
 * dialog, apply field-level input errors, or start the current activity class again. The rest show
 * an error event's text and may go back, or pop to the main screen. Every branch returns Unit, so
 * the handler can serve as a plain one-argument callback whatever it reacts to.
 */
package app.error3;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialogs.FragmentDismissListener;

import extensions.UiExtensions;

import app.orbit.unwrap.HashCombiner;

import app.payment.ui.ErrorEvent;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.fragment.BaseViewModelFragment;
import ru.selvotec.core.view.error.ProcessInputResult;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import swipeview.SnackbarBuilder;
import swipeview.StoryProgressState;

import taxi.caspiy.R;

public final class ErrorEventHandler extends Lambda implements Function1 {
    public final BaseViewModelFragment fragment;
    /**
     * Values 0 to 7 each have their own case. Any other value, including negatives, falls to the
     * default branch that pops back to mainFragment.
     */
    public final int classId;

    public ErrorEventHandler(BaseViewModelFragment baseViewModelFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = baseViewModelFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        final BaseViewModelFragment baseViewModelFragment = this.fragment;
        switch (i) {
            case 0:
                Unit unit2 = (Unit) obj;
                // Each branch casts its argument to the type it expects. A wrong type throws
                // ClassCastException, and a null argument fails this not-null check before any UI
                // work starts.
                Intrinsics.checkNotNullParameter(unit2, "it");
                FragmentActivity activity = baseViewModelFragment.requireActivity();
                String errorText = baseViewModelFragment.getString(R.string.no_internet_error);
                // The snackbar builder is styled, then build() and show() are called in that
                // order; the same sequence repeats in every snackbar branch.
                SnackbarBuilder snackbarBuilderCreateSnackbar = HashCombiner.createSnackbar(errorText, "getString(...)", activity, errorText);
                StoryProgressState storyProgressState = (StoryProgressState) snackbarBuilderCreateSnackbar.style;
                // On this style object, segmentCount and currentIndex receive colour resource ids
                // (coralRed and white), not counts or positions.
                storyProgressState.segmentCount = R.color.coralRed;
                storyProgressState.currentIndex = R.color.white;
                snackbarBuilderCreateSnackbar.build();
                snackbarBuilderCreateSnackbar.show();
                break;
            case 1:
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit3, "it");
                FragmentActivity activity2 = baseViewModelFragment.requireActivity();
                String errorText2 = baseViewModelFragment.getString(R.string.error_version_unsupported);
                SnackbarBuilder snackbarBuilderCreateSnackbar2 = HashCombiner.createSnackbar(errorText2, "getString(...)", activity2, errorText2);
                StoryProgressState storyProgressState2 = (StoryProgressState) snackbarBuilderCreateSnackbar2.style;
                storyProgressState2.segmentCount = R.color.coralRed;
                storyProgressState2.currentIndex = R.color.white;
                snackbarBuilderCreateSnackbar2.build();
                snackbarBuilderCreateSnackbar2.show();
                break;
            case 2:
                Unit unit4 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit4, "it");
                FragmentActivity activity3 = baseViewModelFragment.requireActivity();
                String errorText3 = baseViewModelFragment.getString(R.string.error_server);
                SnackbarBuilder snackbarBuilderCreateSnackbar3 = HashCombiner.createSnackbar(errorText3, "getString(...)", activity3, errorText3);
                StoryProgressState storyProgressState3 = (StoryProgressState) snackbarBuilderCreateSnackbar3.style;
                storyProgressState3.segmentCount = R.color.coralRed;
                storyProgressState3.currentIndex = R.color.white;
                snackbarBuilderCreateSnackbar3.build();
                snackbarBuilderCreateSnackbar3.show();
                break;
            case 3:
                Unit unit5 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit5, "it");
                Context context = baseViewModelFragment.requireContext();
                StringResource fromNullableInt = StringResourceResolver.fromNullableInt(R.string.circuit_breaker_error_title);
                StringResource fromNullableInt2 = StringResourceResolver.fromNullableInt(R.string.circuit_breaker_error_message);
                Intrinsics.checkNotNullParameter(fromNullableInt, "title");
                Intrinsics.checkNotNullParameter(fromNullableInt2, "message");
                // The title and message are resolved from resource ids through
                // StringResourceResolver with the fragment's context. The only button is a "got
                // it" positive button whose listener is FragmentDismissListener(2).
                final MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context, 0);
                alertDialogBuilder.setTitle(StringResourceResolver.resolve(context, fromNullableInt));
                alertDialogBuilder.setMessage(StringResourceResolver.resolve(context, fromNullableInt2));
                alertDialogBuilder.setPositiveButton(R.string.core_got_it, new FragmentDismissListener(2));
                alertDialogBuilder.create().show();
                break;
            case 4:
                Pair pair = (Pair) obj;
                // This branch expects a Pair whose first value is a list of field errors and whose
                // second is a fallback message.
                Intrinsics.checkNotNullParameter(pair, "result");
                List list = (List) pair.getFirst();
                String str = (String) pair.getSecond();
                int i2 = BaseViewModelFragment.INITIAL_STATE;
                // The activity's content root is the view group searched for input fields, so
                // fields in any part of the on-screen layout can be matched.
                View viewFindViewById = baseViewModelFragment.requireActivity().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                ViewGroup viewGroup = (ViewGroup) viewFindViewById;
                Intrinsics.checkNotNullParameter(list, "fields");
                Intrinsics.checkNotNullParameter(str, "fallbackMessage");
                // If the fragment has no view, nothing is applied or shown.
                if (baseViewModelFragment.getView() != null) {
                    // An empty error list clears any earlier input errors under the content root
                    // instead of setting new ones.
                    if (((Collection) list).isEmpty()) {
                        UiExtensions.clearInputErrors(viewGroup);
                    } else {
                        ProcessInputResult processInputResultValidateFields = UiExtensions.processInputErrors(list, viewGroup);
                        // The fallback text is shown only when no field error was placed on screen
                        // (NO_VALIDATION_ERROR or NOT_FOUND) and the text is non-empty. For
                        // example, an error naming a field absent from the layout gives NOT_FOUND
                        // and shows the fallback; with an empty fallback nothing is shown.
                        if ((processInputResultValidateFields == ProcessInputResult.NO_VALIDATION_ERROR || processInputResultValidateFields == ProcessInputResult.NOT_FOUND) && str.length() > 0) {
                            FragmentActivity activity4 = baseViewModelFragment.requireActivity();
                            SnackbarBuilder snackbarBuilder = new SnackbarBuilder(activity4);
                            snackbarBuilder.setMessage(str);
                            StoryProgressState storyProgressState4 = (StoryProgressState) snackbarBuilder.style;
                            storyProgressState4.segmentCount = R.color.coralRed;
                            storyProgressState4.currentIndex = R.color.white;
                            snackbarBuilder.build();
                            snackbarBuilder.show();
                        }
                    }
                }
                break;
            case 5:
                Unit unit6 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit6, "it");
                // The intent targets the running activity's own class, so the same screen type is
                // started afresh with the flags set below.
                Intent intent = new Intent(baseViewModelFragment.requireContext(), baseViewModelFragment.requireActivity().getClass());
                intent.setFlags(268468224);
                baseViewModelFragment.startActivity(intent);
                break;
            case 6:
                ErrorEvent errorEvent = (ErrorEvent) obj;
                Intrinsics.checkNotNullParameter(errorEvent, "it");
                FragmentActivity activity5 = baseViewModelFragment.requireActivity();
                // Title and message are joined with one space, so title "Error" and message "Try
                // later" give "Error Try later". A null part would appear as the text "null".
                String str2 = errorEvent.title + " " + errorEvent.message;
                Intrinsics.checkNotNullParameter(str2, "message");
                SnackbarBuilder snackbarBuilder2 = new SnackbarBuilder(activity5);
                snackbarBuilder2.setMessage(str2);
                StoryProgressState storyProgressState5 = (StoryProgressState) snackbarBuilder2.style;
                storyProgressState5.segmentCount = R.color.coralRed;
                storyProgressState5.currentIndex = R.color.white;
                snackbarBuilder2.build();
                snackbarBuilder2.show();
                // Only the Back action also pops the navigation back stack. Every other action
                // leaves navigation as it is after the snackbar.
                switch (errorEvent.action) {
                    case Back:
                        baseViewModelFragment.getNavController().popBackStack();
                        break;
                    default:
                        break;
                }
                break;
            case 7:
                Unit unit7 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit7, "it");
                FragmentActivity activity6 = baseViewModelFragment.requireActivity();
                String errorText4 = baseViewModelFragment.getString(R.string.empty_data_error);
                SnackbarBuilder snackbarBuilderCreateSnackbar4 = HashCombiner.createSnackbar(errorText4, "getString(...)", activity6, errorText4);
                StoryProgressState storyProgressState6 = (StoryProgressState) snackbarBuilderCreateSnackbar4.style;
                storyProgressState6.segmentCount = R.color.coralRed;
                storyProgressState6.currentIndex = R.color.white;
                snackbarBuilderCreateSnackbar4.build();
                snackbarBuilderCreateSnackbar4.show();
                break;
            default:
                Unit unit8 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit8, "it");
                // inclusive is false, so entries above mainFragment are popped while mainFragment
                // itself stays on the stack.
                baseViewModelFragment.getNavController().popBackStack(R.id.mainFragment, false);
                break;
        }
        return unit;
    }
}
