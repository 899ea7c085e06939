/*
 * Groups unrelated callbacks behind one class whose int mode chooses the behavior. As a Mapper,
 * mode 4 encodes a packet's bitmap to JPEG, mode 5 wraps a packet's image, and other modes pass
 * the input through. It also logs profile install results, summarizes list preferences, forwards
 * lifecycle events and installs the lifecycle report fragment. Several interface methods are
 * no-ops or fixed returns, and the static helpers share no state with instances.
 */
package lorrirex;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.functions.Destination;
import app.functions.MarkReadJob;
import app.functions.ResetFilterSpec;
import app.image.engine.CacheWriter;
import app.image.options.CacheKey;

import camera.AddressStep;
import camera.AttachmentState;
import camera.ImageWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

import ui.ValueType;

public class TaskDispatcher implements functional.Mapper, androidx.preference.Preference.SummaryProvider, profiling.InstallResultCallback, app.image.cache.FileCache, types.TypeHolder {
    /**
     * Read by apply and getType; the two-argument constructor narrows it to 0 or 1.
     */
    public int mode;

    public static TaskDispatcher defaultInstance;
    public static TaskDispatcher fallbackInstance;

    // True when current equals other, either directly or after stripping one pair of enclosing parentheses and trimming.
    public static boolean matchesWrappedValue(String current, String other) {
        Intrinsics.checkNotNullParameter(current, "current");
        if (Intrinsics.areEqual(current, other)) {
            return true;
        }
        // Empty input that differs from other cannot be wrapped, so it fails here before charAt is
        // reached.
        if (current.length() == 0) {
            return false;
        }
        int depth = 0;
        // Trace "(a b)": depth rises to 1 and returns to 0 only at the last index, so it passes.
        // "(a)(b)" reaches 0 at index 2 and fails, and "(a" ends with depth 1.
        for (int index = 0; index < current.length(); index++) {
            char ch = current.charAt(index);
            if (index == 0 && ch != '(') {
                return false;
            }
            if (ch == '(') {
                depth++;
            } else if (ch == ')' && (depth = depth - 1) == 0 && index != current.length() - 1) {
                return false;
            }
        }
        if (depth != 0) {
            return false;
        }
        // The loop guarantees that the first char is '(' and the last is ')', so this strips
        // exactly that pair; "( x )" becomes "x" after trimming.
        String inner = current.substring(1, current.length() - 1);
        Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return Intrinsics.areEqual(text.StringOps.trim(inner).toString(), other);
    }

    public TaskDispatcher(int mode) {
        this.mode = mode;
    }

    public static void dispatchLifecycleEvent(Activity activity, Lifecycle$Event event) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        // Activities that are not a LifecycleOwner, or whose lifecycle is not a LifecycleRegistry,
        // are ignored silently.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    // Follows the chain of nodes from the start node and returns the last one.
    public static Destination findFirstMatch(MarkReadJob job) {
        Intrinsics.checkNotNullParameter(job, "<this>");
        // last walks the whole generated sequence, so the cost grows with the length of the chain.
        return (Destination) sequences.SequenceQueries.last(sequences.SequenceBuilders.generate(job.findNode(job.startId, true), ResetFilterSpec.INSTANCE));
    }

    public static void installLifecycleFragment(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 29 the activity callbacks are registered in addition to the fragment below,
        // which is added on every version.
        if (sdkInt >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag check keeps repeat calls from adding a second report fragment; executing pending
        // transactions attaches it before this method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public void onInstallResult(int resultCode, Object result) {
        String resultCodeDescription;
        switch (resultCode) {
            case 1:
                resultCodeDescription = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultCodeDescription = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultCodeDescription = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultCodeDescription = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultCodeDescription = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultCodeDescription = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultCodeDescription = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultCodeDescription = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultCodeDescription = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultCodeDescription = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultCodeDescription = "";
                break;
        }
        // Codes 6 to 8 are failures logged as errors with result cast to Throwable, so callers
        // must pass one for them. All other codes, including unknown ones with an empty
        // description, are logged at debug level.
        switch (resultCode) {
            case 6:
            case 7:
            case 8:
                Log.e("ProfileInstaller", resultCodeDescription, (Throwable) result);
                break;
            default:
                Log.d("ProfileInstaller", resultCodeDescription);
                break;
        }
    }

    @Override
    public File getCacheFile(CacheKey cacheKey) {
        // Always null; onEmpty below likewise does nothing.
        return null;
    }

    @Override
    public Object apply(Object input) {
        switch (this.mode) {
            // Encodes the packet's bitmap as JPEG bytes.
            case 4:
                imagecapture.JpegRequest request = (imagecapture.JpegRequest) input;
                packets.ImagePacket packet = request.packet;
                int quality = request.quality;
                // Compresses at request.quality, which Bitmap.compress reads as 0 to 100. It
                // rebuilds the packet with the JPEG bytes and format 256 (ImageFormat.JPEG),
                // copying size, crop, rotation, transform and capture result from the source.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                ((Bitmap) packet.data).compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                byte[] bytes = outputStream.toByteArray();
                metadata.ImageMetadata exif = packet.exif;
                // The EXIF metadata must be present; if it is missing, NullPointerException is
                // thrown here rather than inside the packet.
                Objects.requireNonNull(exif);
                return new packets.ImagePacket(bytes, exif, 256, packet.size, packet.cropRect, packet.rotationDegrees, packet.transform, packet.captureResult);
            // Wraps the packet's image together with its rotation, transform and crop rect.
            case 5:
                packets.ImagePacket imagePacket = (packets.ImagePacket) input;
                // Tag bundle and timestamp come from the image's own info; rotation and transform
                // come from the packet.
                ImageWrapper wrapper = new ImageWrapper((AddressStep) imagePacket.data, imagePacket.size, new AttachmentState(((AddressStep) imagePacket.data).getInfo().getTagBundle(), ((AddressStep) imagePacket.data).getInfo().getTimestamp(), imagePacket.rotationDegrees, imagePacket.transform));
                wrapper.setCropRect(imagePacket.cropRect);
                return wrapper;
            // Any other mode returns the input unchanged.
            default:
                return input;
        }
    }

    @Override
    public void onEmpty(CacheKey cacheKey, CacheWriter writer) {
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        listPreference.getClass();
        // A null or empty entry shows the not-set string instead of a blank summary.
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.mContext.getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    @Override
    public ValueType getType() {
        // Every mode throws, so callers must not ask for a type.
        switch (mode) {
            case 0:
                throw new IllegalStateException("This method should not be called");
            case 1:
                throw new IllegalStateException("This method should not be called");
            default:
                throw new IllegalStateException("This method should not be called");
        }
    }

    public boolean shouldSkip() {
        return false;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void onToggle(boolean enabled) {
    }

    @Override
    public void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public TaskDispatcher(int mode, int unused) {
        // Only mode 1 survives; any other value, such as 4, becomes 0, and the second argument is
        // ignored.
        this(mode == 1 ? 1 : 0);
    }
}
