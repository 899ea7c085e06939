/*
 * Destination listener that keeps a navigation bar's menu selection in step with the current
 * destination. It holds the bar only through a WeakReference, so registering it does not keep the
 * view reachable. Once the view has been collected, the next callback unregisters the listener
 * from its controller. Otherwise, each menu item is checked when its id equals h of some
 * destination produced from the new one.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.l_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.functions.b0_2;
import app.functions.f0_2;
import app.functions.o_2;

public final class MenuDestinationListener implements o_2 {
    public final WeakReference navViewRef;
    public final f0_2 navController;

    public MenuDestinationListener(WeakReference weakReference, f0_2 navController) {
        this.navViewRef = weakReference;
        this.navController = navController;
    }

    @Override // m2.o_2
    public final void a(f0_2 navController, b0_2 destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        l_2 navigationBarView = (l_2) this.navViewRef.get();
        if (navigationBarView == null) {
            // The view is gone, so stop listening for destination changes
            f0_2 ownController = this.navController;
            // getClass() throws on a null controller before the removal is attempted.
            ownController.getClass();
            ownController.p.remove(this);
            return;
        }
        Menu menu = navigationBarView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        int size = menu.size();
        // Items are only ever checked here, never unchecked; the first matching destination ends
        // the inner scan for that item.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            int itemId = item.getItemId();
            int ignored = b0_2.j;
            Iterator it = ai.o_2.f0(destination, m2.b_2.i).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (((b0_2) it.next()).h == itemId) {
                    item.setChecked(true);
                    break;
                }
            }
        }
    }
}
