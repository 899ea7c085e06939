package app.ui2;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(activity,"this$0");
        Intrinsics.checkNotNullParameter(controller,"<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter( destination,"destination");
        // The destination's h is stored before refresh, so refresh sees the destination just
        // navigated to.
        final InactivityMonitor mainViewModel = activity.getMainViewModel();
        mainViewModel.destinationId = destination.h;
        mainViewModel.refresh();
    }
}
