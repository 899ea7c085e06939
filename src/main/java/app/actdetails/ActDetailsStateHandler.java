/*
 * Applies parts of ActDetailsUiState to the fragment's views, with one Function1 per part and id
 * choosing the part. Id 0 sets the sign button's text, enabled state and visibility. Id 1 submits
 * the item list to the adapter. The other ids pass a Boolean to applyFlag, which drives the main
 * progress overlay, the light progress overlay or the pull-to-refresh indicator. Every branch
 * reaches its views through getBinding, so each one depends on the fragment's view binding.
 */
package app.actdetails;

import android.widget.FrameLayout;

import kotlin.Unit;

import com.bumptech.glide.ViewHelpers;
import com.google.android.material.textfield.CallbackRunnable;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState;

import taxi.caspiy.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActDetailsStateHandler extends Lambda implements Function1 {
    /**
     * Branch selector shared by invoke and applyFlag, fixed at construction.
     */
    public final int id;
    public final ActDetailsFragment fragment;

    public ActDetailsStateHandler(ActDetailsFragment fragment, int id) {
        super(1);
        this.id = id;
        this.fragment = fragment;
    }

    // Applies a loading or refreshing flag to the view selected by id
    public final void applyFlag(boolean value) {
        int id = this.id;
        ActDetailsFragment fragment = this.fragment;
        // Id 2 is the full progress overlay and id 3 the light one; any other id drives
        // refreshLayout.
        switch (id) {
            case 2:
                {
                    KProperty[] properties = ActDetailsFragment.delegatedProperties;
                    FrameLayout vgProgress = fragment.getBinding().progress.vgProgress;
                    Intrinsics.checkNotNullExpressionValue(vgProgress, "vgProgress");
                    ViewHelpers.setVisible(vgProgress, value);
                    return;
                }
            case 3:
                {
                    KProperty[] properties = ActDetailsFragment.delegatedProperties;
                    FrameLayout vgProgress = (FrameLayout) fragment.getBinding().lightProgress.vgProgress;
                    Intrinsics.checkNotNullExpressionValue(vgProgress, "vgProgress");
                    ViewHelpers.setVisible(vgProgress, value);
                    return;
                }
            default:
                {
                    KProperty[] properties = ActDetailsFragment.delegatedProperties;
                    fragment.getBinding().refreshLayout.setRefreshing(value);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        ActDetailsFragment fragment = this.fragment;
        switch (id) {
            case 0:
                {
                    SignButtonState state = (SignButtonState) o;
                    Intrinsics.checkNotNullParameter(state, "it");
                    KProperty[] properties = ActDetailsFragment.delegatedProperties;
                    // ACTIVE and SIGNING break out of the switch so the button is made visible
                    // below; NONE hides the button and returns early.
                    switch (state) {
                        case ACTIVE:
                            fragment.getBinding().btnDocumentDetailsSign.setText(R.string.core_sign);
                            fragment.getBinding().btnDocumentDetailsSign.setEnabled(true);
                            break;
                        case SIGNING:
                            // Disabling the button while signing means taps cannot start another
                            // submission.
                            fragment.getBinding().btnDocumentDetailsSign.setText(R.string.document_details_sign_in_progress);
                            fragment.getBinding().btnDocumentDetailsSign.setEnabled(false);
                            break;
                        case NONE:
                            {
                                FilledProgressButton signButton = fragment.getBinding().btnDocumentDetailsSign;
                                Intrinsics.checkNotNullExpressionValue(signButton, "btnDocumentDetailsSign");
                                ViewHelpers.setVisible(signButton, false);
                                return unit;
                            }
                        // Any constant other than the three above leaves the button unchanged.
                        default:
                            return unit;
                    }
                    FilledProgressButton signButton = fragment.getBinding().btnDocumentDetailsSign;
                    Intrinsics.checkNotNullExpressionValue(signButton, "btnDocumentDetailsSign");
                    ViewHelpers.setVisible(signButton, true);
                    return unit;
                }
            case 1:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // Hands the adapter the new list together with a CallbackRunnable bound to the
                    // fragment as the second argument.
                    fragment.adapter.submitList(list, new CallbackRunnable(8, fragment));
                    return unit;
                }
            case 2:
                // Unboxing throws NullPointerException if a null Boolean arrives.
                applyFlag((Boolean) o);
                return unit;
            case 3:
                applyFlag((Boolean) o);
                return unit;
            default:
                applyFlag((Boolean) o);
                return unit;
        }
    }
}
