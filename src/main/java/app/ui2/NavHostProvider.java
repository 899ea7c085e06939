/*
 * Gives code that takes a no-argument Kotlin function access to the main activity's navigation
 * controller, asking the activity again on each invoke.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.MainActivity;

/**
 * Supplies the navigation controller of the main activity.
 */
public final class NavHostProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseId;

    public final MainActivity activity;

    public NavHostProvider(final MainActivity activity,final int caseId) {
        super(0);
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both branches act the same whatever caseId is. Each throws if the activity has no
        // controller yet, rather than returning null.
        switch (caseId) {
        case 0: {
            int flag = MainActivity.initialFlag;
            NavController navController = activity.getNavController();
            Intrinsics.checkNotNull(navController);
            return navController;
        }
        default: {
            int flag = MainActivity.initialFlag;
            NavController navController = activity.getNavController();
            Intrinsics.checkNotNull(navController);
            return navController;
        }
        }
    }
}
