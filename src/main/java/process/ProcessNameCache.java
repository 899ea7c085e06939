/*
 * Lazily finds the current process name and keeps it in static fields. On first use it takes the
 * pid from Process.myPid, opens /proc/<pid>/cmdline with disk reads briefly permitted, and stores
 * the first line trimmed. If the read fails, processName stays null, so the next call tries again.
 */
package process;

import android.os.StrictMode;

import app.reflect.IoUtils;
import preconditions.Preconditions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Reads the current process name from /proc/&lt;pid&gt;/cmdline once and caches it. */
public abstract class ProcessNameCache {

    public static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();
    public static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();

    public static int processId;
    public static String processName;

    public static String getProcessName() {
        if (processName == null) {
            int pid = processId;
            // Zero means no pid has been recorded yet, so it is fetched once and kept.
            if (pid == 0) {
                pid = android.os.Process.myPid();
                processId = pid;
            }
            String name = null;
            if (pid > 0) {
                BufferedReader reader = null;
                try {
                    // Disk reads are allowed only while the file is opened. The old policy is
                    // restored in the finally block, before readLine runs.
                    StrictMode.ThreadPolicy monitorPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                    } finally {
                        StrictMode.setThreadPolicy(monitorPolicy);
                    }
                    // trim removes leading and trailing characters up to U+0020, which includes
                    // NUL bytes at the ends.
                    name = Preconditions.j(reader.readLine()).trim();
                } catch (IOException e) {
                    // an unreadable cmdline leaves the name unset
                } finally {
                    // Runs on both success and IOException, including when the reader was never
                    // created.
                    IoUtils.closeQuietly(reader);
                }
            }
            processName = name;
        }
        return processName;
    }
}
