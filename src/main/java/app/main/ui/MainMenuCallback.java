/*
 * Turns one-argument callbacks of the main fragment into a single Function1 whose invoke branches
 * on the index fixed at construction. Each branch casts the argument to the type it expects. It
 * then does one of these: fills the navigation menu, launches a coroutine on the fragment's
 * lifecycle scope, shows or hides the progress container, selects a bottom-navigation item,
 * forwards a deep link string, or reports a menu tap to the screen's view model. An argument of
 * the wrong type fails at the cast with a ClassCastException.
 */
package app.main.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import kotlin.Pair;
import kotlin.Unit;

import app.companies.sync.HomeViewModel;

import app.payment.ui.ObservableViewModel;

import app.resources.CoroutineLaunchers;

import androidx.lifecycle.LifecycleOwnerKt;

import deeplink2.SessionHolder;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent;
import ru.selvotec.features.main.presentation.MainFragment;

import taxi.caspiy.R;

import kotlin.reflect.KProperty;

/**
 * Single-argument callbacks of {@link MainFragment}, selected by {@code index}.
 *
 * <p>Instances:<br>
 * - index 0, 3: populate the navigation menu from a loaded pair<br>
 * - index 1, 7: start requests (bottom navigation job, notification permission)<br>
 * - index 2: progress visibility<br>
 * - index 4, 5: menu item selection<br>
 * - index 6: deep link navigation<br>
 * - other indexes: navigation menu item clicks
 */
public final class MainMenuCallback extends Lambda implements Function1 {

    /**
     * Fixed at construction, it picks both the branch in invoke and the variant inside the helper
     * methods, so one helper serves two indexes.
     */
    public final int index;
    public final MainFragment fragment;

    public MainMenuCallback(MainFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Index 4 goes through setSelectedItemId on the bottom navigation view. Every other index, 5
     * in practice, only looks the item up and marks it checked, and an id with no matching item is
     * silently ignored.
     */
    public final void selectMenuItem(int itemId) {
        MainFragment f = fragment;
        switch (index) {
            case 4: {
                KProperty[] props = MainFragment.delegatedProperties;
                f.getBottomNavBinding().bottomNavigation.setSelectedItemId(itemId);
                break;
            }
            default: {
                KProperty[] props = MainFragment.delegatedProperties;
                MenuItem item = f.getBottomNavBinding().bottomNavigation.getMenu().findItem(itemId);
                if (item != null) item.setChecked(true);
                break;
            }
        }
    }

    /**
     * Unpacks the pair as a menu list and a Boolean and fills the navigation menu. Index 0 passes
     * true as the last argument, and any other index (3 from invoke) passes false. A null pair
     * throws before any cast, and parts of other types fail at the casts.
     */
    public final void onItemsLoaded(Pair tuple) {
        MainFragment f = fragment;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(tuple, "<name for destructuring parameter 0>");
                Object menuList = tuple.getFirst();
                Object isRestorable = tuple.getSecond();
                MainFragment.populateNavigationMenu(f, (List) menuList,
                        (Boolean) isRestorable, true);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(tuple, "<name for destructuring parameter 0>");
                Object menuList = tuple.getFirst();
                Object isRestorable = tuple.getSecond();
                MainFragment.populateNavigationMenu(f, (List) menuList,
                        (Boolean) isRestorable, false);
                break;
            }
        }
    }

    /**
     * Index 1 launches BottomNavUpdateJob on the fragment's lifecycle scope. Any other index (7
     * from invoke) launches NotificationPermissionTask, but only on API level 33 or higher, so
     * older devices get no request at all.
     */
    public final void onStartRequested(Unit unit) {
        MainFragment f = fragment;
        switch (index) {
            case 1: {
                Intrinsics.checkNotNullParameter(unit, "it");
                KProperty[] props = MainFragment.delegatedProperties;
                f.getClass();
                CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(f), null, null,
                        new BottomNavUpdateJob(f, null), 3);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(unit, "it");
                KProperty[] props = MainFragment.delegatedProperties;
                f.getClass();
                if (Build.VERSION.SDK_INT >= 33) {
                    CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(f), null, null,
                            new NotificationPermissionTask(f, null), 3);
                }
                break;
            }
        }
    }

    /**
     * Every handled branch returns Unit.INSTANCE, and only the deep link branch can end in an
     * exception on its own.
     */
    @Override
    public Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        MainFragment f = fragment;
        switch (index) {
            case 0:
                onItemsLoaded((Pair) p1);
                return unit;
            case 1:
                onStartRequested((Unit) p1);
                return unit;
            case 2: {
                // Unboxing throws NullPointerException on a null argument. True shows the progress
                // container, and false removes it from layout with GONE rather than INVISIBLE.
                boolean isLoading = (Boolean) p1;
                KProperty[] props = MainFragment.delegatedProperties;
                View vgProgress = f.getBottomNavBinding().content.progressContainer;
                Intrinsics.checkNotNullExpressionValue(vgProgress, "vgProgress");
                vgProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                return unit;
            }
            case 3:
                onItemsLoaded((Pair) p1);
                return unit;
            case 4:
                selectMenuItem(((Number) p1).intValue());
                return unit;
            case 5:
                selectMenuItem(((Number) p1).intValue());
                return unit;
            case 6: {
                String input = (String) p1;
                Intrinsics.checkNotNullParameter(input, "it");
                SessionHolder deepLinkNav = f.deepLinkNavigation;
                if (deepLinkNav != null) {
                    CoroutineLaunchers.emit((navigation.DeeplinkNavigator) deepLinkNav, input);
                    return unit;
                }
                // deepLinkNavigation is a late-initialised property: while it is still null this
                // call throws UninitializedPropertyAccessException, so the throw below it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("deepLinkNavigation");
                throw null;
            }
            case 7:
                onStartRequested((Unit) p1);
                return unit;
            // Any index not listed above treats the argument as a tapped MenuItem. Its id is
            // always published to the view model's navigation event, and only the documents graph
            // id also logs DOCS_BUTTON_PRESSED with no extra parameters.
            default: {
                MenuItem item = (MenuItem) p1;
                Intrinsics.checkNotNullParameter(item, "it");
                HomeViewModel vm = f.getScreenState();
                int menuId = item.getItemId();
                vm.getNavigationEvent().setValue(menuId);
                if (menuId == R.id.documents_graph) {
                    WorkerAnalyticsEvent event = WorkerAnalyticsEvent.DOCS_BUTTON_PRESSED;
                    vm.getAnalyticsManager().logEvent(event, null);
                }
                return unit;
            }
        }
    }
}
