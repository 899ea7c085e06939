/*
 * Bundles many small, unrelated helpers into one class that keeps an integer kind and two untyped
 * slots, target and extra. Each constructor sets kind and fills the slots with the objects one
 * helper needs. Each method casts the slots to the types it expects, so it works only on an
 * instance built by the matching constructor; otherwise the cast throws ClassCastException. Only
 * onSuccess and onError branch on kind. Some helpers keep state between calls: formatAmount
 * replaces its CurrencyAmountState in target, getInstallationFile fills target lazily, and
 * computeHash reads and fills an LruCache held in target.
 */
package app.dispatch3;

import a0.CaptureController;
import a0.CaptureRequest;
import a0.CaptureSession;
import a0.RequestHandle;

import app.support.CompatUtils;
import app.support.EventConfig;
import app.support.EventSink;
import app.support.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.animation.Animation;

import androidx.appcompat.app.x_2;
import androidx.appcompat.app.y0_2;
import androidx.appcompat.widget.g4_2;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b0_2;

import nfc.io.HashUtil;
import nfc.io.LruCache;

import bi.Strings;

import c5.ExecutorFactory;

import camera.ExceptionWrapperPlaceholder;

import com.bumptech.glide.load.data.d_2;
import com.google.android.gms.cloudmessaging.zze;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.tasks.zzw;
import com.google.crypto.tink.proto.KeyData$KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.h0_2;
import com.google.firebase.crashlytics.internal.common.a_2;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;
import com.yandex.metrica.uiaccessor.FragmentLifecycleCallback;

import d0.Callback;

import app.config.ScaleConfig;

import app.maps.delegate.MapViewDelegate;

import wallet.agreement.ItemsProvider;

import app.image.options.CacheKey;
import app.image.options.ImageTypeParser;
import app.image.options.OrientationReader;

import h7.Availability;

import proto.KeyRecord;

import j4.LoadPolicy;
import j4.LoadSession;

import j7.ModuleHandle;

import app.parcel.AnalyticsLogger;
import app.parcel.AnalyticsManager;

import k4.ArrayPool;

import l4.HashHolder;

import app.pool.ObjectPool;

import ma.ChoiceBase;
import ma.InstallationContext;

import glide.loader.IdentificationViewModel;

import n8.TaskExecutor;
import n8.TaskSource;

import statements.api.DocumentSigner;

import qb.InstallationState;

import r7.ParcelPayload;

import td.FragmentListener;
import td.SettingsProvider;

import currency.CurrencyAmountState;

import u7.DeviceHolder;
import u7.ServiceConnector;
import u7.ServiceHolder;

import ub.RequestBuilder;

import ui.ListBuilder;

import app.amount.Amount;
import app.amount.AmountControllerResult;
import app.amount.AmountCursor;

import appupdate.ipc.BinderProxy;

import app.money.MoneyFormat;

import app.carousel.Target;

import y9.KeysetFactory;

import wallet.agreement.AgreementSigningApi;

import camera.ExceptionWrapper;
import camera.Preconditions;

import binder.stubs.ParcelWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import ru.selvotec.component.amount_input.model.AmountChangeResult;

import e7.TaskProvider;
import eo.ActivitySubscriber;

public final class SignDependencies implements Callback, OrientationReader, d_2, TaskProvider, c0_2, TaskSource, SettingsProvider, ActivitySubscriber {
    // Selects the behaviour of the shared callback methods.
    public int kind;
    /**
     * First slot; its type depends on the constructor, e.g. the CurrencyAmountState for amount
     * input, the lazily created File for installation data, or the LruCache for hashes.
     */
    public Object target;
    /**
     * Second slot, usually the helper or configuration that works on target, e.g. the
     * DecimalFormat paired with the amount state or the ObjectPool of digest holders paired with
     * the hash cache.
     */
    public Object extra;

    /**
     * Starts amount input with an empty currency and a zero amount whose text is empty, so the
     * first formatAmount call compares against "".
     */
    public SignDependencies() {
        this(new CurrencyAmountState("", new Amount(BigDecimal.ZERO, "")));
    }

    /**
     * Kind 27: formatAmount reads the state from target and the DecimalFormat built here for the
     * state's currency from extra, so the format keeps the initial currency even after the state
     * is replaced.
     */
    public SignDependencies(CurrencyAmountState state) {
        this.kind = 27;
        Intrinsics.checkNotNullParameter(state, "initialState");
        this.target = state;
        this.extra = MoneyFormat.createFormat(state.currency);
    }

    @Override
    public final int readOrientation(ImageTypeParser parser) throws IOException {
        // target must be a ByteBuffer and extra the ArrayPool used while parsing.
        try {
            return parser.getOrientation((ByteBuffer) target, (ArrayPool) extra);
        } finally {
            // Rewinding in finally puts the buffer back at its start even when parsing throws, so
            // the next reader of the same buffer sees all of it.
            nfc.io.BufferUtils.rewind((ByteBuffer) target);
        }
    }

    @Override
    public final zzw getTask() {
        // Takes the task from the TaskProvider in target and chains a continuation carrying this
        // instance on TaskExecutor.executor; the getClass call makes a null task fail at once with
        // NullPointerException.
        zzw task = ((TaskProvider) target).getTask();
        DeviceHolder holder = new DeviceHolder(0, this);
        task.getClass();
        return task.e(TaskExecutor.executor, holder);
    }

    /**
     * Needs an instance built from a MapViewDelegate (kind 16): the payload in request.b is
     * written into a parcel the delegate creates and sent as a one-way transaction with code 5; a
     * RemoteException is rethrown wrapped in b0_2.
     */
    public final void sendParcel(x_2 request) {
        try {
            BinderProxy delegate = (MapViewDelegate) target;
            ParcelPayload payload = (ParcelPayload) request.b;
            Parcel parcel = delegate.createRequestForType();
            ParcelWriter.write(parcel, payload);
            delegate.transactOneWayByType(parcel, 5);
        } catch (RemoteException e) {
            throw new b0_2(7, e);
        }
    }

    /**
     * Failure callback for a fetch: extra is the LoadSession and target the load that started the
     * fetch. The error reaches the listener only while the session's activeLoad is still this very
     * object (reference check), so failures of loads replaced in the meantime are dropped.
     */
    @Override
    public final void d(Exception e) {
        LoadSession loadSession = (LoadSession) extra;
        IdentificationViewModel identificationViewModel = (IdentificationViewModel) target;
        IdentificationViewModel identificationViewModel2 = loadSession.activeLoad;
        if (identificationViewModel2 != null && identificationViewModel2 == identificationViewModel) {
            LoadSession loadSession2 = (LoadSession) extra;
            IdentificationViewModel identificationViewModel3 = (IdentificationViewModel) target;
            loadSession2.listener.onFetchFailed(loadSession2.originalKey, e, identificationViewModel3.fetcher, identificationViewModel3.fetcher.f());
        }
    }

    /**
     * Success callback with the same staleness check as d. When the result is non-null and the
     * request's policy says data from the fetcher's source f() may be cached, the result is parked
     * on the session and the listener is asked to reschedule. Otherwise, including a null result,
     * it goes straight to onFetchReady with the source key and the session's original key.
     */
    @Override
    public final void e(Object result) {
        LoadSession loadSession = (LoadSession) extra;
        IdentificationViewModel identificationViewModel = (IdentificationViewModel) target;
        IdentificationViewModel identificationViewModel2 = loadSession.activeLoad;
        if (identificationViewModel2 != null && identificationViewModel2 == identificationViewModel) {
            LoadSession loadSession2 = (LoadSession) extra;
            IdentificationViewModel identificationViewModel3 = (IdentificationViewModel) target;
            LoadPolicy policy = loadSession2.request.policy;
            if (result != null && policy.isCacheable(identificationViewModel3.fetcher.f())) {
                loadSession2.result = result;
                loadSession2.listener.reschedule();
            } else {
                loadSession2.listener.onFetchReady(identificationViewModel3.sourceKey, result, identificationViewModel3.fetcher, identificationViewModel3.fetcher.f(), loadSession2.originalKey);
            }
        }
    }

    /**
     * Double-checked lazy creation: target stays null until the first call, and the inner check
     * under the lock stops two threads from both building the File. The name embeds the app id
     * from the InstallationContext in extra, inside the app's files directory.
     */
    public final File getInstallationFile() {
        if (target == null) {
            synchronized (this) {
                if (target == null) {
                    InstallationContext installationContext = (InstallationContext) extra;
                    installationContext.prepare();
                    target = new File(installationContext.context.getFilesDir(), "PersistedInstallation." + ((InstallationContext) extra).getAppId() + ".json");
                }
            }
        }
        return (File) target;
    }

    /**
     * Cache-first hex digest of a key: target is the LruCache and extra an ObjectPool of
     * HashHolder digests, and each cache access is locked on the cache itself.
     */
    public final String computeHash(CacheKey key) {
        String hash;
        synchronized (target) {
            hash = (String) ((LruCache) target).get(key);
        }
        if (hash == null) {
            // On a miss a digest holder is borrowed from the pool; the finally block returns it
            // even when hashing throws.
            Object obj = ((ObjectPool) extra).acquire();
            Preconditions.checkNotNull(obj);
            HashHolder hashHolder = (HashHolder) obj;

            try {
                key.updateDigest(hashHolder.messageDigest);
                byte[] digest = hashHolder.messageDigest.digest();
                // HashUtil.hashBuffer is shared by all callers, hence the lock; new String copies
                // the whole buffer, so its length has to be twice the digest length.
                char[] hashChars = HashUtil.hashBuffer;
                synchronized (hashChars) {
                    for (int i = 0; i < digest.length; ++i) {
                        byte value = digest[i];
                        int index = i * 2;
                        char[] hexChars = HashUtil.hexChars;
                        // The mask turns the signed byte into 0..255 before shifting: byte -93
                        // becomes 163, giving high index 163 >>> 4 = 10 and low index 163 & 15 = 3
                        // into hexChars.
                        hashChars[index] = hexChars[(value & 255) >>> 4];
                        hashChars[index + 1] = hexChars[value & 15];
                    }
                    hash = new String(hashChars);
                }
            } finally {
                ((ObjectPool) extra).release(hashHolder);
            }
        }
        // Runs on hits and misses alike; on a hit it stores the same string again under the key.
        synchronized (target) {
            ((LruCache) target).put(key, hash);
        }
        return hash;
    }

    @Override
    public final RequestBuilder h(n_2 dataHolder) {
        // Works on a copy of the template builder in target, so each call adds dataHolder, under
        // the key string held in extra, without changing the shared template.
        RequestBuilder builder = ((RequestBuilder) target).copy();
        builder.put((String) extra, dataHolder);
        return builder;
    }

    /**
     * Saves the installation state as JSON, with Status as the enum ordinal that
     * readPersistedState turns back into a constant. JSON and I/O errors, including a failed
     * rename, are caught and ignored, so the caller gets no sign that nothing was saved.
     */
    public final void writePersistedState(InstallationState persistedInstallationEntry) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Fid", persistedInstallationEntry.fid);
            jsonObject.put("Status", persistedInstallationEntry.status.ordinal());
            jsonObject.put("AuthToken", persistedInstallationEntry.authToken);
            jsonObject.put("RefreshToken", persistedInstallationEntry.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", persistedInstallationEntry.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", persistedInstallationEntry.expiresInSecs);
            jsonObject.put("FisError", persistedInstallationEntry.fisError);
            InstallationContext installationContext = (InstallationContext) extra;
            installationContext.prepare();
            // The temp file lives in the same files directory as the target, so the rename below
            // swaps the whole new content into place in one step.
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", installationContext.context.getFilesDir());
            FileOutputStream fos = new FileOutputStream(createTempFile);
            fos.write(jsonObject.toString().getBytes("UTF-8"));
            fos.close();
            // getInstallationFile creates the target File on first use if needed; a false result
            // from renameTo becomes an IOException caught just below.
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    /**
     * With null settings it logs a warning and returns an already-completed task. Otherwise it
     * works through the controller reached from the SettingsHolder in extra, passing the Executor
     * in target to m.w. Both paths return a completed task with a null result.
     */
    @Override
    public final zzw onSettingsLoaded(Object obj) {
        if ((ScaleConfig) obj == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return b0.Tasks.forResult(null);
        }
        a_2.b((a_2) ((nc.ReportTask) ((c0.SettingsHolder) extra).task).controller);
        ((a_2) ((nc.ReportTask) ((c0.SettingsHolder) extra).task).controller).m.w(null, (Executor) target);
        ((a_2) ((nc.ReportTask) ((c0.SettingsHolder) extra).task).controller).q.d(null);
        return b0.Tasks.forResult(null);
    }

    /**
     * Kind 20: allocates exactly i bytes in extra and a coded output over that same array in
     * target; buildKeysetRecord sizes i to the serialized message and reads the array back from
     * extra.
     */
    public SignDependencies(int i) {
        this.kind = 20;
        byte[] bArr = new byte[i];
        this.extra = bArr;
        this.target = new com.google.crypto.tink.shaded.protobuf.o_2(bArr, i);
    }

    @Override
    public final void onError(final Throwable t) {
        // kind 1 ignores errors, kind 2 handles a capture request, and every other kind takes the
        // analytics trigger path.
        switch (this.kind) {
            case 1:
                break;
            case 2:
                // An aborted capture request is skipped entirely: no error is reported and the
                // callback is not completed.
                if (((CaptureRequest) ((RequestHandle) this.target).request).aborted) {
                    break;
                }
                // Errors are passed on as ExceptionWrapper: one that already is goes through
                // unchanged, any other Throwable is wrapped with a fixed message.
                if (t instanceof ExceptionWrapper) {
                    CaptureController controller = ((CaptureSession) this.extra).controller;
                    final ExceptionWrapper exceptionWrapper = (ExceptionWrapper) t;
                    controller.getClass();
                    // The error listener is called only after asserting that this is the main
                    // thread.
                    CompatUtils.assertMainThread();
                    controller.pipeline.errorListener.onError(exceptionWrapper);
                } else {
                    CaptureController controller = ((CaptureSession) this.extra).controller;
                    final ExceptionWrapper exceptionWrapper2 = new ExceptionWrapper("Failed to submit capture request", t);
                    controller.getClass();
                    CompatUtils.assertMainThread();
                    controller.pipeline.errorListener.onError(exceptionWrapper2);
                }
                ((CaptureSession) this.extra).callback.complete();
                break;
            default:
                ((AnalyticsManager) this.extra).ensureWorkerThread();
                AnalyticsManager manager = (AnalyticsManager) this.extra;
                manager.triggerInProgress = false;
                manager.registerNextTrigger();
                ((AnalyticsManager) this.extra).logger().error.log(t, "registerTriggerAsync failed with throwable");
                return;
        }
    }

    /**
     * Needs an instance built from a key manager (kind 19). The key format is parsed from k_2 by
     * the manager's keyset factory, checked through a handler that wraps the factory, and used to
     * create the key value. The result is a KeyRecord with the manager's key id, the key value
     * serialized to bytes and the manager's key material type. A parse error (h0_2) becomes a
     * GeneralSecurityException.
     */
    public final KeyRecord buildKeysetRecord(com.google.crypto.tink.shaded.protobuf.k_2 k_2) throws GeneralSecurityException {
        try {
            KeysetFactory keysetFactory = ((k.KeyManager) this.target).getKeyset();
            m7.FileResultHandler handler = new m7.FileResultHandler(10, keysetFactory);
            com.google.crypto.tink.shaded.protobuf.z_2 keyFormat = ((androidx.camera.core.impl.f0_2) keysetFactory).J(k_2);
            ((androidx.camera.core.impl.f0_2) handler.delegate).L(keyFormat);
            com.google.crypto.tink.shaded.protobuf.z_2 keyValue = ((androidx.camera.core.impl.f0_2) handler.delegate).s(keyFormat);
            com.google.crypto.tink.shaded.protobuf.x_2 builder = KeyRecord.newBuilder();
            String keyId = ((k.KeyManager) this.target).getKeyId();
            builder.f();
            KeyRecord.setKeyId((KeyRecord) builder.b, keyId);
            keyValue.getClass();
            com.google.crypto.tink.shaded.protobuf.j_2 value;
            try {
                // keyValue.b(null) gives the byte size, and the two-int constructor allocates
                // exactly that many bytes, so the output array is filled with nothing left over.
                SignDependencies output = new SignDependencies(keyValue.b(null), 0);
                keyValue.f((com.google.crypto.tink.shaded.protobuf.o_2) output.target);
                com.google.crypto.tink.shaded.protobuf.o_2 codedOutput = (com.google.crypto.tink.shaded.protobuf.o_2) output.target;
                // A non-zero g - h after writing means fewer bytes were written than sized, which
                // fails with IllegalStateException instead of keeping a partly filled array.
                if (codedOutput.g - codedOutput.h != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                value = new com.google.crypto.tink.shaded.protobuf.j_2((byte[]) output.extra);
            } catch (IOException e) {
                // An IOException while writing becomes an unchecked RuntimeException whose message
                // comes from keyValue.c.
                throw new RuntimeException(keyValue.c("ByteString"), e);
            }
            builder.f();
            KeyRecord.setValue((KeyRecord) builder.b, value);
            KeyData$KeyMaterialType type = ((k.KeyManager) this.target).getKeyMaterialType();
            builder.f();
            KeyRecord.setKeyMaterialType((KeyRecord) builder.b, type);
            return (KeyRecord) builder.b();
        } catch (h0_2 e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Without an ArrayPool in extra each call allocates a new array of length i; with one, the
     * array comes from the pool for size i.
     */
    public final byte[] allocateBytes(final int i) {
        Object o;
        if (this.extra == null) {
            o = new byte[i];
            return (byte[]) o;
        }
        return (byte[]) ((ArrayPool) this.extra).get(i, byte[].class);
    }

    /**
     * One of three generic constructors with different argument orders: this one is (target,
     * extra, kind), the one below is (extra, kind, target), and (kind, extra) leaves target null.
     */
    public SignDependencies(Object targetHolder, Object args, int id) {
        this.kind = id;
        this.target = targetHolder;
        this.extra = args;
    }

    /**
     * Kind 13: the dialog goes in target and the j_2 in extra, which failUnsupported reads.
     */
    public SignDependencies(androidx.appcompat.widget.j_2 context, AlertDialog dialog) {
        this.kind = 13;

        this.extra = context;
        this.target = dialog;
    }

    /**
     * Loads the installation state written by writePersistedState. A missing file, a read error or
     * bad JSON all lead to an empty object, so every field takes its default: null strings, zero
     * times and the ATTEMPT_MIGRATION status.
     */
    public final InstallationState readPersistedState() {
        FileInputStream fileInputStream;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bufferBytes = new byte[16384];

        JSONObject jsonObject;
        try {
            fileInputStream = new FileInputStream(getInstallationFile());
            try {
                while (true) {
                    // Reads in 16384-byte chunks until read returns a negative count at end of
                    // file; each chunk is appended to the buffer.
                    int readCount = fileInputStream.read(bufferBytes, 0, 16384);
                    if (readCount < 0) {
                        break;
                    }
                    baos.write(bufferBytes, 0, readCount);
                }
                jsonObject = new JSONObject(baos.toString());
            } finally {
                fileInputStream.close();
            }
        } catch (IOException | JSONException ignored) {
            jsonObject = new JSONObject();
        }

        String optString = jsonObject.optString("Fid", null);
        PersistedInstallation$RegistrationStatus status = PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION;
        // The stored ordinal indexes PersistedInstallation$RegistrationStatus.values() below, so
        // it has to be a valid index, and saved and loaded values agree only while the enum keeps
        // its order.
        int optInt = jsonObject.optInt("Status", status.ordinal());
        String optString2 = jsonObject.optString("AuthToken", null);
        String optString3 = jsonObject.optString("RefreshToken", null);
        long optLong = jsonObject.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = jsonObject.optLong("ExpiresInSecs", 0L);
        String optString4 = jsonObject.optString("FisError", null);
        int i = InstallationState.FORMAT_VERSION;
        // Defaults are set first and then replaced by the parsed values, so any absent key ends up
        // as the default it was read with.
        final g4_2 builder = new g4_2(10);
        builder.f = 0L;
        builder.q(status);
        builder.e = 0L;
        builder.a = optString;
        builder.q(PersistedInstallation$RegistrationStatus.values()[optInt]);
        builder.c = optString2;
        builder.d = optString3;
        builder.f = optLong;
        builder.e = optLong2;
        builder.g = optString4;

        return builder.h();
    }

    /**
     * Kinds 11 and 22 leave both slots null. Any other kind gets an LruCache of capacity 1000 in
     * target and an executor from ExecutorFactory.create in extra, built with a y0_2 that holds
     * this instance.
     */
    public SignDependencies(int i, h7_2 options) {
        this.kind = i;
        switch (i) {
            default:
                this.target = new LruCache(1000L);
                this.extra = ExecutorFactory.create(10, new y0_2(18, this));

                return;
            case 11:
            case 22:
                // no op
                return;

        }
    }

    /**
     * Stores the raw padding in the CardView's d rect, then applies each side plus the matching
     * inset from its c rect; for example left 4 with c.left 2 gives 6.
     */
    public final void setCardPadding(final int i, final int i2, final int i3, final int i4) {
        ((CardView) this.extra).d.set(i, i2, i3, i4);
        CardView.a((CardView) this.extra, i + ((CardView) this.extra).c.left, i2 + ((CardView) this.extra).c.top, i3 + ((CardView) this.extra).c.right, i4 + ((CardView) this.extra).c.bottom);
    }

    /**
     * Kind 12: the binder's interface descriptor chooses the wrapper. An IMessenger binder becomes
     * a Messenger in target, the compat descriptor becomes a zze in extra, and exactly one slot is
     * non-null afterwards.
     */
    public SignDependencies(IBinder iBinder) throws RemoteException {
        this.kind = 12;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (kotlin.jvm.internal.Intrinsics.areEqual(interfaceDescriptor, "android.os.IMessenger")) {
            this.target = new Messenger(iBinder);
            this.extra = null;
        } else {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                // Any other descriptor is logged and rejected with RemoteException, so no instance
                // is created for it.
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            this.extra = new zze(iBinder);
            this.target = null;
        }

    }

    /**
     * Form used by buildKeysetRecord; it delegates to the single-int constructor and sets kind 20
     * again.
     */
    public SignDependencies(int i, int i2) {
        this(i);
        this.kind = 20;
    }

    @Override
    public final void onSuccess(Object obj) {
        int n1 = this.kind;
        // kind 1 runs the Runnable in target, kind 2 completes the capture session callback, and
        // every other kind does the same trigger bookkeeping as onError and then logs the uri from
        // the zzmh in target.
        switch (n1) {
            case 1:
                ((Runnable) this.target).run();
                return;
            case 2:
                ((CaptureSession) this.extra).callback.complete();
                return;
            default:
                ((AnalyticsManager) this.extra).ensureWorkerThread();
                AnalyticsManager manager = (AnalyticsManager) this.extra;
                manager.triggerInProgress = false;
                manager.registerNextTrigger();
                AnalyticsLogger logger = ((AnalyticsManager) this.extra).logger();
                String uri = ((zzmh) this.target).a;
                logger.verbose.log(uri, "registerTriggerAsync ran. uri");
                return;
        }
    }

    /**
     * Reformats edited amount text and returns the new amount, a cursor and the kind of change.
     * Text that does not parse keeps the raw text at value zero with the cursor unchanged. Parsed
     * text with too many digits keeps the previous amount and returns a null cursor. Other text is
     * reformatted, parsed again and gets a shifted cursor. In every case the new amount is stored
     * in target.
     */
    public final AmountControllerResult formatAmount(int cursorPosition, final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        final Amount currentAmount = ((CurrencyAmountState) this.target).amount;
        final String today = currentAmount.text;
        final BigDecimal bigDecimal = currentAmount.value;
        final BigDecimal parseAmount = MoneyFormat.parse(text, ((CurrencyAmountState) this.target).currency);
        Amount amount;
        AmountCursor amountCursor;
        if (parseAmount != null) {
            final DecimalFormat format = (DecimalFormat) this.extra;
            Intrinsics.checkNotNullParameter(format, "format");
            // Both digit counts are checked against the format: for 123.45 the integer part "123"
            // has 3 digits and the remainder 0.45 has unscaled value 45, which has 2, so the edit
            // fails when the format allows fewer than 3 integer or 2 fraction digits.
            final BigInteger bigInteger = parseAmount.toBigInteger();
            final BigInteger unscaledValue = parseAmount.remainder(BigDecimal.ONE).unscaledValue();
            if (bigInteger.toString().length() <= format.getMaximumIntegerDigits() && unscaledValue.toString().length() <= format.getMaximumFractionDigits()) {
                // Block: amount prepare
                final String currency = ((CurrencyAmountState) this.target).currency;
                Intrinsics.checkNotNullParameter(format, "format");
                Intrinsics.checkNotNullParameter(currency, "currency");
                int maximumFractionDigits;
                maximumFractionDigits = format.getMaximumFractionDigits();
                final char decimalSeparator = format.getDecimalFormatSymbols().getDecimalSeparator();
                String fractionString2 = format.format(parseAmount);
                // min is the number of fraction digits typed, capped at what the format allows;
                // intValue counts the digits the formatted text shows after the separator, up to a
                // second separator or the end, and is 0 when there is no separator.
                final int min = Math.min(maximumFractionDigits, parseAmount.scale());
                Intrinsics.checkNotNull(fractionString2);
                final int indexOf = Strings.indexOf(fractionString2, decimalSeparator, 0, false, 6) + 1;
                final int intValue;
                if (indexOf == 0) {
                    intValue = 0;
                } else {
                    Integer nextIndex = Strings.indexOf(fractionString2, decimalSeparator, indexOf, false, 4);
                    if (nextIndex.intValue() == -1) {
                        nextIndex = null;
                    }
                    intValue = (nextIndex != null ? nextIndex.intValue() : fractionString2.length()) - indexOf;
                }
                // Zeros are added only when the formatted text has no separator at all but the
                // user typed fraction digits: "5.00" with scale 2 formatted as "5" gets min -
                // intValue = 2 zeros, so typed trailing zeros are not lost.
                if (min > intValue && !Strings.contains(Strings.replace(Strings.replace(fractionString2, '.', decimalSeparator), ',', decimalSeparator), decimalSeparator)) {
                    fractionString2 = MoneyFormat.withFraction(fractionString2, Strings.repeat(min - intValue, "0"), currency, decimalSeparator, 2);
                }
                // The currency suffix is stripped from the raw input and both '.' and ',' are
                // mapped to the format's separator before the trailing-separator check.
                final String inputString = Strings.stripSuffix("\u00a0".concat(currency), text);
                final String replacedFormatString = Strings.replace(Strings.replace(inputString, '.', decimalSeparator), ',', decimalSeparator);
                // When the user has just typed the separator, e.g. "12," formatted as "12", an
                // empty fraction is added so the separator stays visible while they type the
                // fraction.
                if (format.getMaximumFractionDigits() > 0 && Strings.endsWith(replacedFormatString, decimalSeparator)) {
                    Intrinsics.checkNotNull(fractionString2);
                    if (!Strings.contains(fractionString2, decimalSeparator)) {
                        fractionString2 = MoneyFormat.withFraction(fractionString2, null, currency, decimalSeparator, 6);
                    }
                }
                Intrinsics.checkNotNull(fractionString2);
                // The value comes from parsing the formatted text, not the input; if that text
                // does not parse, the value falls back to zero.
                BigDecimal bigDecimal2 = MoneyFormat.parse(fractionString2, currency);
                if (bigDecimal2 == null) {
                    bigDecimal2 = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNull(bigDecimal2);
                amount = new Amount(bigDecimal2, fractionString2);
                final int length = text.length();
                // Block: cursor calculate
                Intrinsics.checkNotNullParameter(today, "stringBefore");
                String currentText = amount.text;
                Intrinsics.checkNotNullParameter(currentText, "currentFormattedText");
                // today is the previous text. When the formatted text differs from it, the cursor
                // moves by the length difference between input and output: input "12345" with
                // cursor 5 formatted as "12 345" gives 5 - (5 - 6) = 6. It is then kept at 0 or
                // more.
                if (!Intrinsics.areEqual(today, currentText)) {
                    cursorPosition -= length - currentText.length();
                }
                if (cursorPosition < 0) {
                    cursorPosition = 0;
                }
                amountCursor = new AmountCursor(cursorPosition, cursorPosition);
            } else {
                amount = currentAmount;
                amountCursor = null;
            }
        } else {
            final BigDecimal zero = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
            amount = new Amount(zero, text);
            amountCursor = new AmountCursor(cursorPosition, cursorPosition);
        }
        // Block: amount assign
        this.target = CurrencyAmountState.copy((CurrencyAmountState) this.target, amount, null, 2);
        final AmountChangeResult amountResult;
        // Values are compared with equals, so for BigDecimal the scale counts: 1.0 and 1.00 count
        // as a value change; the same value with unchanged text is NO_CHANGES, and any other text
        // change is TEXT_CHANGED.
        if (!Intrinsics.areEqual(bigDecimal, amount.value)) {
            amountResult = AmountChangeResult.VALUE_CHANGED;
        } else {
            if (Intrinsics.areEqual(today, text)) {
                amountResult = AmountChangeResult.NO_CHANGES;
                return new AmountControllerResult(amount, amountCursor, amountResult);
            }
            amountResult = AmountChangeResult.TEXT_CHANGED;
        }
        return new AmountControllerResult(amount, amountCursor, amountResult);
    }

    /**
     * The class in extra picks the primitive; Void is refused here, even though the kind 19
     * constructor accepts it, and the key is validated before getPrimitive is called.
     */
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.b_2 b) throws GeneralSecurityException {
        if (Void.class.equals((Class) this.extra)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        ((k.KeyManager) this.target).validate(b);
        return ((k.KeyManager) this.target).getPrimitive(b, (Class) this.extra);
    }

    /**
     * Reads extra as the j_2 stored by the kind 13 constructor; the call never returns normally,
     * since it always ends by throwing NullPointerException.
     */
    public final void failUnsupported() {
        ((ModuleHandle) ((androidx.appcompat.widget.j_2) this.extra).c).getClass();
        throw new NullPointerException();
    }

    /**
     * Kind 14: a ServiceConnector built with the shared Availability instance goes in target, and
     * extra gets the single process-wide ServiceHolder, created once under the class lock from the
     * application context.
     */
    public SignDependencies(Context context) {
        this.kind = 14;
        final Availability availability = Availability.instance;
        this.target = new ServiceConnector(context, availability);
        ServiceHolder holder;
        synchronized (ServiceHolder.class) {
            if (ServiceHolder.instance == null) {
                ServiceHolder.instance = new ServiceHolder(context.getApplicationContext());
            }
            holder = ServiceHolder.instance;
        }
        this.extra = holder;

    }

    @Override
    public final void subscribe(final Activity activity) {
        if (activity instanceof FragmentActivity) {
            if ((FragmentManager.FragmentLifecycleCallbacks) this.extra == null) {
                this.extra = new FragmentLifecycleCallback((FragmentListener) this.target, activity);
            }
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks((FragmentManager.FragmentLifecycleCallbacks) extra);
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks((FragmentManager.FragmentLifecycleCallbacks) extra, true);
        }
    }

    public SignDependencies(Object extra, int kind, Object target) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void unsubscribe(final Activity activity) {
        // Does nothing until subscribe has created the callback.
        if (activity instanceof FragmentActivity && (FragmentManager.FragmentLifecycleCallbacks) extra != null) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks((FragmentManager.FragmentLifecycleCallbacks) extra);
        }
    }

    /**
     * Leaves target null.
     */
    public SignDependencies(int kind, Object extra) {
        this.kind = kind;
        this.extra = extra;
    }

    /**
     * Kind 4 with two layouts: an Animator is wrapped in a new AnimatorSet kept in extra with
     * target null, while an Animation goes in target with extra null, so the non-null slot shows
     * which one is held.
     */
    public SignDependencies(Animator animator) {
        this.kind = 4;
        this.target = null;
        AnimatorSet set = new AnimatorSet();
        this.extra = set;
        set.play(animator);
    }

    public SignDependencies(Animation animation) {
        this.kind = 4;
        this.target = animation;
        this.extra = null;
    }

    /**
     * Kind 16: the delegate is checked for null here, so sendParcel can cast target without a null
     * check.
     */
    public SignDependencies(MapViewDelegate delegate) {
        this.kind = 16;
        if (delegate == null) {
            throw new NullPointerException("null reference");
        }
        this.target = delegate;
    }

    public SignDependencies(ItemsProvider provider, ListBuilder listBuilder) {
        this.kind = 28;
        this.target = provider;
        this.extra = listBuilder;
    }

    /**
     * Kind 19: a primitive class is accepted only if the key manager's primitives map has it as a
     * key or it is Void; anything else throws IllegalArgumentException naming both.
     */
    public SignDependencies(k.KeyManager keyManager, Class<?> clazz) {
        this.kind = 19;
        if (!((Map) keyManager.primitives).keySet().contains(clazz) && !Void.class.equals(clazz)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", keyManager.toString(), clazz.getName()));
        }
        this.target = keyManager;
        this.extra = clazz;
    }

    /**
     * Kind 18: the getClass calls make a null target fail at once with NullPointerException.
     */
    public SignDependencies(Target floatTarget, Target floatTarget2) {
        this.kind = 18;
        floatTarget.getClass();
        floatTarget2.getClass();
        ChoiceBase.checkCondition(0.0F <= 0.0F);
        this.target = floatTarget;
        this.extra = floatTarget2;
    }

    /**
     * Kind 24: cipher text goes in target and the authentication tag in extra; either one null
     * throws IllegalArgumentException.
     */
    public SignDependencies(byte[] bArr, byte[] bArr2) {
        this.kind = 24;
        if (bArr == null) {
            throw new IllegalArgumentException("The cipher text must not be null");
        }
        this.target = bArr;
        if (bArr2 == null) {
            throw new IllegalArgumentException("The authentication tag must not be null");
        }
        this.extra = bArr2;
    }

    public SignDependencies(DocumentSigner target, AgreementSigningApi statementGroupsApi) {
        this.kind = 29;
        this.target = target;
        this.extra = statementGroupsApi;
    }

    /**
     * Kind 25 leaves extra null, which subscribe uses as the sign to create the fragment callback
     * on first use.
     */
    public SignDependencies(FragmentListener listener) {
        this.kind = 25;
        this.target = listener;
    }

    public SignDependencies(ug.Request request, ug.Result result) {
        this.kind = 26;
        this.target = request;
        this.extra = result;
    }

    /**
     * Kind 0: target keeps the context, extra the event sink for the "common" config.
     */
    public SignDependencies(MlKitContext context) {
        this.kind = 0;
        EventSink eventSink;
        synchronized (CompatUtils.class) {
            // Both required builder properties are always set here.
            byte flags = (byte) ((byte) 1 | 2);
            if (flags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((flags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((flags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            // The sink comes from CompatUtils.factory, created on first use; the inner lock is on
            // the class already locked above, which Java allows because monitors are reentrant.
            EventConfig event = new EventConfig("common", true, 1);
            synchronized (CompatUtils.class) {
                if (CompatUtils.factory == null) {
                    CompatUtils.factory = new ServiceFactory(0);
                }
                eventSink = (EventSink) CompatUtils.factory.create(event);
            }
        }
        this.target = context;
        this.extra = eventSink;
    }

}
