/*
 * Holds several unrelated helpers in one class: each constructor sets kind and gives primary,
 * secondary, owner and active a meaning for its role, and each method casts those fields to the
 * types its role uses, so a method only works on an instance built by the matching constructor.
 * The roles include a registry supplier guarded against re-entry, two disk-cache editors, a view
 * blur with a software fallback, a writer that emits extension entries in field-number order, an
 * animated symbol counter, a bitmap with a padded hit rectangle, a key-value store that keeps at
 * most one pending write task, and a callback that removes a location listener. abort, commit and
 * setExpanded branch on kind to pick the behaviour for the role.
 */
package com.bumptech.glide;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Trace;
import android.renderscript.RSRuntimeException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.MetadataOwner;
import androidx.datastore.preferences.protobuf.EntryIteratorWrapper;
import androidx.datastore.preferences.protobuf.EntrySetView;
import androidx.recyclerview.widget.BlurSpec;

import extensions.CodedOutput;
import extensions.ExtensionDescriptor;
import extensions.ExtensionFieldSet;
import extensions.ExtensionHolder;
import extensions.ProtoMessage;

import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;

import formatting.AmountFormatter;

import streams.DiscardingSink;
import streams.FilePath;
import streams.MarkReadJob;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

import app.functions.DispatchFunction;

import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

import taxi.caspiy.R;

import callbacks.WorkCallback;
import callbacks.WorkListener;

import app.location3.LocationCallbackListener;
import app.location3.LocationListenerBinder;
import app.location3.LocationManagerProxy;
import app.location3.LocationServiceClient;
import app.location3.NullResultContinuation;
import app.location3.ParcelWriter;
import app.location3.ResultCallbackStub;
import app.location3.StatusCallbackStub;

import metadata.KeyValueStore;
import metadata.PendingWriteTask;

import modules.ChoiceBase;
import identification.IdentificationRepository;
import tasks.TaskCompletionSource;
import collection.ArrayMap2;
import ui.smartfield.HeightAlphaAnimator;
import lrucache.AppState;
import lrucache.CacheEntry;
import lrucache.CacheFileSystem;
import lrucache.GuardedSink;
import diskcache.CacheSlot;
import diskcache.DiskCache;
import remote.ListenerRegistration;
import remote.ListenerToken;
import remote.RemoteTask;
import clients.BaseServiceClient;
import features.LocationFeatures;
import appupdate.ipc.InterfaceProxy;
import jobs.PendingWork;
import adapters.CallbackAdapter;
import supplier.ValueSupplier;

public final class DelegatingWorker implements ValueSupplier, WorkCallback, RemoteTask {
    /**
     * Role selector set by the constructor: 0 registry supplier, 1 DiskCache editor, 2 pending
     * work, 3 listener removal, 4 key-value store, 5 blur, 6 extension writer, 7 AppState editor,
     * 8 symbol counter, 9 positioned bitmap.
     */
    public int kind;
    /**
     * Role-dependent: the bitmap, context, CacheSlot or CacheEntry, the extension iterator, the
     * counter TextView, the store reference, the filter spec, the work listener or the
     * continuation.
     */
    public final Object primary;
    /**
     * Role-dependent and mutable: the bitmap's rectangle, the blurred view, the per-value written
     * flags, the current extension entry, the running animator, the pending write slot or the
     * listener registration.
     */
    public Object secondary;
    /**
     * Role-dependent owner object; editors also use it as their lock, and for kind 9 it is the
     * padded hit rectangle.
     */
    public final Object owner;
    /**
     * Role-dependent flag: async mode for blur, edit already finished for editors, re-entry guard
     * for get, message-set format for writeFields, expanded state for the counter, remote removal
     * for kind 3.
     */
    public boolean active;

    /**
     * Kind 4: a key-value store behind a markable reference plus a single slot for a pending write
     * task.
     */
    public DelegatingWorker(MetadataOwner metadataOwner, boolean largeCapacity) {
        kind = 4;
        owner = metadataOwner;
        secondary = new AtomicReference(null);
        active = largeCapacity;
        // largeCapacity picks a store sized 8192 instead of 1024.
        KeyValueStore keyValueStore = new KeyValueStore(largeCapacity ? 8192 : 1024);
        // The mark starts false and addEntry sets it to true after a successful put, so it flags
        // entries not yet written.
        primary = new AtomicMarkableReference(keyValueStore, false);
    }

    /**
     * Coordinates are truncated to int and compared with strict inequalities, so a point on an
     * edge is outside; with left 10, x 10.7 truncates to 10 and fails. For kind 9 the rectangle is
     * the padded one set by setBounds.
     */
    public final boolean containsPoint(float x, float y) {
        int pointX = (int) x;
        int pointY = (int) y;
        Rect rect = (Rect) owner;
        return pointX > rect.left && pointX < rect.right && pointY > rect.top && pointY < rect.bottom;
    }

    /**
     * Kind 9: secondary starts as the bitmap's own bounds at the origin and the hit rectangle
     * stays empty until setBounds is called.
     */
    public DelegatingWorker(Bitmap bitmap) {
        kind = 9;
        primary = bitmap;
        secondary = new Rect();
        owner = new Rect();
        ((Rect) secondary).set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Kind 5: the view to blur and the spec that gets its size filled in; async true makes
     * createBlurredBitmap refuse to run.
     */
    public DelegatingWorker(Context context, View view, BlurSpec blurSpec, boolean async) {
        kind = 5;
        primary = context;
        secondary = view;
        owner = blurSpec;
        active = async;
    }

    /**
     * Kind 1 editor built through the two-argument constructor.
     */
    public DelegatingWorker(DiskCache diskCache, CacheSlot cacheSlot, int variant) {
        this(diskCache, cacheSlot);
        kind = 1;
    }

    /**
     * Captures the view's drawing cache, draws it shrunk by the sampling factor and tinted with
     * the spec colour, blurs it with RenderScript or a software stack blur, then scales it back to
     * the view's size. Returns null when the shrunk bitmap would have a zero side.
     */
    public final Bitmap createBlurredBitmap() {
        // Only the synchronous mode may run here.
        if (active) {
            throw new IllegalArgumentException("Use getAsync() instead of async().");
        }
        int[] scaledSize = new int[2];
        BlurSpec blurSpec = (BlurSpec) owner;
        // The spec size is overwritten with the view's current measured size on every call.
        blurSpec.width = ((View) secondary).getMeasuredWidth();
        blurSpec.height = ((View) secondary).getMeasuredHeight();
        View view = (View) secondary;
        view.setDrawingCacheEnabled(true);
        // Destroying the cache first makes getDrawingCache capture the view as it is now rather
        // than a stale copy.
        view.destroyDrawingCache();
        view.setDrawingCacheQuality(524288);
        Bitmap drawingCache = view.getDrawingCache();
        Context context = view.getContext();
        // With a 300 by 120 view and sampling 4 the working bitmap is 75 by 30; a 3 pixel wide
        // view gives width 0 and no bitmap.
        scaledSize[0] = blurSpec.width / blurSpec.sampling;
        scaledSize[1] = blurSpec.height / blurSpec.sampling;
        boolean hasEmptySide = false;
        int side = 0;
        // Checks both sides so a zero height also skips drawing.
        while (side < 2) {
            if (scaledSize[side] == 0) {
                hasEmptySide = true;
                break;
            }
            side++;
        }
        // With an empty side nothing is drawn and the result stays null
        Bitmap result = null;
        if (!hasEmptySide) {
            Bitmap createBitmap = Bitmap.createBitmap(scaledSize[0], scaledSize[1], Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // Scaling the canvas by the inverse of sampling fits the full-size capture into the
            // small bitmap.
            canvas.scale(1.0f / blurSpec.sampling, 1.0f / blurSpec.sampling);
            Paint paint = new Paint();
            paint.setFlags(3);
            // SRC_ATOP paints the spec colour only over pixels the capture already covers.
            paint.setColorFilter(new PorterDuffColorFilter(blurSpec.color, PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(drawingCache, 0.0f, 0.0f, paint);
            try {
                // The blur works in place on createBitmap, so the same bitmap becomes the result.
                sessions.Intrinsics.blurWithRenderScript(context, createBitmap, blurSpec.radius);
                result = createBitmap;
            } catch (RSRuntimeException renderScriptError) {
                // Software stack blur when RenderScript is unavailable
                int radius = blurSpec.radius;
                // A radius below 1 skips the software blur and leaves result null.
                if (radius >= 1) {
                    int width = createBitmap.getWidth();
                    int height = createBitmap.getHeight();
                    int pixelCount = width * height;
                    int[] pixels = new int[pixelCount];
                    createBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    int maxX = width - 1;
                    int maxY = height - 1;
                    // The sliding stack holds diameter + 1 pixels, the window from -radius to
                    // +radius.
                    int diameter = radius + radius;
                    int divisor = diameter + 1;
                    int[] reds = new int[pixelCount];
                    int[] greens = new int[pixelCount];
                    int[] blues = new int[pixelCount];
                    int[] offsets = new int[Math.max(width, height)];
                    // divSum is radius + 1 and its square is the total weight of the triangular
                    // kernel; for radius 2 the weights 1,2,3,2,1 sum to 9 = 3 * 3.
                    int divSum = (diameter + 2) >> 1;
                    int divSumSquared = divSum * divSum;
                    int tableSize = divSumSquared * 256;
                    int[] divideTable = new int[tableSize];
                    // Precomputed division: the largest weighted sum is 255 times the total
                    // weight, so for radius 2 the table of 9 * 256 = 2304 entries covers up to
                    // 2295.
                    for (int value = 0; value < tableSize; value++) {
                        divideTable[value] = value / divSumSquared;
                    }
                    // One row of red, green and blue per window slot.
                    int[][] stack = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, new int[]{divisor, 3});
                    int radiusPlusOne = radius + 1;
                    int pixelIndex = 0;
                    int rowOffset = 0;
                    // Horizontal pass: blurs each row into the separate red, green and blue
                    // arrays.
                    for (int y = 0; y < height; y++) {
                        int redSum = 0;
                        int greenSum = 0;
                        int blueSum = 0;
                        int redOutSum = 0;
                        int greenOutSum = 0;
                        int blueOutSum = 0;
                        int redInSum = 0;
                        int greenInSum = 0;
                        int blueInSum = 0;
                        // Fills the window for the first pixel of the row, repeating column 0 for
                        // offsets left of the edge.
                        for (int offset = -radius; offset <= radius; offset++) {
                            // Clamping to 0 and maxX repeats the edge pixel instead of reading
                            // outside the row.
                            int pixel = pixels[Math.min(maxX, Math.max(offset, 0)) + pixelIndex];
                            int[] entry = stack[offset + radius];
                            entry[0] = (pixel & 0xff0000) >> 16;
                            entry[1] = (pixel & 0xff00) >> 8;
                            entry[2] = pixel & 0xff;
                            // Weight falls from radius + 1 at the centre to 1 at the window ends.
                            int weight = radiusPlusOne - Math.abs(offset);
                            int red = entry[0];
                            redSum = red * weight + redSum;
                            int green = entry[1];
                            greenSum = green * weight + greenSum;
                            int blue = entry[2];
                            blueSum = weight * blue + blueSum;
                            // The out sums hold the centre and left half, the in sums the right
                            // half; moving one step subtracts out from the total and adds the new
                            // in.
                            if (offset > 0) {
                                redInSum += red;
                                greenInSum += green;
                                blueInSum += blue;
                            } else {
                                redOutSum += red;
                                greenOutSum += green;
                                blueOutSum += blue;
                            }
                        }
                        // The pointer marks the centre slot of the circular stack.
                        int stackPointer = radius;
                        for (int x = 0; x < width; x++) {
                            // The weighted sum divided by the total weight is the blurred channel
                            // value.
                            reds[pixelIndex] = divideTable[redSum];
                            greens[pixelIndex] = divideTable[greenSum];
                            blues[pixelIndex] = divideTable[blueSum];
                            int nextRedSum = redSum - redOutSum;
                            int nextGreenSum = greenSum - greenOutSum;
                            int nextBlueSum = blueSum - blueOutSum;
                            // The slot radius behind the centre holds the pixel leaving the window
                            // and is reused for the one entering.
                            int[] entry = stack[(stackPointer - radius + divisor) % divisor];
                            int nextRedOutSum = redOutSum - entry[0];
                            int nextGreenOutSum = greenOutSum - entry[1];
                            int nextBlueOutSum = blueOutSum - entry[2];
                            // The entering column for each x is the same in every row, so it is
                            // computed on the first row only, clamped to maxX.
                            if (y == 0) {
                                offsets[x] = Math.min(x + radius + 1, maxX);
                            }
                            // Reads the pixel that enters on the right for this step.
                            int pixel = pixels[rowOffset + offsets[x]];
                            int red = entry[0] = (pixel & 0xff0000) >> 16;
                            int green = entry[1] = (pixel & 0xff00) >> 8;
                            int blue = entry[2] = pixel & 0xff;
                            int nextRedInSum = redInSum + red;
                            int nextGreenInSum = greenInSum + green;
                            int nextBlueInSum = blueInSum + blue;
                            redSum = nextRedSum + nextRedInSum;
                            greenSum = nextGreenSum + nextGreenInSum;
                            blueSum = nextBlueSum + nextBlueInSum;
                            // Advancing the centre moves one slot from the in half to the out
                            // half, which the next lines shift between the sums.
                            stackPointer++;
                            stackPointer %= divisor;
                            int[] nextEntry = stack[stackPointer % divisor];
                            int nextRed = nextEntry[0];
                            redOutSum = nextRedOutSum + nextRed;
                            int nextGreen = nextEntry[1];
                            greenOutSum = nextGreenOutSum + nextGreen;
                            int nextBlue = nextEntry[2];
                            blueOutSum = nextBlueOutSum + nextBlue;
                            redInSum = nextRedInSum - nextRed;
                            greenInSum = nextGreenInSum - nextGreen;
                            blueInSum = nextBlueInSum - nextBlue;
                            pixelIndex++;
                        }
                        // rowOffset points at the start of the next row for entering pixels.
                        rowOffset += width;
                    }
                    // Vertical pass: blurs each column of the horizontal result and writes back
                    // into pixels.
                    for (int x = 0; x < width; x++) {
                        int offset = -radius;
                        // rowStart begins radius rows above the top and is clamped to row 0 when
                        // used.
                        int rowStart = offset * width;
                        int redSum = 0;
                        int greenSum = 0;
                        int blueSum = 0;
                        int redOutSum = 0;
                        int greenOutSum = 0;
                        int blueOutSum = 0;
                        int redInSum = 0;
                        int greenInSum = 0;
                        int blueInSum = 0;
                        for (; offset <= radius; offset++) {
                            // Rows above the top edge repeat row 0.
                            int index = Math.max(0, rowStart) + x;
                            int[] entry = stack[offset + radius];
                            entry[0] = reds[index];
                            entry[1] = greens[index];
                            entry[2] = blues[index];
                            int weight = radiusPlusOne - Math.abs(offset);
                            redSum = reds[index] * weight + redSum;
                            greenSum = greens[index] * weight + greenSum;
                            blueSum = blues[index] * weight + blueSum;
                            if (offset > 0) {
                                redInSum += entry[0];
                                greenInSum += entry[1];
                                blueInSum += entry[2];
                            } else {
                                redOutSum += entry[0];
                                greenOutSum += entry[1];
                                blueOutSum += entry[2];
                            }
                            // rowStart stops growing at the last row, so windows taller than the
                            // bitmap repeat the bottom row.
                            if (offset < maxY) {
                                rowStart += width;
                            }
                        }
                        int stackPointer = radius;
                        int position = x;
                        for (int y = 0; y < height; y++) {
                            // Keeps the original alpha byte and replaces only the colour channels.
                            pixels[position] = pixels[position] & ~0xffffff | divideTable[redSum] << 16 | divideTable[greenSum] << 8 | divideTable[blueSum];
                            int nextRedSum = redSum - redOutSum;
                            int nextGreenSum = greenSum - greenOutSum;
                            int nextBlueSum = blueSum - blueOutSum;
                            int[] entry = stack[(stackPointer - radius + divisor) % divisor];
                            int nextRedOutSum = redOutSum - entry[0];
                            int nextGreenOutSum = greenOutSum - entry[1];
                            int nextBlueOutSum = blueOutSum - entry[2];
                            if (x == 0) {
                                // Stores the entering row already multiplied by width, computed on
                                // the first column only and clamped to maxY.
                                offsets[y] = Math.min(y + radiusPlusOne, maxY) * width;
                            }
                            int index = offsets[y] + x;
                            int red = entry[0] = reds[index];
                            int green = entry[1] = greens[index];
                            int blue = entry[2] = blues[index];
                            int nextRedInSum = redInSum + red;
                            int nextGreenInSum = greenInSum + green;
                            int nextBlueInSum = blueInSum + blue;
                            redSum = nextRedSum + nextRedInSum;
                            greenSum = nextGreenSum + nextGreenInSum;
                            blueSum = nextBlueSum + nextBlueInSum;
                            stackPointer++;
                            stackPointer %= divisor;
                            int[] nextEntry = stack[stackPointer];
                            int nextRed = nextEntry[0];
                            redOutSum = nextRedOutSum + nextRed;
                            int nextGreen = nextEntry[1];
                            greenOutSum = nextGreenOutSum + nextGreen;
                            int nextBlue = nextEntry[2];
                            blueOutSum = nextBlueOutSum + nextBlue;
                            redInSum = nextRedInSum - nextRed;
                            greenInSum = nextGreenInSum - nextGreen;
                            blueInSum = nextBlueInSum - nextBlue;
                            position += width;
                        }
                    }
                    // Copies the blurred pixels back into the bitmap that becomes the result.
                    createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    result = createBitmap;
                }
            }
            // When sampling shrank the image, scales it back to the view size and recycles the
            // small copy.
            if (blurSpec.sampling != 1) {
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(result, blurSpec.width, blurSpec.height, true);
                result.recycle();
                result = createScaledBitmap;
            }
        }
        // The capture is recycled whether or not a blur was produced.
        drawingCache.recycle();
        return result;
    }

    /**
     * Places the bitmap with its top-left at (left, top) and grows the hit rectangle by padding on
     * every side; a 40 by 20 bitmap at (10, 5) with padding 4 gives (10,5,50,25) and a hit
     * rectangle (6,1,54,29).
     */
    public final void setBounds(int left, int top, int padding) {
        ((Rect) secondary).set(left, top, ((Bitmap) primary).getWidth() + left, ((Bitmap) primary).getHeight() + top);
        ((Rect) owner).set(((Rect) secondary).left - padding, ((Rect) secondary).top - padding, ((Rect) secondary).right + padding, ((Rect) secondary).bottom + padding);
    }

    @Override
    public final void onTaskResult(BaseServiceClient client, Object result) {
        LocationServiceClient locationServiceClient = (LocationServiceClient) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
        ListenerToken listenerToken;
        boolean removeRemotely;
        // Token and flag are read and the registration cleared under this instance's lock, the
        // same lock getEntryValue uses, so only one call sees the token.
        synchronized (this) {
            listenerToken = ((ListenerRegistration) secondary).token;
            removeRemotely = active;
            ListenerRegistration registration = (ListenerRegistration) secondary;
            registration.listener = null;
            registration.token = null;
        }
        // A null token means the listener was already removed, so nothing is sent.
        if (listenerToken == null) {
            taskCompletionSource.trySetResult(Boolean.FALSE);
            return;
        }
        ((NullResultContinuation) primary).getClass();
        ArrayMap2 pendingRequests = locationServiceClient.pendingRequests;
        // Removal from the pending map is under the map's lock; a missing binder also reports
        // FALSE.
        synchronized (pendingRequests) {
            LocationListenerBinder listenerBinder = (LocationListenerBinder) locationServiceClient.pendingRequests.remove(listenerToken);
            if (listenerBinder == null) {
                taskCompletionSource.trySetResult(Boolean.FALSE);
            } else {
                ListenerRegistration binderRegistration = listenerBinder.registration.getEntryValue();
                binderRegistration.listener = null;
                binderRegistration.token = null;
                // With removeRemotely the service is told to drop the listener and its callback
                // stub completes the task; otherwise the task completes at once.
                if (removeRemotely) {
                    // The request type and transaction code depend on whether the service supports
                    // removal with a callback.
                    if (locationServiceClient.isFeatureAvailable(LocationFeatures.REMOVE_WITH_CALLBACK)) {
                        InterfaceProxy proxy = (LocationManagerProxy) locationServiceClient.getService();
                        zzdb request = new zzdb(2, null, listenerBinder, null, null, null);
                        StatusCallbackStub callback = new StatusCallbackStub(Boolean.TRUE, taskCompletionSource);
                        Parcel parcel = proxy.createRequestForType();
                        ParcelWriter.writeParcelable(parcel, request);
                        parcel.writeStrongBinder(callback);
                        proxy.transactOneWayByType(parcel, 89);
                    } else {
                        InterfaceProxy proxy = (LocationManagerProxy) locationServiceClient.getService();
                        ResultCallbackStub callback = new ResultCallbackStub(Boolean.TRUE, taskCompletionSource);
                        zzdf request = new zzdf(2, null, null, listenerBinder, null, callback, null);
                        Parcel parcel = proxy.createRequestForType();
                        ParcelWriter.writeParcelable(parcel, request);
                        proxy.transactOneWayByType(parcel, 59);
                    }
                } else {
                    // Local removal only: the binder is out of the map, so success is reported
                    // directly.
                    taskCompletionSource.trySetResult(Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Returns the first edit file of the slot, creating the cache directory so the caller can
     * write it.
     */
    public final File getCacheFile() {
        File file;
        DiskCache diskCache = (DiskCache) owner;
        synchronized (diskCache) {
            // Only the slot's current editor may get the file.
            if (((CacheSlot) primary).currentEditor != this) {
                throw new IllegalStateException();
            }
            // For an entry not yet readable, records that value 0 was written.
            if (!((CacheSlot) primary).readable) {
                ((boolean[]) secondary)[0] = true;
            }
            file = ((CacheSlot) primary).editFiles[0];
            ((DiskCache) owner).directory.mkdirs();
        }
        return file;
    }

    /**
     * Kind 6 writer built through the two-argument constructor.
     */
    public DelegatingWorker(ExtensionHolder extensionHolder) {
        this(extensionHolder, 0);
        kind = 6;
    }

    /**
     * Kind 0: the filter spec and list passed to the registry builder in get.
     */
    public DelegatingWorker(ResetFilterSpec resetFilterSpec, ArrayList arrayList, AmountFormatter amountFormatter) {
        kind = 0;
        primary = resetFilterSpec;
        secondary = arrayList;
        owner = amountFormatter;
    }

    /**
     * Kind 6: iterates the holder's extension fields, wrapped in EntryIteratorWrapper when a lazy
     * field is present.
     */
    public DelegatingWorker(ExtensionHolder extensionHolder, int variant) {
        kind = 6;
        owner = extensionHolder;
        this.primary = extensionHolder.extensions.hasLazyField
                ? new EntryIteratorWrapper(((EntrySetView) extensionHolder.extensions.fields.entries()).iterator(), 3)
                : ((EntrySetView) extensionHolder.extensions.fields.entries()).iterator();
        // secondary holds the next entry to write and stays null when there are no fields.
        if (((Iterator) this.primary).hasNext()) {
            this.secondary = (Map.Entry) ((Iterator) this.primary).next();
        }
        // false selects plain field encoding in writeFields instead of message-set items.
        this.active = false;
    }

    @Override
    public final Object get() {
        // active marks a build in progress, so a call from inside the build throws instead of
        // recursing.
        if (this.active) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.active = true;
        try {
            return ChoiceBase.buildRegistry((ResetFilterSpec) this.primary, (List) this.secondary);
        } finally {
            // Cleared in finally so a failed build still allows a later call.
            this.active = false;
            Trace.endSection();
        }
    }

    /**
     * Synchronized like the block in onTaskResult, so it never returns a half-cleared
     * registration.
     */
    public final synchronized ListenerRegistration getEntryValue() {
        return (ListenerRegistration) secondary;
    }

    /**
     * Shows the remaining-symbol text and expands the counter only when a limit is set, the
     * counter is enabled and the field has focus; otherwise collapses it.
     */
    public final void updateSymbolCounter() {
        AcqTextFieldView acqTextFieldView = (AcqTextFieldView) owner;
        boolean visible = false;
        if (acqTextFieldView.getMaxSymbols() > 0 && acqTextFieldView.getMaxSymbolsCounterVisible() && acqTextFieldView.getEditText().isFocused()) {
            TextView textView = (TextView) primary;
            int length = acqTextFieldView.getEditText().length();
            // An empty field shows the limit itself; otherwise the count left, so a limit 20 with
            // 7 characters shows 13.
            textView.setText(length == 0 ? acqTextFieldView.getContext().getResources().getQuantityString(R.plurals.acq_sf_max_symbol_counter_empty, acqTextFieldView.getMaxSymbols(), Integer.valueOf(acqTextFieldView.getMaxSymbols())) : acqTextFieldView.getContext().getResources().getQuantityString(R.plurals.acq_sf_max_symbol_counter_remaining, acqTextFieldView.getMaxSymbols() - length, Integer.valueOf(acqTextFieldView.getMaxSymbols() - length)));
            visible = true;
        }
        setExpanded(visible);
    }

    /**
     * Kind 1: for an entry not yet readable, keeps one written flag per value.
     */
    public DelegatingWorker(DiskCache diskCache, CacheSlot cacheSlot) {
        kind = 1;
        owner = diskCache;
        primary = cacheSlot;
        secondary = cacheSlot.readable ? null : new boolean[diskCache.valueCount];
    }

    /**
     * If this is still the current editor, either marks the entry detached or aborts the edit,
     * depending on cleanupOnDetach.
     */
    public final void flushPending() {
        Object entry = primary;
        if (Intrinsics.areEqual(((CacheEntry) entry).currentEditor, this)) {
            if (!((AppState) owner).cleanupOnDetach) {
                ((CacheEntry) entry).detached = true;
            } else {
                ((AppState) owner).completeEdit(this, false);
            }
        }
    }

    /**
     * Writes extension entries in iteration order while their field number is below limit, leaving
     * the first entry at or above limit for a later call.
     */
    public final void writeFields(int limit, CodedOutput output) {
        while (true) {
            Map.Entry entry = (Map.Entry) secondary;
            // With entries 5, 12 and 20, writeFields(10) writes 5 and stops at 12; a later
            // writeFields(30) writes 12 and 20.
            if (entry == null || ((ExtensionDescriptor) entry.getKey()).number >= limit) {
                return;
            }
            ExtensionDescriptor descriptor = (ExtensionDescriptor) ((Map.Entry) secondary).getKey();
            int packedSize = 0;
            // Only single, non-repeated message fields use the group form when active is true.
            if (active && descriptor.type.getJavaType() == WireFormat.JavaType.MESSAGE && !descriptor.repeated) {
                // Message set item: start group, type id, message, end group
                ProtoMessage message = (ProtoMessage) ((Map.Entry) secondary).getValue();
                // Tag 1 wire type 3 opens the group, field 2 is the type id varint, field 3 the
                // message, and tag 1 wire type 4 closes it.
                output.writeTag(1, 3);
                output.writeTag(2, 0);
                output.writeRawVarint32(descriptor.number);
                output.writeMessage(3, message);
                output.writeTag(1, 4);
            } else {
                Object value = ((Map.Entry) secondary).getValue();
                ExtensionFieldSet defaultSet = ExtensionFieldSet.DEFAULT_INSTANCE;
                WireFormat.FieldType type = descriptor.type;
                boolean repeated = descriptor.repeated;
                int number = descriptor.number;
                if (repeated) {
                    List list = (List) value;
                    // Packed lists write one length-delimited tag, then the total byte size of all
                    // elements, then the elements without tags.
                    if (descriptor.packed) {
                        output.writeTag(number, 2);
                        for (Object element : list) {
                            packedSize += ExtensionFieldSet.computeElementSizeNoTag(type, element);
                        }
                        // The size is summed in a first pass so the length prefix precedes the
                        // data.
                        output.writeRawVarint32(packedSize);
                        for (Object element : list) {
                            ExtensionFieldSet.writeElementNoTag(output, type, element);
                        }
                    } else {
                        // Unpacked lists repeat the tag for every element.
                        for (Object element : list) {
                            ExtensionFieldSet.writeElement(output, type, number, element);
                        }
                    }
                } else {
                    ExtensionFieldSet.writeElement(output, type, number, value);
                }
            }
            // Moves to the next entry, or null at the end, which makes the loop stop.
            Iterator it = (Iterator) primary;
            secondary = it.hasNext() ? (Map.Entry) it.next() : null;
        }
    }

    /**
     * Draws the bitmap at the top-left set by setBounds, ignoring the padding.
     */
    public final void drawBitmapAt(Canvas canvas, Paint paint) {
        canvas.drawBitmap((Bitmap) primary, ((Rect) secondary).left, ((Rect) secondary).top, paint);
    }

    /**
     * Finishes the edit without keeping the written data.
     */
    public final void abort() {
        switch (kind) {
            case 1:
                // Kind 1 delegates the whole check to DiskCache.completeEdit.
                DiskCache.completeEdit((DiskCache) owner, this, false);
                break;
            default:
                synchronized (owner) {
                    // An editor whose edit was already committed or aborted throws.
                    if (!(!this.active)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    // Only the current editor completes the edit; a replaced editor just marks
                    // itself finished.
                    if (Intrinsics.areEqual(((CacheEntry) primary).currentEditor, this)) {
                        ((AppState) owner).completeEdit(this, false);
                    }
                    // Marks this editor finished so a second abort or commit throws.
                    this.active = true;
                }
                break;
        }
    }

    /**
     * Finishes the edit keeping the written data, following the same rules as abort.
     */
    public final void commit() {
        switch (kind) {
            case 1:
                DiskCache.completeEdit((DiskCache) owner, this, true);
                // For kind 1 the flag is set after completeEdit without a prior check.
                this.active = true;
                break;
            default:
                synchronized (owner) {
                    if (!(!this.active)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (Intrinsics.areEqual(((CacheEntry) primary).currentEditor, this)) {
                        ((AppState) owner).completeEdit(this, true);
                    }
                    this.active = true;
                }
                break;
        }
    }

    /**
     * Kinds other than 8 only store the flag; for kind 8 it shows or hides the counter view,
     * animated when the field is laid out.
     */
    public final void setExpanded(boolean expanded) {
        if (kind != 8) {
            this.active = expanded;
            return;
        }
        // Nothing happens when the state does not change.
        if (this.active != expanded) {
            this.active = expanded;
            Animator animator = (Animator) this.secondary;
            // A running animation is cancelled so two animations never fight over the height.
            if (animator != null) {
                animator.cancel();
            }
            AcqTextFieldView acqTextFieldView = (AcqTextFieldView) owner;
            // Before layout there is nothing to animate, so the height is set directly.
            if (!acqTextFieldView.isLaidOut()) {
                TextView textView = (TextView) primary;
                textView.getLayoutParams().height = expanded ? -2 : 0;
                textView.requestLayout();
                return;
            }
            boolean show = this.active;
            TextView counterView = (TextView) primary;
            ViewGroup.LayoutParams layoutParams = counterView.getLayoutParams();
            int height = counterView.getHeight();
            int measuredHeight = 0;
            if (show) {
                // Measures the counter at the field's inner width to find the height to expand to.
                counterView.measure(View.MeasureSpec.makeMeasureSpec((acqTextFieldView.getWidth() - acqTextFieldView.getPaddingLeft()) - acqTextFieldView.getPaddingRight(), 1073741824), 0);
                measuredHeight = counterView.getMeasuredHeight();
            }
            float alpha = counterView.getAlpha();
            float targetAlpha = 0.0f;
            // The animator runs from 0 to 1 and HeightAlphaAnimator maps that fraction from the
            // current height and alpha to the target ones.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            if (show) {
                targetAlpha = 1.0f;
            }
            valueAnimator.addUpdateListener(new HeightAlphaAnimator(layoutParams, height, measuredHeight, this, alpha, targetAlpha));
            valueAnimator.setDuration(200L);
            valueAnimator.start();
            // Kept so the next change can cancel it.
            this.secondary = valueAnimator;
        }
    }

    /**
     * Opens a sink for value index of the entry being edited; writes are discarded when this is no
     * longer the current editor or the file cannot be opened.
     */
    public final MarkReadJob openFile(int index) {
        MarkReadJob sink;
        AppState appState = (AppState) owner;
        synchronized (appState) {
            // Opening after commit or abort throws.
            if (!(!this.active)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (!Intrinsics.areEqual(((CacheEntry) primary).currentEditor, this)) {
                return new DiscardingSink();
            }
            // For a new entry, records that this value was written.
            if (!((CacheEntry) primary).readable) {
                boolean[] written = (boolean[]) secondary;
                Intrinsics.checkNotNull(written);
                written[index] = true;
            }
            FilePath filePath = (FilePath) ((CacheEntry) primary).editFiles.get(index);
            try {
                // sink() may throw FileNotFoundException without declaring it
                if (false) {
                    throw (FileNotFoundException) null;
                }
                CacheFileSystem fileSystem = appState.fileSystem;
                fileSystem.getClass();
                Intrinsics.checkNotNullParameter(filePath, "file");
                sink = fileSystem.sink(filePath);
            } catch (FileNotFoundException notFound) {
                return new DiscardingSink();
            }
        }
        // The real sink is wrapped together with a function built from appState and this editor.
        return new GuardedSink(sink, new DispatchFunction(appState, 14, this));
    }

    /**
     * Puts the pair in the store and, if accepted, marks it unsaved and makes sure a write task is
     * submitted; returns false when the store rejects the pair.
     */
    public final boolean addEntry(String key, String value) {
        synchronized (this) {
            // The put and the mark are done under this lock so the mark never lags a stored entry.
            if (!((KeyValueStore) ((AtomicMarkableReference) primary).getReference()).putEntry(key, value)) {
                return false;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) primary;
            atomicMarkableReference.set((KeyValueStore) atomicMarkableReference.getReference(), true);
        }
        // The task is created before knowing whether it will be used.
        PendingWriteTask pendingWriteTask = new PendingWriteTask(0, this);
        AtomicReference atomicReference = (AtomicReference) secondary;
        // Only the call that fills the empty slot submits its task; if a task is already pending,
        // the new entry is left for it and no second task is queued.
        while (!atomicReference.compareAndSet(null, pendingWriteTask)) {
            if (atomicReference.get() != null) {
                return true;
            }
        }
        ((IdentificationRepository) ((MetadataOwner) owner).repository).submit(pendingWriteTask);
        return true;
    }

    /**
     * Kind 8: the counter view's tag is the field's String tag plus _symbol_counter, so "card"
     * gives card_symbol_counter, and null when the field tag is not a String.
     */
    public DelegatingWorker(AcqTextFieldView acqTextFieldView, TextView textView) {
        kind = 8;
        owner = acqTextFieldView;
        primary = textView;
        Object tag = acqTextFieldView.getTag();
        String str = tag instanceof String ? (String) tag : null;
        textView.setTag(str != null ? str.concat("_symbol_counter") : null);
    }

    /**
     * Kind 7: for an entry not yet readable, keeps one written flag per value.
     */
    public DelegatingWorker(AppState appState, CacheEntry cacheEntry) {
        kind = 7;
        owner = appState;
        primary = cacheEntry;
        secondary = cacheEntry.readable ? null : new boolean[appState.valueCount];
    }

    /**
     * Kind 2: owner is a CallbackAdapter built around this instance.
     */
    public DelegatingWorker(PendingWork pendingWork, WorkListener workListener) {
        kind = 2;
        owner = new CallbackAdapter(1, this);
        secondary = pendingWork;
        primary = workListener;
    }

    /**
     * Kind 3: primary is the shared NullResultContinuation instance.
     */
    public DelegatingWorker(LocationCallbackListener locationCallbackListener, ListenerRegistration listenerRegistration) {
        NullResultContinuation nullResultContinuation = NullResultContinuation.INSTANCE;
        kind = 3;
        owner = locationCallbackListener;
        // true makes onTaskResult ask the service to remove the listener instead of only dropping
        // it locally.
        active = true;
        secondary = listenerRegistration;
        primary = nullResultContinuation;
    }
}
