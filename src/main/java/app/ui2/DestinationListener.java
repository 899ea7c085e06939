package app.ui2;

import sessions.r_2;

import android.os.Bundle;

import app.functions.b0_2;
import app.functions.f0_2;
import app.functions.o_2;

import ru.selvotec.MainActivity;

import session.timeout.InactivityMonitor;

public final class DestinationListener implements o_2 {

    public final MainActivity activity;

    public DestinationListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final f0_2 controller, final b0_2 destination, final Bundle arguments) {
        int flag = MainActivity.initialFlag;
        r_2.h(activity,"this$0");
        r_2.h(controller,"<anonymous parameter 0>");
        r_2.h( destination,"destination");
        // The destination's h is stored before refresh, so refresh sees the destination just
        // navigated to.
        final InactivityMonitor mainViewModel = activity.getMainViewModel();
        mainViewModel.destinationId = destination.h;
        mainViewModel.refresh();
    }
}
