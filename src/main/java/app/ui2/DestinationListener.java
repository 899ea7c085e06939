/*
 * Keeps the activity's inactivity monitor told which navigation destination is showing: each
 * destination change stores the new id on the monitor and then refreshes it.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ru.selvotec.MainActivity;

import session.timeout.InactivityMonitor;

public final class DestinationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public DestinationListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(final NavController controller, final NavDestination destination, final Bundle arguments) {
        int flag = MainActivity.initialFlag;
        Intrinsics.checkNotNullParameter(activity,"this$0");
        Intrinsics.checkNotNullParameter(controller,"<anonymous parameter 0>");
        // A null destination throws before the monitor is touched.
        Intrinsics.checkNotNullParameter( destination,"destination");
        final InactivityMonitor mainViewModel = activity.getMainViewModel();
        // The id is stored before refresh so that the refresh works from the destination just
        // reached.
        mainViewModel.destinationId = destination.getId();
        mainViewModel.refresh();
    }
}
