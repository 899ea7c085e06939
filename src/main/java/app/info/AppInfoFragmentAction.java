/*
 * One Function1 type serves four fragment callbacks chosen by kind. Kind 0 pushes a list into the
 * fragment's adapter, and kind 1 maps a LoadingState onto the progress views and the swipe-refresh
 * layout. Kind 2 asks the view model to open a link, and any other kind treats the argument as an
 * agreement id and asks the view model to handle a click on it. The last two hand the work to the
 * view model as an orbit intent and do not touch views.
 */
package app.info;

import android.widget.FrameLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import androidx.core.view.ViewKt;

import org.jetbrains.annotations.Nullable;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_app_info.presentation.AppInfoFragment;

/** Обработчики экрана: список, состояние загрузки, открытие ссылки и выбор соглашения. */
public final class AppInfoFragmentAction extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; the argument type must match that branch, or its cast throws
     * ClassCastException.
     */
    public final int kind;
    public final AppInfoFragment fragment;

    public AppInfoFragmentAction(AppInfoFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    @Nullable
    public final Object invoke(final Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean enabled = true;
        AppInfoFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    List list = (List) arg;
                    Intrinsics.checkNotNullParameter(list, "items");
                    fragment.adapter.setItems(list);
                    return unit;
                }
            case 1:
                {
                    LoadingState state = (LoadingState) arg;
                    Intrinsics.checkNotNullParameter(state, "loadingState");
                    KProperty[] delegatedProperties = AppInfoFragment.delegatedProperties;
                    FrameLayout progress = fragment.getBinding().layoutAppInfoProgress.vgProgress;
                    Intrinsics.checkNotNullExpressionValue(progress, "vgProgress");
                    // Each indicator maps to one state: LOADING shows the full progress overlay,
                    // REFRESHING spins the swipe layout, and LIGHT_LOADING shows the light
                    // overlay; any other state hides all three.
                    ViewKt.setVisible(progress, state == LoadingState.LOADING);
                    fragment.getBinding().srlAppInfo.setRefreshing(state == LoadingState.REFRESHING);
                    FrameLayout lightProgress = (FrameLayout) fragment.getBinding().layoutAppInfoLightProgress.vgProgress;
                    Intrinsics.checkNotNullExpressionValue(lightProgress, "vgProgress");
                    LoadingState lightLoading = LoadingState.LIGHT_LOADING;
                    ViewKt.setVisible(lightProgress, state == lightLoading);
                    // Pull-to-refresh is disabled only during LIGHT_LOADING; for example,
                    // REFRESHING leaves it enabled while its spinner runs.
                    fragment.getBinding().srlAppInfo.setEnabled(state == lightLoading ? false : enabled);
                    return unit;
                }
            case 2:
                {
                    String url = (String) arg;
                    Intrinsics.checkNotNullParameter(url, "url");
                    CompanyTermsViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    SimpleSyntaxExtensionsKt.intent(viewModel, true, new OpenLinkHandler(url, null));
                    return unit;
                }
            default:
                {
                    // The id may arrive as any Number, such as a boxed Long, and is narrowed with
                    // longValue.
                    long agreementId = ((Number) arg).longValue();
                    CompanyTermsViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    SimpleSyntaxExtensionsKt.intent(viewModel, true, new AgreementClickHandler(viewModel, agreementId, null));
                    return unit;
                }
        }
    }
}
