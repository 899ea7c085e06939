/*
 * One-argument callback bound to a ProfileFragment, with its behaviour chosen by kind. Kind 0
 * pushes a new item list into the fragment's adapter. Kind 1 maps a LoadingState onto the progress
 * overlay and the pull-to-refresh indicator. Any other kind turns a clicked ProfileInfoRowItem
 * into a ProfileRowClickAction intent on the view model. Every branch returns Unit.
 */
package app.profile;

import android.widget.FrameLayout;

import java.util.List;

import app.ui.diff.DiffItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import profile.rowitem.ProfileInfoRowItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;
import kotlin.reflect.KProperty;

public final class ProfileStateConsumer extends Lambda implements Function1 {

    public final int kind;
    public final ProfileFragment fragment;

    public ProfileStateConsumer(ProfileFragment profileFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                List<? extends DiffItem> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                fragment.adapter.submitList(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] properties = ProfileFragment.delegatedProperties;
                FrameLayout root = fragment.getViewBinding5().progress.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The overlay shows only for LOADING and the refresh spinner only for REFRESHING,
                // so LOADED hides both and the two never show together.
                androidx.core.view.ViewKt.setVisible(root, loadingState == LoadingState.LOADING);
                fragment.getViewBinding5().refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                return unit;
            default:
                ProfileInfoRowItem profileInfoRowItem = (ProfileInfoRowItem) obj;
                Intrinsics.checkNotNullParameter(profileInfoRowItem, "it");
                ProfileViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // The tapped row is passed into the intent, which runs on the view model rather
                // than here.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ProfileRowClickAction(viewModel, profileInfoRowItem, null));
                return unit;
        }
    }

}
