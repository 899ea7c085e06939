/*
 * Detects root, emulator and debugger conditions on an Android device and records each as a
 * SecurityWarning in the public warnings list. checkDevice runs a chain of root probes: known
 * packages, the su binary, getprop values, writable system mounts, test-keys build tags, `which
 * su`, a native su check and magisk. Each probe runs only while no earlier one has found root, so
 * the first hit ends the chain and adds a single DEVICE_JAILBROKEN warning. The emulator and
 * debugger checks then run on their own, and each can add its own warning.
 */
package ru.lorvimex.tds.sdk.security;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

import androidx.appcompat.app.RootBeer;

import rootcheck.RootPaths;

import com.emvco3ds.sdk.spec.Warning;
import com.scottyab.rootbeer.RootBeerNative;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

import logging.SecurityLog;

import unnamed.SecurityWarningType;
import unnamed.SecurityWarning;

public class SdkSecurityChecker {

    /**
     * Filled only by checkDevice, in the order the checks fire. Each call appends, so calling
     * checkDevice twice on one instance repeats entries.
     */
    public final List<SecurityWarning> warnings = new ArrayList<>();

    // Выполняем проверки безопасности
    public void checkDevice(Context context) {
        // The RootBeer instance supplies the package-list probe, and its loggingEnabled flag is
        // passed on to the native check later.
        RootBeer rootBeer = new RootBeer(context);

        // Проверка на устройстве с доступом root
        boolean rooted = rootBeer.isAnyPackageFromListInstalled(
                new ArrayList<>(Arrays.asList(RootPaths.knownRootAppsPackages)));

        // Every later stage is guarded by !rooted, so once a probe finds root the remaining probes
        // are skipped, several of which spawn shell processes.
        if (!rooted) {
            ArrayList<String> dangerousApps = new ArrayList<>();
            dangerousApps.addAll(Arrays.asList(RootPaths.knownDangerousAppsPackages));
            // This is also true when checkForBinary finds an su binary, so this stage covers both
            // dangerous apps and su.
            rooted = rootBeer.isAnyPackageFromListInstalled(dangerousApps) || RootBeer.checkForBinary("su");
        }

        // Опасные значения системных свойств
        if (!rooted) {
            HashMap<String, String> dangerousProps = new HashMap<>();
            // Each key maps to the value that marks a debuggable or insecure build, and it is
            // compared in getprop's bracketed form.
            dangerousProps.put("ro.debuggable", "1");
            dangerousProps.put("ro.secure", "0");

            String[] props;
            try {
                InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
                if (inputStream != null) {
                    // The \\A delimiter makes next() return the whole output as one token, which
                    // is then split into lines. Empty output makes next() throw
                    // NoSuchElementException, which is handled below as no data.
                    props = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                } else {
                    props = null;
                }
            } catch (IOException | NoSuchElementException e) {
                e.printStackTrace();
                props = null;
            }

            if (props != null) {
                for (String line : props) {
                    for (String key : dangerousProps.keySet()) {
                        // A getprop line looks like [ro.secure]: [0]. It contains the key
                        // ro.secure and the bad value [0], so it flags root, while [ro.secure]:
                        // [1] passes.
                        if (line.contains(key)) {
                            String badValue = "[" + dangerousProps.get(key) + "]";
                            if (line.contains(badValue)) {
                                SecurityLog.warn(key + " = " + badValue + " detected!");
                                rooted = true;
                            }
                        }
                    }
                }
            }
        }

        // Системные разделы, смонтированные на запись
        if (!rooted) {
            String[] mounts;
            try {
                InputStream inputStream = Runtime.getRuntime().exec("mount").getInputStream();
                if (inputStream != null) {
                    // This is the same whole-output read as for getprop, here over the mount
                    // table.
                    mounts = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                } else {
                    mounts = null;
                }
            } catch (IOException | NoSuchElementException e) {
                e.printStackTrace();
                mounts = null;
            }

            if (mounts != null) {
                for (String line : mounts) {
                    // For example, /dev/block/dm-0 on /system type ext4 (ro,seclabel) splits into
                    // six fields, giving mount point /system at index 2 and options (ro,seclabel)
                    // at index 5. Lines with fewer fields are logged and skipped.
                    String[] parts = line.split(" ");
                    if (parts.length < 6) {
                        SecurityLog.error("Error formatting mount line: ".concat(line));
                    } else {
                        String mountPoint = parts[2];
                        String mountOptions = parts[5];
                        for (String path : RootPaths.pathsThatShouldNotBeWritable) {
                            if (mountPoint.equalsIgnoreCase(path)) {
                                // Parentheses are stripped so that (rw,seclabel) yields the option
                                // rw. A match anywhere in the comma list flags root, and the break
                                // leaves only the option loop.
                                mountOptions = mountOptions.replace("(", "").replace(")", "");
                                for (String option : mountOptions.split(",")) {
                                    if (option.equalsIgnoreCase("rw")) {
                                        SecurityLog.warn(path + " path is mounted with rw permissions! " + line);
                                        rooted = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Сборка подписана тестовыми ключами
        if (!rooted) {
            String buildTags = Build.TAGS;
            // A null Build.TAGS counts as not rooted.
            rooted = buildTags != null && buildTags.contains("test-keys");
        }

        if (!rooted) {
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                // which prints a path when su is on the PATH, so any first line of output means it
                // was found. Any Throwable counts as not found, and finally destroys the process
                // in every case.
                rooted = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
            } catch (Throwable e) {
                rooted = false;
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }

        // Нативная проверка наличия su
        if (!rooted) {
            // When the native library is not loaded, only an error is logged and rooted stays
            // false.
            if (!new RootBeerNative().wasNativeLibraryLoaded()) {
                SecurityLog.error("We could not load the native library to test for root");
            } else {
                String[] paths = RootPaths.getPaths();
                String[] suPaths = new String[paths.length];
                for (int i = 0; i < paths.length; i++) {
                    // Each prefix from getPaths is joined directly to su, so a prefix such as
                    // /system/bin/ yields /system/bin/su.
                    suPaths[i] = paths[i] + "su";
                }
                RootBeerNative rootBeerNative = new RootBeerNative();
                try {
                    rootBeerNative.setLogDebugMessages(rootBeer.loggingEnabled);
                    // A positive count from the native check means su was found. An
                    // UnsatisfiedLinkError leaves rooted false.
                    rooted = rootBeerNative.checkForRoot(suPaths) > 0;
                } catch (UnsatisfiedLinkError e) {
                }
            }
        }

        if (!rooted) {
            rooted = RootBeer.checkForBinary("magisk");
        }

        // At most one jailbreak warning is added, however many probes would have matched.
        if (rooted) {
            this.warnings.add(new SecurityWarning(SecurityWarningType.DEVICE_JAILBROKEN, "The device is jailbroken",
                    Warning.Severity.HIGH));
        }

        // Проверка, запущено ли приложение в эмуляторе
        String fingerprint = Build.FINGERPRINT;
        // && binds tighter than ||, so the first six conditions together match the sdk_gphone
        // images as one group. Each later clause, or &&-joined pair, is enough on its own.
        if (fingerprint.startsWith("google/sdk_gphone_") && fingerprint.endsWith(":user/release-keys")
                && Build.MANUFACTURER.equals("Google") && Build.PRODUCT.startsWith("sdk_gphone_")
                && Build.BRAND.equals("google") && Build.MODEL.startsWith("sdk_gphone_")
                || fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || "QC_Reference_Phone".equals(Build.BOARD) && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || Build.MANUFACTURER.contains("Genymotion") || Build.HOST.startsWith("Build")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || Build.PRODUCT.equals("google_sdk") || "1".equals(System.getProperty("ro.kernel.qemu"))) {
            this.warnings.add(new SecurityWarning(SecurityWarningType.RUNNING_IN_EMULATOR,
                    "An emulator has been used to run the application", Warning.Severity.HIGH));
        }

        // Проверка, подключен ли отладчик
        if (Debug.isDebuggerConnected()) {
            // This reflects only a debugger connected at this moment, and it uses MEDIUM severity
            // rather than the HIGH of the other two warnings.
            this.warnings
                    .add(new SecurityWarning(SecurityWarningType.DEBUGGER_ATTACHED, "The debugger is attached to the application",
                            Warning.Severity.MEDIUM));
        }
    }

}
