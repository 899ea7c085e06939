/*
 * Handles fragment results for the requisites screen and turns them into RequisitesViewModel
 * intents. With $type 0 it reads a bottom-menu selection from the result bundle and dispatches
 * MenuRequisiteAction with the request id and the chosen item. Any other $type ignores the bundle
 * and dispatches RefreshRequisitesAction. invoke receives the request key first and the bundle
 * second, and passes them to onMenuResult in swapped order.
 */
package app.menu;

import android.os.Bundle;

import app.migration.BadgeUtils;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;

public final class MenuResultHandler extends Lambda implements Function2 {
    // selects which fragment result this handler processes
    public final int $type;
    public final RequisitesFragment fragment;

    public MenuResultHandler(RequisitesFragment requisitesFragment, int type) {
        super(2);
        this.$type = type;
        this.fragment = requisitesFragment;
    }

    public final void onMenuResult(Bundle bundle, String str) {
        int type = this.$type;
        RequisitesFragment requisitesFragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // menuRequestId must be present. A missing id fails immediately instead of
                // dispatching a menu action with no request id.
                String string = bundle.getString("menuRequestId");
                if (string == null) {
                    throw new IllegalStateException("bottom menu result: requestId can not be null".toString());
                }
                // Null when the bundle holds no menuResult of this type, which also throws below.
                BottomMenuSelectableItem bottomMenuSelectableItem = (BottomMenuSelectableItem) BadgeUtils.getParcelable(bundle, "menuResult", BottomMenuSelectableItem.class);
                if (bottomMenuSelectableItem != null) {
                    // The view model is obtained from the fragment when the result arrives. The
                    // getClass() call throws NullPointerException if it were null.
                    RequisitesViewModel createViewModel = requisitesFragment.createViewModel();
                    createViewModel.getClass();
                    SimpleSyntaxExtensionsKt.intent(createViewModel, true, new MenuRequisiteAction(string, createViewModel, bottomMenuSelectableItem, null));
                    return;
                }
                throw new IllegalStateException("bottom menu result: menuItem can not be null".toString());
            default:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // The refresh branch does not read the bundle's contents; it only requires that
                // the key and bundle are non-null.
                RequisitesViewModel createViewModel2 = requisitesFragment.createViewModel();
                createViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(createViewModel2, true, new RefreshRequisitesAction(createViewModel2, null));
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$type) {
            case 0: {
                String str = (String) obj;
                onMenuResult((Bundle) obj2, str);
                return unit;
            }
            default: {
                String str = (String) obj;
                onMenuResult((Bundle) obj2, str);
                return unit;
            }
        }
    }
}
