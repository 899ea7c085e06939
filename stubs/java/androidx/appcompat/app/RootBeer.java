package androidx.appcompat.app;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

import rootcheck.RootPaths;

/**
 * Stand-in for the members of RootBeer (com.scottyab:rootbeer-lib) that the shrinker merged under
 * this name and that the 3-D Secure SDK's SdkSecurityChecker calls; the library keeps them private.
 * The checks are RootBeer's: an installed package from a list, a binary in one of the su paths.
 */
public class RootBeer {
    public final Context context;
    public boolean loggingEnabled = true;

    public RootBeer(Context context) {
        this.context = context;
    }

    public boolean isAnyPackageFromListInstalled(List<String> packages) {
        PackageManager pm = context.getPackageManager();
        for (String packageName : packages) {
            try {
                pm.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    public static boolean checkForBinary(String filename) {
        for (String path : RootPaths.getPaths()) {
            if (new File(path, filename).exists()) {
                return true;
            }
        }
        return false;
    }
}
