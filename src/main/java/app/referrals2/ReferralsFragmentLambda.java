/*
 * One function object serves four fragment callbacks, chosen by switchId: list item spacing, the
 * toolbar title, the adapter's items, and the loading indicators. Each case casts the single
 * argument to the type it expects, so a mismatched switchId and argument throws
 * ClassCastException. Case 0 returns a pixel count and the other cases return Unit.
 */
package app.referrals2;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function1;

import referrals.ReferralInviterTitleItem;
import referrals.ReferralStatusItem;
import referrals.ReferralInviteesFilterItem;
import referrals.ReferralProgressItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;

import kotlin.Unit;

public final class ReferralsFragmentLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke. Any value other than 0, 1 or 2 takes the loading-state branch.
     */
    public final int switchId;
    public final ReferralsFragment fragment;

    public ReferralsFragmentLambda(ReferralsFragment referralsFragment, int i) {
        super(1);
        this.switchId = i;
        this.fragment = referralsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.switchId;
        ReferralsFragment referralsFragment = this.fragment;
        switch (i) {
            case 0: {
                // Spacing below the item at the position, chosen by the item and the one after it
                int position = ((Number) obj).intValue();
                // getOrNull makes both lookups return null past the end of the list, so the last
                // item has no next item and falls to the non-filter branches.
                List list = (List) referralsFragment.adapter.getItems();
                Intrinsics.checkNotNullExpressionValue(list, "getItems(...)");
                Object diffItem = CollectionsKt.getOrNull(list, position);
                List list2 = (List) referralsFragment.adapter.getItems();
                Intrinsics.checkNotNullExpressionValue(list2, "getItems(...)");
                Object nextItem = CollectionsKt.getOrNull(list2, position + 1);
                int spacing;
                // Worked cases: a title followed by a filter gives 0 dp, a progress item gives 8
                // dp, and a status item gives 0 dp. Any other item gives 8 dp before a filter and
                // 16 dp otherwise, and that includes a title not followed by a filter and the last
                // item.
                if (!(diffItem instanceof ReferralInviterTitleItem) || !(nextItem instanceof ReferralInviteesFilterItem)) {
                    if (!(diffItem instanceof ReferralProgressItem)) {
                        if (diffItem instanceof ReferralStatusItem) {
                            spacing = checks.Checks.dpToPx(0);
                        } else if (!(nextItem instanceof ReferralInviteesFilterItem)) {
                            spacing = checks.Checks.dpToPx(16);
                        } else {
                            spacing = checks.Checks.dpToPx(8);
                        }
                    } else {
                        spacing = checks.Checks.dpToPx(8);
                    }
                } else {
                    spacing = checks.Checks.dpToPx(0);
                }
                return spacing;
            }
            case 1: {
                StringResource stringResource = (StringResource) obj;
                Intrinsics.checkNotNullParameter(stringResource, "it");
                // The StringResource is resolved against the fragment context, so this needs the
                // fragment attached, because requireContext throws otherwise.
                referralsFragment.getBinding().tbReferrals.setTitle(StringResourceResolver.resolve(referralsFragment.requireContext(), stringResource));
                return unit;
            }
            case 2: {
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "it");
                // Replaces the adapter's items with the given list. The spacing branch reads the
                // same adapter list, so spacing follows this update.
                referralsFragment.adapter.setItems(list3);
                return unit;
            }
            default: {
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                // REFRESHING shows the swipe spinner and LOADING shows the progress overlay. Any
                // other state hides both, and since the state is a single value, the two never
                // show together.
                referralsFragment.getBinding().srReferrals.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout root = referralsFragment.getBinding().layoutReferralsProgress.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(root, loadingState == LoadingState.LOADING);
                return unit;
            }
        }
    }
}
