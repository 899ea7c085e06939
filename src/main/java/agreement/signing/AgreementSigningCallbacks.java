/*
 * Renders AgreementSigningFragment's views from single state values. Each instance holds the
 * fragment and an id, and the id picks both what the argument is and which views it touches. For
 * invoke, a LoadingState toggles the progress overlay, a link string becomes the terms text, and a
 * list feeds the adapter. A Boolean goes to updateControls, which switches on the same id again.
 * Every view is reached through the fragment's getBinding8, so the fragment's view must exist
 * whenever a callback runs.
 */
package agreement.signing;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.spans.NoUnderlineSpan;
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment;

import taxi.caspiy.R;

import kotlin.reflect.KProperty;

public final class AgreementSigningCallbacks extends Lambda implements Function1 {
    public final int id;
    public final AgreementSigningFragment fragment;

    /**
     * Ids 3 and 4 copy the flag onto the switch's checked state and the button's enabled state.
     * Any other id treats the flag as signing in progress: true locks the switch and shows the
     * button's loading state, and false reverses both.
     */
    public final void updateControls(boolean boolValue) {
        switch (this.id) {
            case 3: {
                KProperty[] properties = AgreementSigningFragment.bindingProperties;
                this.fragment.getBinding8().toggleSwitch.setChecked(boolValue);
                break;
            }
            case 4: {
                KProperty[] properties = AgreementSigningFragment.bindingProperties;
                this.fragment.getBinding8().actionButton.setEnabled(boolValue);
                break;
            }
            default: {
                KProperty[] properties = AgreementSigningFragment.bindingProperties;
                this.fragment.getBinding8().toggleSwitch.setEnabled(!boolValue);
                this.fragment.getBinding8().actionButton.setLoading(boolValue);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                LoadingState loadingState = (LoadingState) p;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] properties = AgreementSigningFragment.bindingProperties;
                FrameLayout root = this.fragment.getBinding8().contentBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The overlay is shown only while the state is LOADING; any other value hides it.
                androidx.core.view.ViewKt.setVisible(root, loadingState == LoadingState.LOADING);
                return unit;
            }
            case 1: {
                String link = (String) p;
                Intrinsics.checkNotNullParameter(link, "it");
                KProperty[] properties = AgreementSigningFragment.bindingProperties;
                TextView textView = this.fragment.getBinding8().titleText;
                // The link is inserted as a format argument into the terms resource. The result is
                // then parsed as HTML, so an anchor in the resource text becomes a URLSpan.
                String string = this.fragment.requireContext().getString(R.string.agreement_signing_terms, new Object[]{link});
                Spanned fromHtml = HtmlCompat.fromHtml(string, 63);
                Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
                SpannableString spannableString = SpannableString.valueOf(fromHtml);
                Intrinsics.checkNotNullParameter(spannableString, "<this>");
                // Despite the variable name, these are the URLSpan links found across the whole
                // text; an empty array leaves the text as parsed.
                Object[] fontSpans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                Intrinsics.checkNotNullExpressionValue(fontSpans, "getSpans(...)");
                for (URLSpan urlSpanObj : (URLSpan[]) fontSpans) {
                    int spanStart = spannableString.getSpanStart(urlSpanObj);
                    int spanEnd = spannableString.getSpanEnd(urlSpanObj);
                    // A NoUnderlineSpan covers the exact range of each link, so the links keep
                    // their spans but lose the underline.
                    spannableString.setSpan(new NoUnderlineSpan(), spanStart, spanEnd, 0);
                }
                textView.setText(spannableString);
                return unit;
            }
            case 2: {
                List list = (List) p;
                Intrinsics.checkNotNullParameter(list, "it");
                // The adapter receives the list as given.
                this.fragment.adapter.setItems(list);
                return unit;
            }
            // Ids 3 and 4 and the default all unbox a Boolean and let updateControls choose the
            // view by id.
            case 3:
                updateControls(((Boolean) p).booleanValue());
                return unit;
            case 4:
                updateControls(((Boolean) p).booleanValue());
                return unit;
            default:
                updateControls(((Boolean) p).booleanValue());
                return unit;
        }
    }

    /**
     * super(1) marks this as a one-argument function.
     */
    public AgreementSigningCallbacks(AgreementSigningFragment agreementSigningFragment, final int id) {
        super(1);
        this.id = id;
        this.fragment = agreementSigningFragment;
    }
}
