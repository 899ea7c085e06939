/*
 * Connects the bank card form page in a WebView to the creation screen. Page script calls onResult
 * with a JSON string, and the fragment's result adapter parses it into a BankCardFormResult. The
 * result then goes to the view model as an orbit intent that runs BankCardCreateLambda.
 */
package app.lanlevel;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.JavascriptInterface;

import com.squareup.moshi.Moshi;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardFormResult;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.LanleVelCreationFragment;

public final class BankCardFormResultListener {
    public final LanleVelCreationFragment fragment;

    public BankCardFormResultListener(LanleVelCreationFragment lanleVelCreationFragment) {
        this.fragment = lanleVelCreationFragment;
    }

    /**
     * Only methods with this annotation can be called from page script once the object is added to
     * the WebView as a JavaScript interface.
     */
    @JavascriptInterface
    public final void onResult(String str) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(str, "data");
        LanleVelCreationFragment lanleVelCreationFragment = this.fragment;
        LanleVelCreationViewModel lanleVelCreationViewModel = lanleVelCreationFragment.getViewModel();
        Object fromJson = lanleVelCreationFragment.getResultAdapter().fromJson(str);
        // fromJson yields null for a JSON null literal, and this check turns that into an
        // exception instead of casting null.
        Intrinsics.checkNotNull(fromJson);
        BankCardFormResult bankCardFormResult = (BankCardFormResult) fromJson;
        // getClass here only forces a null check on the view model before it is used.
        lanleVelCreationViewModel.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(lanleVelCreationViewModel, true, new BankCardCreateLambda(lanleVelCreationViewModel, bankCardFormResult));
    }
}
