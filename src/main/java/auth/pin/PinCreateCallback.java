/*
 * One callback type serves several PinCreateFragment bindings, and invoke chooses the behaviour by
 * kind. Kind 0 sets the title text and kind 1 sets the subtitle, hiding it when empty. Kind 2
 * clears the pin view when an empty pin arrives, kind 3 toggles the toolbar's right button, and
 * any other kind submits the pin to the view model as a PinEnteredIntent. Each branch casts its
 * argument to the type it expects and returns Unit.
 */
package auth.pin;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.core_views.view.pin.PinView;
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment;

public final class PinCreateCallback extends Lambda implements Function1 {
    public final int kind;
    public final PinCreateFragment fragment;

    public PinCreateCallback(PinCreateFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 2 acts only on an empty string and ignores a non-empty one; every other kind sends the
     * pin, whatever its length, to the view model.
     */
    public final void handlePin(String pin) {
        int kind = this.kind;
        PinCreateFragment fragment = this.fragment;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(pin, "it");
                if (pin.length() == 0) {
                    PinView pinView = fragment.getBinding().pinView;
                    // The pin is cleared before refresh so the redraw shows no digits, and
                    // listeners are notified last with the now-empty pin.
                    pinView.pin = "";
                    pinView.refresh();
                    pinView.onPinChanged.invoke(pinView.pin);
                }
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(pin, "it");
                    PinCreateViewModel viewModel = (PinCreateViewModel) fragment.viewModel$delegate.getValue();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new PinEnteredIntent(pin, viewModel, null));
                    return;
                }
        }
    }

    public final void showText(StringResource resource) {
        int kind = this.kind;
        PinCreateFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(resource, "it");
                    fragment.getBinding().tvPinTitle.setText(StringResourceResolver.resolve(fragment.U(), resource));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(resource, "it");
                    String text = StringResourceResolver.resolve(fragment.U(), resource);
                    View subtitleView = fragment.getBinding().tvPinSubtitle;
                    Intrinsics.checkNotNullExpressionValue(subtitleView, "tvPinSubtitle");
                    // An empty resolved string sets GONE so the subtitle takes no space, and any
                    // non-empty one sets VISIBLE; visibility is set before the text itself.
                    subtitleView.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
                    fragment.getBinding().tvPinSubtitle.setText(text);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                showText((StringResource) obj);
                return unit;
            case 1:
                showText((StringResource) obj);
                return unit;
            case 2:
                handlePin((String) obj);
                return unit;
            case 3:
                {
                    boolean visible = (Boolean) obj;
                    fragment.getBinding().toolbar.setRightCustomButtonVisible(visible);
                    return unit;
                }
            default:
                handlePin((String) obj);
                return unit;
        }
    }
}
