package rootcheck;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for RootBeer's package-private com.scottyab.rootbeer.Const under the name the 3-D Secure
 * SDK uses: the same lists, read from the library's own class.
 */
public final class RootPaths {
    public static final String[] knownRootAppsPackages = field("knownRootAppsPackages");
    public static final String[] knownDangerousAppsPackages = field("knownDangerousAppsPackages");
    public static final String[] pathsThatShouldNotBeWritable = field("pathsThatShouldNotBeWritable");

    private RootPaths() {
    }

    /** The directories searched for su and other binaries, each ending with a separator. */
    public static String[] getPaths() {
        try {
            Method method = Class.forName("com.scottyab.rootbeer.Const").getDeclaredMethod("getPaths");
            method.setAccessible(true);
            return (String[]) method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String[] field(String name) {
        try {
            Field field = Class.forName("com.scottyab.rootbeer.Const").getDeclaredField(name);
            field.setAccessible(true);
            return (String[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
