package logging;

import com.scottyab.rootbeer.util.QLog;

/** Stand-in: RootBeer's log (QLog) under the name the 3-D Secure SDK's security checker uses. */
public final class SecurityLog {
    private SecurityLog() {
    }

    public static void warn(Object message) {
        QLog.w(message);
    }

    public static void error(Object message) {
        QLog.e(message);
    }
}
