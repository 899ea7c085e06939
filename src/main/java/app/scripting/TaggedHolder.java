/*
 * Holds two untyped slots, primary and secondary, plus an int kind, so that one class can fill
 * many unrelated roles: camera capture-session setup, keyed lock release with a small entry pool,
 * listener fan-out, diff-entry collection, resource string lookup, completion callbacks, and a
 * tree-walking evaluator for named script operations. Each constructor sets kind and fills the
 * slots with the objects that one role needs. The instance methods cast the slots to the types
 * their role expects, so a method works only on an instance built with the matching layout. Only
 * toString, onError and onSuccess branch on kind; the other methods never read it. The evaluator
 * reads a name-to-handler map that the kind 15 constructor fills through registerOperations before
 * any expression can be evaluated.
 */
package app.scripting;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowInsetsAnimation;

import androidx.appcompat.app.x_2;

import bindings.LoopBinding;

import circuit.breaker.CacheHolder;

import callbacks.CallbackToken;

import capture.HandlerHolder;
import capture.SessionException;
import capture.StateCallbackHolder;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.tasks.zzw;
import com.google.gson.internal.ObjectConstructor;

import decoding.BitmapCallback;
import decoding.BufferState;

import app.di.AppComponent;

import diffing.DiffEntry;
import diffing.EffectRetryAction;
import diffing.ItemKeyDiff;
import app.binding6.ModelWatcher;
import diffing.PairKeyDiff;

import app.dispatch.DispatchingLambda;

import encoding.Component;
import encoding.ComponentKey;

import future.CompletionSource;

import futures.ServiceListener;

import id.MessageListener;
import id.RequestCallback;

import insets.BoundsValue;

import lazy.LazyHolder;

import listeners.ForwardingListener;

import locking.LockEntry;

import mapping.Mapper;

import naming.NameProvider;

import params.OutputConfig;
import params.SessionConfig;
import params.SessionConfigHolder;

import parcel.ResponseSink;
import parcel.ResultCallback;

import scopes.Scope;

import signing.SignDependencies;

import streams.Result;

import tracing.Tracing;

import unnamed.StringHelper;

import v2.Database;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import taxi.caspiy.R;

/**
 * The class implements several callback and factory interfaces at once, so the same instance can
 * be handed to different subsystems. Which interface methods make sense depends on what the
 * constructor put in primary and secondary.
 */
public class TaggedHolder implements ServiceListener, BitmapCallback, ResultCallback, ObjectConstructor, RequestCallback {
    /**
     * Role selector set by every constructor. Values assigned in this class include 1, 4, 5, 14,
     * 20, 27, 28 and 29, plus whatever callers pass to the int-taking constructors, such as 2, 8,
     * 10, 12, 13, 15, 19, 22 and 25.
     */
    public int kind;
    /**
     * First slot. Depending on kind it holds a map, list, lock object, camera device, Resources,
     * Database, completion source, preferences editor or bounds value.
     */
    public Object primary;
    /**
     * Second slot. It is paired with primary by role: for example, the entry pool beside the lock
     * map, the handler holder beside the camera, or the fallback handler beside the operation
     * registry.
     */
    public Object secondary;

    /**
     * Stores the arguments in the order given, so obj goes to primary. Compare the (Object, int,
     * Object) constructor, which puts its first argument into secondary instead.
     */
    public TaggedHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Builds an empty container layout chosen by i. For example, i = 13 gives two synchronized
     * weak maps and i = 99 falls to the default list-plus-map pair. For i = 19 both slots are left
     * null.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        // Kind 8 uses the layout releaseLock reads: a map from key to LockEntry, with an x_2 whose
        // b field holds the queue of reusable entries.
        if (i == 8) {
            this.primary = new HashMap();
            this.secondary = new x_2(17);
        } else if (i == 15) {
            this.primary = new HashMap();
            this.secondary = new s_2(6);
            registerOperations(new s_2(0));
            registerOperations(new s_2(1));
            registerOperations(new s_2(2));
            registerOperations(new s_2(3));
            registerOperations(new s_2(4));
            registerOperations(new s_2(5));
            registerOperations(new s_2(7));
        } else if (i != 19) {
            if (i != 22) {
                if (i != 25) {
                    if (i != 12) {
                        if (i != 13) {
                            // Default layout, also the one toSnapshot and addEntry expect: an
                            // ArrayList of entries in primary and a HashMap in secondary.
                            this.primary = new ArrayList();
                            this.secondary = new HashMap();
                            return;
                        }
                        // Kind 13 matches notifyListeners, which locks each map and copies it. The
                        // weak keys let entries disappear once their keys are no longer referenced
                        // elsewhere.
                        this.primary = Collections.synchronizedMap(new WeakHashMap());
                        this.secondary = Collections.synchronizedMap(new WeakHashMap());
                        return;
                    }
                    // Kind 12 starts with an empty string in primary and an empty list in
                    // secondary.
                    this.primary = "";
                    this.secondary = new ArrayList();
                    return;
                }
                // Kind 25 matches registerListener: a plain Object used only as a monitor, and a
                // list of forwarding listeners guarded by it.
                this.primary = new Object();
                this.secondary = new ArrayList();
                return;
            }
            // Kind 22 gets two independent counters that start at zero.
            this.primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
        }
    }

    /**
     * Checks a session config before a capture session is created. The camera, holder and state
     * callback must be non-null. A null output list is rejected before the executor is checked, so
     * an input with both problems reports "Invalid output configurations".
     */
    public static void validateOutputConfigs(CameraDevice cameraDevice, SessionConfigHolder sessionConfigHolder) {
        // Calling getClass on null throws NullPointerException, so these calls act as null checks
        // with no other effect.
        cameraDevice.getClass();
        sessionConfigHolder.getClass();
        SessionConfig sessionConfig = sessionConfigHolder.config;
        sessionConfig.getStateCallback().getClass();
        List arrayList = sessionConfig.getOutputConfigurations();
        if (arrayList == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        } else if (sessionConfig.getExecutor() != null) {
            String id = cameraDevice.getId();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                OutputConfig outputConfig = (OutputConfig) it.next();
                String physicalCameraId = outputConfig.impl.getPhysicalCameraId();
                // Each output that names a non-empty physical camera id only triggers the message
                // passed to c0.f_2.M. The output stays in the list and is still used by
                // createSession.
                if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                    c0.f_2.M("CameraDeviceCompat", "Camera " + id + ": Camera doesn't support physicalCameraId " + physicalCameraId + ". Ignoring.");
                }
            }
        } else {
            throw new IllegalArgumentException("Invalid executor");
        }
    }

    /**
     * Builds an EffectRetryAction from the two property references, with 0 passed between them.
     * The result can be given to addItemDiff.
     */
    public static EffectRetryAction createPair(kotlin.jvm.internal.PropertyReference1Impl first, kotlin.jvm.internal.PropertyReference1Impl second) {
        return new EffectRetryAction(first, 0, second);
    }

    /**
     * Maps each OutputConfig to its surface, keeping list order. The list is sized up front, so
     * three configs give three surfaces at indexes 0 to 2. Every element must be an OutputConfig,
     * or the cast throws.
     */
    public static ArrayList collectSurfaces(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((OutputConfig) it.next()).impl.getSurface());
        }
        return arrayList;
    }

    @Override
    public final void registerListener(Context context, MessageListener messageListener) {
        zzw task = new SignDependencies(context).createTask();
        ForwardingListener forwardingListener = new ForwardingListener(this, messageListener);
        // The list is guarded by the monitor object in primary, not by this, so other code that
        // locks primary is serialized with this add.
        synchronized (this.primary) {
            ((List) this.secondary).add(forwardingListener);
        }
        task.l(forwardingListener);
    }

    /**
     * Looks up the ValueSerializer from the database registry on first use and caches it in
     * secondary. The method is synchronized, so concurrent first calls do one lookup at a time. If
     * the registry returns null, nothing is cached and the next call looks it up again.
     */
    public final synchronized ValueSerializer getService() {
        if (((ValueSerializer) this.secondary) == null) {
            this.secondary = (ValueSerializer) ((Database) this.primary).registry.get(ValueSerializer.class);
        }
        return (ValueSerializer) this.secondary;
    }

    /**
     * Passes the collected entry list and the map to a new ModelWatcher. It is meant for the
     * default layout from the int constructor, where primary is a list and secondary a HashMap.
     */
    public final ModelWatcher toSnapshot() {
        return new ModelWatcher((List) this.primary, (HashMap) this.secondary);
    }

    /**
     * Builds a descriptor from the name in primary and the map in secondary. A null map becomes an
     * empty map. Otherwise the entries are copied into a new HashMap before being wrapped as
     * unmodifiable, so later putComponent calls do not change descriptors already built.
     */
    public final hb.c_2 toDescriptor() {
        Map unmodifiableMap;
        String str = (String) this.primary;
        Map<String, Object> map = (Map) this.secondary;
        if (map == null) {
            unmodifiableMap = Collections.emptyMap();
        } else {
            unmodifiableMap = Collections.unmodifiableMap(new HashMap(map));
        }
        return new hb.c_2(str, unmodifiableMap);
    }

    @Override // decoding.BitmapCallback
    public final void deliverBitmap(Bitmap bitmap, k4.d_2 pool) {
        try {
            IOException iOException = ((Result) this.secondary).error;
            if (iOException != null) {
                if (bitmap != null) {
                    pool.c(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Opens a capture session on the kind 1 camera. It validates first, then rejects reprocessing
     * (an input configuration) and session type 1, then wraps the executor and state callback in a
     * StateCallbackHolder. Finally it calls the list-of-surfaces createCaptureSession with the
     * handler from secondary.
     */
    public void createSession(SessionConfigHolder sessionConfigHolder) throws SessionException {
        validateOutputConfigs((CameraDevice) this.primary, sessionConfigHolder);
        SessionConfig sessionConfig = sessionConfigHolder.config;
        // The input-configuration check comes before the session-type check, so a config with both
        // gets the reprocessing message.
        if (sessionConfig.getInputConfiguration() == null) {
            if (sessionConfig.getSessionType() == 1) {
                throw new IllegalArgumentException("High speed capture sessions not supported until API 23");
            }
            StateCallbackHolder stateCallbackHolder = new StateCallbackHolder(sessionConfig.getExecutor(), sessionConfig.getStateCallback());
            ArrayList surfaces = collectSurfaces(sessionConfig.getOutputConfigurations());
            Handler handler = ((HandlerHolder) this.secondary).handler;
            CameraDevice cameraDevice = (CameraDevice) this.primary;
            try {
                // A CameraAccessException becomes the checked SessionException. Other runtime
                // exceptions from the camera pass through unwrapped.
                cameraDevice.createCaptureSession(surfaces, stateCallbackHolder, handler);
                return;
            } catch (CameraAccessException e) {
                throw new SessionException(e);
            }
        } else {
            throw new IllegalArgumentException("Reprocessing sessions not supported until API 23");
        }
    }

    /**
     * Resolves a string resource by name in the package stored in secondary by the Context
     * constructor. Resources.getIdentifier returns 0 for an unknown name, which is turned into
     * null instead of a lookup failure.
     */
    public final String getStringByName(String str) {
        int identifier = ((Resources) this.primary).getIdentifier(str, "string", (String) this.secondary);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.primary).getString(identifier);
    }

    /**
     * Records a diff entry where the key function is the shared ItemKeyDiff and the given action
     * is used as the diff. Compare addPairDiff, where the property is the key and PairKeyDiff is
     * the diff.
     */
    public final void addItemDiff(EffectRetryAction effectRetryAction, kotlin.jvm.functions.Function1 selector) {
        addEntry(ItemKeyDiff.INSTANCE, selector, effectRetryAction);
    }

    /**
     * Mirror of addItemDiff with the roles swapped: the property reference becomes the key and
     * PairKeyDiff.INSTANCE supplies the comparison.
     */
    public final void addPairDiff(kotlin.jvm.internal.PropertyReference1Impl property, kotlin.jvm.functions.Function1 selector) {
        addEntry(property, selector, PairKeyDiff.INSTANCE);
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 2:
                Tracing.checkMainThread();
                CallbackToken callbackToken = (CallbackToken) this.primary;
                s4_2 holder = (s4_2) this.secondary;
                if (callbackToken == ((CallbackToken) holder.b)) {
                    holder.b = null;
                    return;
                }
                return;
            default:
                ((CompletionSource) this.primary).fail(th);
                return;
        }
    }

    @Override // decoding.BitmapCallback
    public final void resetCounter() {
        BufferState bufferState = (BufferState) this.primary;
        synchronized (bufferState) {
            bufferState.count = bufferState.data.length;
        }
    }

    /**
     * Drops one interested thread from the LockEntry for this key. Example: a count of 2 becomes 1
     * and the entry stays mapped; a count of 1 becomes 0, and the entry is removed and may be
     * pooled; a count of 0 throws. A key with no entry fails at checkNotNull.
     */
    public final void releaseLock(String str) {
        LockEntry entry;
        // Bookkeeping happens under this holder's monitor. The per-key lock itself is unlocked
        // only after that monitor has been left.
        synchronized (this) {
            Object obj = ((Map) this.primary).get(str);
            Intrinsics.checkNotNull(obj);
            entry = (LockEntry) obj;
            int count = entry.count;
            if (count >= 1) {
                int remaining = count - 1;
                entry.count = remaining;
                // Only the last release removes the key, so threads still waiting on the same key
                // keep sharing one entry.
                if (remaining == 0) {
                    LockEntry remove = (LockEntry) ((Map) this.primary).remove(str);
                    // Compares the entry just removed with the one read at the start, inside the
                    // same monitor.
                    if (remove.equals(entry)) {
                        x_2 pool = (x_2) this.secondary;
                        synchronized (((Queue) pool.b)) {
                            // The pool keeps at most 10 spare entries. When 10 are already queued,
                            // the removed entry is not offered and is simply dropped.
                            if (((Queue) pool.b).size() < 10) {
                                ((Queue) pool.b).offer(remove);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + remove + ", safeKey: " + str);
                    }
                }
            } else {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + entry.count);
            }
        }
        entry.lock.unlock();
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 2:
                Void result = (Void) obj;
                return;
            default:
                try {
                    ((CompletionSource) this.primary).complete(((Mapper) this.secondary).apply(obj));
                    return;
                } catch (Throwable th) {
                    ((CompletionSource) this.primary).fail(th);
                    return;
                }
        }
    }

    /**
     * Appends one DiffEntry, so entries keep the order of the calls. Only diff is checked for null
     * here; key and value are stored as given.
     */
    public final void addEntry(kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 value, kotlin.jvm.functions.Function2 diff) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diff, "diff");
        ((List) this.primary).add(new DiffEntry(key, value, diff));
    }

    /**
     * Creates the component map on first use and keeps one component under the ComponentKey class
     * key, replacing any earlier one.
     */
    public final void putComponent(Component component) {
        if (((Map) this.secondary) == null) {
            this.secondary = new HashMap();
        }
        ((Map) this.secondary).put(ComponentKey.class, component);
    }

    /**
     * Copies each map under its own monitor and then iterates the copies with no lock held.
     * Listeners added or removed during the callbacks therefore do not disturb this pass. Each
     * entry's Boolean value decides whether it is notified, and force overrides that flag.
     */
    public final void notifyListeners(boolean force, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        synchronized (this.primary) {
            hashMap = new HashMap((Map) this.primary);
        }
        synchronized (this.secondary) {
            hashMap2 = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                StringHelper.assertNull(entry.getKey());
                throw null;
            }
        }
        // Each selected key of the second map has c called with a fresh i7.d_2 built from the same
        // status.
        Iterator it = hashMap2.entrySet().iterator();
        while (true) {
            if (it.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it.next();
                if (force || ((Boolean) entry2.getValue()).booleanValue()) {
                    ((n8.i_2) entry2.getKey()).c(new i7.d_2(status));
                }
            } else {
                return;
            }
        }
    }

    /**
     * Evaluates one expression node against a scope. A q_2 node is dispatched by its name a with
     * its argument list b: the handler is found in the registry, and its b field picks a group,
     * then o0_2.q(name) picks the operation within that group. Arguments are evaluated through
     * scope.evaluate in the order each case lists. Results are n_2 values or h_2 control markers.
     */
    public final n_2 evaluateExpression(Scope scope, n_2 expression) {
        String typeName;
        n_2 comparison;
        o0_2.w(scope);
        if (expression instanceof q_2) {
            q_2 call = (q_2) expression;
            String name = call.a;
            ArrayList arguments = call.b;
            // Names missing from the registry fall back to the handler in secondary, whose group
            // handles names as commands looked up in the scope.
            s_2 operations = (s_2) (((Map) this.primary).containsKey(name) ? (u_2) ((Map) this.primary).get(name) : (s_2) this.secondary);
            switch (operations.b) {
                case 0:
                    switch (o0_2.q(name)) {
                        // Both operands go through o0_2.A, and the left one is evaluated first.
                        // The result is widened back to a Double, so 6 AND 3 gives 2.0.
                        case BITWISE_AND: {
                            o0_2.u(f0_2.BITWISE_AND, 2, arguments);
                            int left = o0_2.A(scope.evaluate((n_2) arguments.get(0)).q());
                            return new g_2(Double.valueOf((double) (o0_2.A(scope.evaluate((n_2) arguments.get(1)).q()) & left)));
                        }
                        // Only the low five bits of the shift count are used. Example: shifting 1
                        // left by 33 masks the count to 1 and gives 2.0, not 0.
                        case BITWISE_LEFT_SHIFT:
                            o0_2.u(f0_2.BITWISE_LEFT_SHIFT, 2, arguments);
                            return new g_2(Double.valueOf((double) (o0_2.A(scope.evaluate((n_2) arguments.get(0)).q())
                                    << (int) (o0_2.A(scope.evaluate((n_2) arguments.get(1)).q()) & 0x1fL))));
                        case BITWISE_NOT:
                            o0_2.u(f0_2.BITWISE_NOT, 1, arguments);
                            return new g_2(Double.valueOf((double) ~o0_2.A(scope.evaluate((n_2) arguments.get(0)).q())));
                        case BITWISE_OR: {
                            o0_2.u(f0_2.BITWISE_OR, 2, arguments);
                            int left = o0_2.A(scope.evaluate((n_2) arguments.get(0)).q());
                            return new g_2(Double.valueOf((double) (o0_2.A(scope.evaluate((n_2) arguments.get(1)).q()) | left)));
                        }
                        case BITWISE_RIGHT_SHIFT:
                            o0_2.u(f0_2.BITWISE_RIGHT_SHIFT, 2, arguments);
                            return new g_2(Double.valueOf((double) (o0_2.A(scope.evaluate((n_2) arguments.get(0)).q())
                                    >> (int) (o0_2.A(scope.evaluate((n_2) arguments.get(1)).q()) & 0x1fL))));
                        // The left operand is masked to its low 32 bits before shifting, so
                        // negative values shift in zeros. Example: -16 becomes 0xFFFFFFF0, and
                        // shifting right by 28 gives 15.0.
                        case BITWISE_UNSIGNED_RIGHT_SHIFT:
                            o0_2.u(f0_2.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, arguments);
                            return new g_2(Double.valueOf((double) ((o0_2.A(scope.evaluate((n_2) arguments.get(0)).q()) & 0xffffffffL)
                                    >>> (int) (o0_2.A(scope.evaluate((n_2) arguments.get(1)).q()) & 0x1fL))));
                        case BITWISE_XOR: {
                            o0_2.u(f0_2.BITWISE_XOR, 2, arguments);
                            int left = o0_2.A(scope.evaluate((n_2) arguments.get(0)).q());
                            return new g_2(Double.valueOf((double) (o0_2.A(scope.evaluate((n_2) arguments.get(1)).q()) ^ left)));
                        }
                        default:
                            operations.a(name);
                            throw null;
                    }
                // Both operands are evaluated, left first, before the comparison is chosen.
                // Results are the shared values N0 or O0, not newly built booleans.
                case 1: {
                    o0_2.v(o0_2.q(name).name(), 2, arguments);
                    n_2 left = scope.evaluate((n_2) arguments.get(0));
                    n_2 right = scope.evaluate((n_2) arguments.get(1));
                    switch (o0_2.q(name)) {
                        case EQUALS:
                            comparison = s_2.d(left, right) ? n_2.N0 : n_2.O0;
                            break;
                        // Greater-than reuses the helper used for LESS_THAN with the operands
                        // swapped, so a > b is evaluated as b < a. GREATER_THAN_EQUALS does the
                        // same with the LESS_THAN_EQUALS helper.
                        case GREATER_THAN:
                            comparison = s_2.f(right, left) ? n_2.N0 : n_2.O0;
                            break;
                        case GREATER_THAN_EQUALS:
                            if (s_2.g(right, left)) {
                                comparison = n_2.N0;
                                break;
                            } else {
                                comparison = n_2.O0;
                                break;
                            }
                        case IDENTITY_EQUALS:
                            comparison = o0_2.y(left, right) ? n_2.N0 : n_2.O0;
                            break;
                        // The NOT forms only swap N0 and O0 relative to their equal counterparts,
                        // so they can never disagree with them.
                        case IDENTITY_NOT_EQUALS:
                            comparison = o0_2.y(left, right) ? n_2.O0 : n_2.N0;
                            break;
                        case LESS_THAN:
                            comparison = s_2.f(left, right) ? n_2.N0 : n_2.O0;
                            break;
                        case LESS_THAN_EQUALS:
                            if (s_2.g(left, right)) {
                                comparison = n_2.N0;
                                break;
                            } else {
                                comparison = n_2.O0;
                                break;
                            }
                        case NOT_EQUALS:
                            comparison = s_2.d(left, right) ? n_2.O0 : n_2.N0;
                            break;
                        default:
                            operations.a(name);
                            throw null;
                    }
                    return comparison;
                }
                case 2:
                    switch (o0_2.q(name)) {
                        // Needs three arguments: target, function name and argument list. The list
                        // must evaluate to an e_2 and the name must be non-empty. The list check
                        // runs first, so a bad list is reported even when the name is also empty.
                        case APPLY: {
                            o0_2.u(f0_2.APPLY, 3, arguments);
                            n_2 target = scope.evaluate((n_2) arguments.get(0));
                            String functionName = scope.evaluate((n_2) arguments.get(1)).e();
                            n_2 functionArguments = scope.evaluate((n_2) arguments.get(2));
                            if (!(functionArguments instanceof e_2)) {
                                throw new IllegalArgumentException(String.format("Function arguments for Apply are not a list found %s", functionArguments.getClass().getCanonicalName()));
                            } else if (!functionName.isEmpty()) {
                                return target.m(functionName, scope, ((e_2) functionArguments).A());
                            } else {
                                throw new IllegalArgumentException("Function name for apply is undefined");
                            }
                        }
                        // The block runs in a new child of the current scope instead of the
                        // caller's scope itself.
                        case BLOCK:
                            scope = scope.createChild();
                            return scope.evaluateBlock(new e_2(arguments));
                        // BREAK and CONTINUE return two different shared values, L0 and K0. The
                        // loop code below does not compare against these values; it checks h_2
                        // results by their b string.
                        case BREAK:
                            o0_2.u(f0_2.BREAK, 0, arguments);
                            return n_2.L0;
                        // Only the first argument is used. An empty list, or a first argument that
                        // does not evaluate to an e_2, gives I0 without running anything.
                        case CASE:
                        case DEFAULT:
                            if (!arguments.isEmpty()) {
                                n_2 body = scope.evaluate((n_2) arguments.get(0));
                                if (body instanceof e_2) {
                                    return scope.evaluateBlock((e_2) body);
                                }
                                return n_2.I0;
                            }
                            return n_2.I0;
                        case CONTINUE:
                            o0_2.u(f0_2.BREAK, 0, arguments);
                            return n_2.K0;
                        // Builds the function the same way FN does and also binds it in the scope
                        // under its a name. A null name is bound under the empty string.
                        case DEFINE_FUNCTION: {
                            o0_2.C(f0_2.DEFINE_FUNCTION, 2, arguments);
                            o_2 function = s_2.c(scope, arguments);
                            String functionName = function.a;
                            if (functionName == null) {
                                functionName = "";
                            }
                            scope.assign(functionName, function);
                            return function;
                        }
                        case FN:
                            return s_2.c(scope, arguments);
                        case IF: {
                            o0_2.C(f0_2.IF, 2, arguments);
                            n_2 condition = scope.evaluate((n_2) arguments.get(0));
                            // Both branch arguments are evaluated before the condition is tested.
                            // Only the chosen one is then run with evaluateBlock, so each branch
                            // must evaluate to an e_2 or the cast fails.
                            n_2 thenBranch = scope.evaluate((n_2) arguments.get(1));
                            n_2 elseBranch = null;
                            if (arguments.size() > 2) {
                                elseBranch = scope.evaluate((n_2) arguments.get(2));
                            }
                            n_2 result = n_2.I0;
                            if (condition.c()) {
                                result = scope.evaluateBlock((e_2) thenBranch);
                            } else if (elseBranch != null) {
                                result = scope.evaluateBlock((e_2) elseBranch);
                            }
                            // Only h_2 results, such as a return marker, leave the IF. A plain
                            // value from the branch becomes I0.
                            return result instanceof h_2 ? result : n_2.I0;
                        }
                        // Returns the arguments without evaluating them, wrapped as an e_2.
                        case QUOTE:
                            return new e_2(arguments);
                        // With no argument it returns M0. Otherwise it returns an h_2 tagged
                        // "return" that carries the evaluated value, which the loops and SWITCH
                        // pass up the call chain.
                        case RETURN:
                            if (arguments.isEmpty()) {
                                return n_2.M0;
                            }
                            o0_2.u(f0_2.RETURN, 1, arguments);
                            return new h_2("return", scope.evaluate((n_2) arguments.get(0)));
                        // Takes the value, a list of case expressions and a list of bodies, both
                        // evaluated up front and required to be e_2. Matching uses value.equals,
                        // not the comparison helpers used by EQUALS.
                        case SWITCH: {
                            o0_2.u(f0_2.SWITCH, 3, arguments);
                            n_2 value = scope.evaluate((n_2) arguments.get(0));
                            n_2 cases = scope.evaluate((n_2) arguments.get(1));
                            n_2 bodies = scope.evaluate((n_2) arguments.get(2));
                            if (!(cases instanceof e_2)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                            } else if (bodies instanceof e_2) {
                                e_2 caseList = (e_2) cases;
                                e_2 bodyList = (e_2) bodies;
                                boolean matched = false;
                                // Runs with fall-through. Example: cases [1,2,3], value 2. Case 0
                                // does not match. Case 1 matches and runs body 1. If that body
                                // yields no h_2, matched stays true, and body 2 runs without its
                                // case expression being evaluated. A "break" marker stops the
                                // SWITCH with I0; any other h_2 is returned.
                                for (int i = 0; i < caseList.t(); i++) {
                                    if (matched || value.equals(scope.evaluate(caseList.r(i)))) {
                                        n_2 result = scope.evaluate(bodyList.r(i));
                                        if (result instanceof h_2) {
                                            if (!((h_2) result).b.equals("break")) {
                                                return result;
                                            }
                                            return n_2.I0;
                                        }
                                        matched = true;
                                    }
                                }
                                // One extra body beyond the case count is the default. It runs
                                // after the loop whether or not a case matched and fell through.
                                // Only "return" and "continue" markers from it propagate; anything
                                // else gives I0.
                                if (caseList.t() + 1 == bodyList.t()) {
                                    n_2 result = scope.evaluate(bodyList.r(caseList.t()));
                                    if (result instanceof h_2) {
                                        String controlType = ((h_2) result).b;
                                        if (controlType.equals("return") || controlType.equals("continue")) {
                                            return result;
                                        }
                                    }
                                }
                                return n_2.I0;
                            } else {
                                throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                            }
                        }
                        // Unlike IF, only the chosen branch is evaluated. The condition is
                        // evaluated first, and c() on its result picks argument 1 or 2.
                        case TERNARY:
                            o0_2.u(f0_2.TERNARY, 3, arguments);
                            return scope.evaluate((n_2) (scope.evaluate((n_2) arguments.get(0)).c().booleanValue() ? arguments.get(1) : arguments.get(2)));
                        default:
                            operations.a(name);
                            throw null;
                    }
                case 3:
                    switch (o0_2.q(name)) {
                        // AND and OR return the first operand itself, not a boolean, when it
                        // decides the outcome. Otherwise they fall through to evaluating and
                        // returning the second operand. NOT is the only one here that builds a new
                        // f_2.
                        case AND: {
                            o0_2.u(f0_2.AND, 2, arguments);
                            n_2 first = scope.evaluate((n_2) arguments.get(0));
                            if (!first.c()) {
                                return first;
                            }
                            break;
                        }
                        case NOT:
                            o0_2.u(f0_2.NOT, 1, arguments);
                            return new f_2(Boolean.valueOf(!scope.evaluate((n_2) arguments.get(0)).c().booleanValue()));
                        case OR: {
                            o0_2.u(f0_2.OR, 2, arguments);
                            n_2 first = scope.evaluate((n_2) arguments.get(0));
                            if (first.c()) {
                                return first;
                            }
                            break;
                        }
                        default:
                            operations.a(name);
                            throw null;
                    }
                    // Reached only by AND and OR, when the first operand did not decide. The
                    // second operand's value is returned unchanged.
                    return scope.evaluate((n_2) arguments.get(1));
                // Loop group. The three FOR_IN forms pick a binding and share the call at the
                // bottom. The FOR_OF forms call s_2.e directly. FOR_LET and WHILE run their own
                // loops here.
                case 4: {
                    n_2 iterable;
                    n_2 body;
                    c0_2 binding;
                    switch (o0_2.q(name)) {
                        case FOR_IN: {
                            o0_2.u(f0_2.FOR_IN, 3, arguments);
                            // The loop variable is checked as a p_2 before it is evaluated, and
                            // its e() text is then used as the name.
                            if (!(arguments.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).e();
                            iterable = scope.evaluate((n_2) arguments.get(1));
                            body = scope.evaluate((n_2) arguments.get(2));
                            // The three FOR_IN forms differ only in the binding object:
                            // LoopBinding with 16, s4_2 with 15, or SignDependencies with 15. The
                            // FOR_OF forms pair with the same three.
                            binding = new LoopBinding(scope, 16, variableName);
                            break;
                        }
                        case FOR_IN_CONST: {
                            o0_2.u(f0_2.FOR_IN_CONST, 3, arguments);
                            if (!(arguments.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).e();
                            iterable = scope.evaluate((n_2) arguments.get(1));
                            body = scope.evaluate((n_2) arguments.get(2));
                            binding = new s4_2(scope, 15, variableName);
                            break;
                        }
                        case FOR_IN_LET: {
                            o0_2.u(f0_2.FOR_IN_LET, 3, arguments);
                            if (!(arguments.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).e();
                            iterable = scope.evaluate((n_2) arguments.get(1));
                            body = scope.evaluate((n_2) arguments.get(2));
                            binding = new SignDependencies(scope, variableName, 15);
                            break;
                        }
                        // Takes four arguments: initializer names, condition, update and body.
                        // Condition and update are kept unevaluated so they can run on every pass,
                        // while the body is evaluated once into a block.
                        case FOR_LET: {
                            o0_2.u(f0_2.FOR_LET, 4, arguments);
                            n_2 initializers = scope.evaluate((n_2) arguments.get(0));
                            if (initializers instanceof e_2) {
                                e_2 variables = (e_2) initializers;
                                n_2 condition = (n_2) arguments.get(1);
                                n_2 update = (n_2) arguments.get(2);
                                n_2 loopBody = scope.evaluate((n_2) arguments.get(3));
                                // A child scope gets a copy of each listed variable's current
                                // value from scope before the first pass.
                                Scope iterationScope = scope.createChild();
                                for (int i = 0; i < variables.t(); i++) {
                                    String variableName = variables.r(i).e();
                                    iterationScope.assign(variableName, scope.lookup(variableName));
                                }
                                // Each pass tests the condition and runs the body against scope
                                // itself. A "break" marker ends the loop with I0, a "return"
                                // marker is returned, and any other marker goes on to the update.
                                while (scope.evaluate(condition).c().booleanValue()) {
                                    n_2 result = scope.evaluateBlock((e_2) loopBody);
                                    if (result instanceof h_2) {
                                        h_2 control = (h_2) result;
                                        if ("break".equals(control.b)) {
                                            break;
                                        } else if ("return".equals(control.b)) {
                                            return control;
                                        }
                                    }
                                    // After each pass, a fresh child scope receives the values
                                    // from the previous copy, and the update is evaluated in that
                                    // new scope. It then becomes the copy for the next pass.
                                    Scope nextScope = scope.createChild();
                                    for (int i = 0; i < variables.t(); i++) {
                                        String variableName = variables.r(i).e();
                                        nextScope.assign(variableName, iterationScope.lookup(variableName));
                                    }
                                    nextScope.evaluate(update);
                                    iterationScope = nextScope;
                                }
                                return n_2.I0;
                            }
                            throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                        }
                        case FOR_OF: {
                            o0_2.u(f0_2.FOR_OF, 3, arguments);
                            if (!(arguments.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).e();
                            iterable = scope.evaluate((n_2) arguments.get(1));
                            body = scope.evaluate((n_2) arguments.get(2));
                            return s_2.e(new LoopBinding(scope, 16, variableName), iterable, body);
                        }
                        case FOR_OF_CONST: {
                            o0_2.u(f0_2.FOR_OF_CONST, 3, arguments);
                            if (!(arguments.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).e();
                            iterable = scope.evaluate((n_2) arguments.get(1));
                            body = scope.evaluate((n_2) arguments.get(2));
                            return s_2.e(new s4_2(scope, 15, variableName), iterable, body);
                        }
                        case FOR_OF_LET: {
                            o0_2.u(f0_2.FOR_OF_LET, 3, arguments);
                            if (!(arguments.get(0) instanceof p_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).e();
                            iterable = scope.evaluate((n_2) arguments.get(1));
                            body = scope.evaluate((n_2) arguments.get(2));
                            return s_2.e(new SignDependencies(scope, variableName, 15), iterable, body);
                        }
                        // Arguments are, in order, condition, update, an initial condition and the
                        // body. When the initial condition holds, the body runs once before the
                        // regular condition is first tested, and no update runs between that run
                        // and the test. A false initial condition gives an ordinary while loop.
                        case WHILE: {
                            o0_2.u(f0_2.WHILE, 4, arguments);
                            n_2 condition = (n_2) arguments.get(0);
                            n_2 update = (n_2) arguments.get(1);
                            n_2 initialCondition = (n_2) arguments.get(2);
                            n_2 loopBody = scope.evaluate((n_2) arguments.get(3));
                            // A "break" during this first run returns I0 at once, skipping the
                            // main loop.
                            if (scope.evaluate(initialCondition).c().booleanValue()) {
                                n_2 result = scope.evaluateBlock((e_2) loopBody);
                                if (result instanceof h_2) {
                                    h_2 control = (h_2) result;
                                    if ("break".equals(control.b)) {
                                        return n_2.I0;
                                    } else if ("return".equals(control.b)) {
                                        return control;
                                    }
                                }
                            }
                            // Each pass runs condition, then body, then update. "break" leaves the
                            // loop, "return" is passed up, and other markers still reach the
                            // update.
                            while (scope.evaluate(condition).c().booleanValue()) {
                                n_2 result = scope.evaluateBlock((e_2) loopBody);
                                if (result instanceof h_2) {
                                    h_2 control = (h_2) result;
                                    if ("break".equals(control.b)) {
                                        break;
                                    } else if ("return".equals(control.b)) {
                                        return control;
                                    }
                                }
                                scope.evaluate(update);
                            }
                            return n_2.I0;
                        }
                        default:
                            operations.a(name);
                            throw null;
                    }
                    // Shared tail of the three FOR_IN forms: the binding, the result of h() on the
                    // iterable, and the body go to s_2.b.
                    return s_2.b(binding, iterable.h(), body);
                }
                case 5:
                    switch (o0_2.q(name)) {
                        case ADD: {
                            o0_2.u(f0_2.ADD, 2, arguments);
                            n_2 left = scope.evaluate((n_2) arguments.get(0));
                            n_2 right = scope.evaluate((n_2) arguments.get(1));
                            // When either side is an i_2 or a p_2, both sides are turned to text
                            // with e() and joined. Otherwise their numeric values are added. So
                            // two numbers give a sum, while a p_2 on either side gives a p_2.
                            return (!(left instanceof i_2) && !(left instanceof p_2) && !(right instanceof i_2) && !(right instanceof p_2)) ? new g_2(Double.valueOf(left.q().doubleValue() + right.q().doubleValue())) : new p_2(StringHelper.concatPair(left.e(), right.e()));
                        }
                        // Double arithmetic, so a zero divisor does not throw. For example 1 / 0
                        // gives Infinity and 5 % 0 gives NaN.
                        case DIVIDE:
                            o0_2.u(f0_2.DIVIDE, 2, arguments);
                            return new g_2(Double.valueOf(scope.evaluate((n_2) arguments.get(0)).q().doubleValue() / scope.evaluate((n_2) arguments.get(1)).q().doubleValue()));
                        case MODULUS:
                            o0_2.u(f0_2.MODULUS, 2, arguments);
                            return new g_2(Double.valueOf(scope.evaluate((n_2) arguments.get(0)).q().doubleValue() % scope.evaluate((n_2) arguments.get(1)).q().doubleValue()));
                        case MULTIPLY:
                            o0_2.u(f0_2.MULTIPLY, 2, arguments);
                            return new g_2(Double.valueOf(scope.evaluate((n_2) arguments.get(0)).q().doubleValue() * scope.evaluate((n_2) arguments.get(1)).q().doubleValue()));
                        // Negation multiplies by -1.0, so negating 0.0 gives -0.0.
                        case NEGATE:
                            o0_2.u(f0_2.NEGATE, 1, arguments);
                            return new g_2(Double.valueOf(scope.evaluate((n_2) arguments.get(0)).q().doubleValue() * -1.0d));
                        // No arithmetic happens here. The first argument's value is returned as
                        // the old value, and the second argument is evaluated after it for its
                        // effects.
                        case POST_DECREMENT:
                        case POST_INCREMENT: {
                            o0_2.v(name, 2, arguments);
                            n_2 previous = scope.evaluate((n_2) arguments.get(0));
                            scope.evaluate((n_2) arguments.get(1));
                            return previous;
                        }
                        // Returns whatever the single argument evaluates to. Any update must be
                        // part of that argument.
                        case PRE_DECREMENT:
                        case PRE_INCREMENT:
                            o0_2.v(name, 1, arguments);
                            return scope.evaluate((n_2) arguments.get(0));
                        // The left operand is evaluated first, then the right is negated and
                        // added. Example: 5 - 3 becomes -3.0 + 5.0 = 2.0.
                        case SUBTRACT: {
                            o0_2.u(f0_2.SUBTRACT, 2, arguments);
                            n_2 left = scope.evaluate((n_2) arguments.get(0));
                            Double valueOf = Double.valueOf(scope.evaluate((n_2) arguments.get(1)).q().doubleValue() * -1.0d);
                            if (valueOf == null) {
                                valueOf = Double.valueOf(Double.NaN);
                            }
                            return new g_2(Double.valueOf(valueOf.doubleValue() + left.q().doubleValue()));
                        }
                        default:
                            operations.a(name);
                            throw null;
                    }
                // Command group. The name must be non-empty and defined in the scope, and the
                // bound value must be a j_2. It receives the scope and the raw, unevaluated
                // arguments.
                case 6: {
                    if (name == null || name.isEmpty() || !scope.isDefined(name)) {
                        throw new IllegalArgumentException(String.format("Command not found: %s", name));
                    }
                    n_2 command = scope.lookup(name);
                    if (command instanceof j_2) {
                        return ((j_2) command).a(scope, arguments);
                    }
                    throw new IllegalArgumentException(String.format("Function %s is not defined", name));
                }
                default:
                    switch (o0_2.q(name)) {
                        // The target must evaluate to a p_2 naming a variable that is already
                        // defined. The value is evaluated only after that check, and the assigned
                        // value is returned.
                        case ASSIGN: {
                            o0_2.u(f0_2.ASSIGN, 2, arguments);
                            n_2 target = scope.evaluate((n_2) arguments.get(0));
                            if (!(target instanceof p_2)) {
                                throw new IllegalArgumentException(String.format("Expected string for assign var. got %s", target.getClass().getCanonicalName()));
                            }
                            if (!scope.isDefined(target.e())) {
                                throw new IllegalArgumentException(String.format("Attempting to assign undefined value %s", target.e()));
                            }
                            n_2 value = scope.evaluate((n_2) arguments.get(1));
                            scope.assign(target.e(), value);
                            return value;
                        }
                        // Takes name-value pairs. Example: four arguments define two constants, at
                        // i = 0 and i = 2. Each name must evaluate to a p_2, its value is
                        // declared, and the name is flagged in scope.constants. The case ends at
                        // the shared I0 return below.
                        case CONST: {
                            o0_2.C(f0_2.CONST, 2, arguments);
                            if (arguments.size() % 2 != 0) {
                                throw new IllegalArgumentException(String.format("CONST requires an even number of arguments, found %s", Integer.valueOf(arguments.size())));
                            }
                            for (int i = 0; i < arguments.size() - 1; i += 2) {
                                n_2 constName = scope.evaluate((n_2) arguments.get(i));
                                if (!(constName instanceof p_2)) {
                                    throw new IllegalArgumentException(String.format("Expected string for const name. got %s", constName.getClass().getCanonicalName()));
                                }
                                String constKey = constName.e();
                                scope.declare(constKey, scope.evaluate((n_2) arguments.get(i + 1)));
                                ((Map) scope.constants).put(constKey, Boolean.TRUE);
                            }
                            break;
                        }
                        // Elements are evaluated left to right and stored at indexes 0, 1, 2, and
                        // so on. An element that yields an h_2 marker aborts the whole array.
                        case CREATE_ARRAY: {
                            if (arguments.isEmpty()) {
                                return new e_2();
                            }
                            int index = 0;
                            e_2 array = new e_2();
                            Iterator it = arguments.iterator();
                            while (it.hasNext()) {
                                n_2 element = scope.evaluate((n_2) it.next());
                                if (element instanceof h_2) {
                                    throw new IllegalStateException("Failed to evaluate array element");
                                }
                                array.w(index, element);
                                index++;
                            }
                            return array;
                        }
                        // Takes key-value pairs and needs an even argument count: two arguments
                        // give one entry, three throw. Each key is stored by its e() text, and an
                        // h_2 key or value aborts the object.
                        case CREATE_OBJECT: {
                            if (arguments.isEmpty()) {
                                return new m_2();
                            }
                            if (arguments.size() % 2 == 0) {
                                int index = 0;
                                m_2 object = new m_2();
                                while (index < arguments.size() - 1) {
                                    int valueIndex = index + 1;
                                    n_2 key = scope.evaluate((n_2) arguments.get(index));
                                    n_2 value = scope.evaluate((n_2) arguments.get(valueIndex));
                                    if ((key instanceof h_2) || (value instanceof h_2)) {
                                        throw new IllegalStateException("Failed to evaluate map entry");
                                    }
                                    object.k(key.e(), value);
                                    index = valueIndex + 1;
                                }
                                return object;
                            }
                            throw new IllegalArgumentException(String.format("CREATE_OBJECT requires an even number of arguments, found %s", Integer.valueOf(arguments.size())));
                        }
                        // Evaluates every argument in order and returns the last value. Any h_2
                        // marker along the way is an error.
                        case EXPRESSION_LIST: {
                            o0_2.C(f0_2.EXPRESSION_LIST, 1, arguments);
                            Iterator it2 = arguments.iterator();
                            n_2 last = n_2.I0;
                            while (it2.hasNext()) {
                                last = scope.evaluate((n_2) it2.next());
                                if (last instanceof h_2) {
                                    throw new IllegalStateException("ControlValue cannot be in an expression list");
                                }
                            }
                            return last;
                        }
                        case GET: {
                            o0_2.u(f0_2.GET, 1, arguments);
                            n_2 variable = scope.evaluate((n_2) arguments.get(0));
                            if (!(variable instanceof p_2)) {
                                throw new IllegalArgumentException(String.format("Expected string for get var. got %s", variable.getClass().getCanonicalName()));
                            }
                            return scope.lookup(variable.e());
                        }
                        // Checks run in this order: a numeric index into an e_2, a property of an
                        // i_2, "length" of a p_2, then a character of a p_2. Example: "abc" with 1
                        // gives "b", with "length" gives 3.0, and with 3 gives I0.
                        case GET_INDEX:
                        case GET_PROPERTY: {
                            o0_2.u(f0_2.GET_PROPERTY, 2, arguments);
                            n_2 target = scope.evaluate((n_2) arguments.get(0));
                            n_2 property = scope.evaluate((n_2) arguments.get(1));
                            if ((target instanceof e_2) && o0_2.E(property)) {
                                return ((e_2) target).r(property.q().intValue());
                            }
                            if (target instanceof i_2) {
                                return ((i_2) target).d(property.e());
                            }
                            if ((target instanceof p_2) && "length".equals(property.e())) {
                                return new g_2(Double.valueOf(target.e().length()));
                            }
                            if ((target instanceof p_2) && o0_2.E(property) && property.q().doubleValue() < target.e().length()) {
                                return new p_2(String.valueOf(target.e().charAt(property.q().intValue())));
                            }
                            return n_2.I0;
                        }
                        case NULL:
                            o0_2.u(f0_2.NULL, 0, arguments);
                            return n_2.J0;
                        // A target of I0 or J0 throws. An e_2 with a g_2 property is written by
                        // index, and an i_2 through k. Any other target is left unchanged, but the
                        // value is still returned.
                        case SET_PROPERTY: {
                            o0_2.u(f0_2.SET_PROPERTY, 3, arguments);
                            n_2 target = scope.evaluate((n_2) arguments.get(0));
                            n_2 property = scope.evaluate((n_2) arguments.get(1));
                            n_2 value = scope.evaluate((n_2) arguments.get(2));
                            if (target == n_2.I0 || target == n_2.J0) {
                                throw new IllegalStateException(String.format("Can't set property %s of %s", property.e(), target.e()));
                            }
                            if ((target instanceof e_2) && (property instanceof g_2)) {
                                ((e_2) target).w(property.q().intValue(), value);
                                return value;
                            }
                            if (!(target instanceof i_2)) {
                                return value;
                            }
                            ((i_2) target).k(property.e(), value);
                            return value;
                        }
                        // The checks run in order. A q_2 or h_2 operand is rejected, and every
                        // other unmatched type reports "object".
                        case TYPEOF: {
                            o0_2.u(f0_2.TYPEOF, 1, arguments);
                            n_2 operand = scope.evaluate((n_2) arguments.get(0));
                            if (operand instanceof t_2) {
                                typeName = "undefined";
                            } else if (operand instanceof f_2) {
                                typeName = "boolean";
                            } else if (operand instanceof g_2) {
                                typeName = "number";
                            } else if (operand instanceof p_2) {
                                typeName = "string";
                            } else if (operand instanceof o_2) {
                                typeName = "function";
                            } else if (!(operand instanceof q_2) && !(operand instanceof h_2)) {
                                typeName = "object";
                            } else {
                                throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", operand));
                            }
                            return new p_2(typeName);
                        }
                        case UNDEFINED:
                            o0_2.u(f0_2.UNDEFINED, 0, arguments);
                            return n_2.I0;
                        // Each argument must evaluate to a p_2 name, which is declared with the
                        // value I0. Names before a bad one are already declared when the exception
                        // is thrown.
                        case VAR: {
                            o0_2.C(f0_2.VAR, 1, arguments);
                            Iterator it3 = arguments.iterator();
                            while (it3.hasNext()) {
                                n_2 variable = scope.evaluate((n_2) it3.next());
                                if (variable instanceof p_2) {
                                    scope.declare(variable.e(), n_2.I0);
                                } else {
                                    throw new IllegalArgumentException(String.format("Expected string for var name. got %s", variable.getClass().getCanonicalName()));
                                }
                            }
                            return n_2.I0;
                        }
                        default:
                            operations.a(name);
                            throw null;
                    }
                    // Reached only by CONST, through its break.
                    return n_2.I0;
            }
        } else {
            // Any expression that is not a q_2 is returned as is, without being evaluated.
            return expression;
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        throw new com.google.gson.o_2((String) this.primary);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return "Bounds{lower=" + ((BoundsValue) this.primary) + " upper=" + ((BoundsValue) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Keys the handler under the toString of each operation in its a list. Map.put replaces an
     * earlier handler for the same key.
     */
    public final void registerOperations(s_2 operations) {
        for (f0_2 operation : (ArrayList<f0_2>) operations.a) {
            ((Map) this.primary).put(operation.toString(), operations);
        }
    }

    @Override
    public final void onRequestFailed(String str, int statusCode, Throwable th, byte[] bArr, Map map) {
        ((ResponseSink) this.secondary).handleResponse(true, statusCode, th, bArr);
    }

    /**
     * Leaves secondary at its default null. The AppComponent constructor uses this with kind 28.
     */
    public TaggedHolder(int i, Object obj) {
        this.kind = i;
        this.primary = obj;
    }

    /**
     * Kind 14 for getStringByName. Secondary gets the package that owns a known resource of this
     * app, so later name lookups search that package.
     */
    public TaggedHolder(Context context) {
        this.kind = 14;
        c0.f_2.j(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 20. A null str is rejected before the context is touched. A null str2 selects the
     * default shared preferences; otherwise the file named by str2 is opened with mode 0. Primary
     * keeps an editor, not the preferences object.
     */
    public TaggedHolder(Context context, String str, String str2) {
        this.kind = 20;
        if (str != null) {
            this.secondary = str;
            Context applicationContext = context.getApplicationContext();
            android.content.SharedPreferences sharedPreferences;
            if (str2 == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
            } else {
                sharedPreferences = applicationContext.getSharedPreferences(str2, 0);
            }
            this.primary = sharedPreferences.edit();
            return;
        }
        throw new IllegalArgumentException("keysetName cannot be null");
    }

    /**
     * Kind 1 layout for createSession: the camera, null-checked through getClass, and the holder
     * whose handler receives session callbacks.
     */
    public TaggedHolder(CameraDevice cameraDevice, HandlerHolder handlerHolder) {
        this.kind = 1;
        cameraDevice.getClass();
        this.primary = cameraDevice;
        this.secondary = handlerHolder;
    }

    /**
     * Kind 4 converts both insets bounds into BoundsValue objects up front, which toString then
     * prints.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 4;
        this.primary = BoundsValue.fromInsets(bounds.getLowerBound());
        this.secondary = BoundsValue.fromInsets(bounds.getUpperBound());
    }

    /**
     * Kind 29. The secondary LazyHolder wraps a DispatchingLambda built with 17 and this holder.
     */
    public TaggedHolder(CacheHolder cacheHolder) {
        this.kind = 29;
        this.primary = cacheHolder;
        this.secondary = new LazyHolder(new DispatchingLambda(17, this));
    }

    /**
     * Kind 27 remembers the thread that constructed the holder, next to the given object.
     */
    public TaggedHolder(Object obj) {
        this.kind = 27;
        this.primary = obj;
        this.secondary = Thread.currentThread();
    }

    public TaggedHolder(Object obj, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = null;
    }

    /**
     * Argument order is reversed compared with (Object, Object, int): obj goes to secondary and
     * obj2 to primary.
     */
    public TaggedHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 10, with the built method name in primary and the prefixed name in secondary.
     */
    public TaggedHolder(NameProvider nameProvider) {
        this(nameProvider.buildMethodName(), nameProvider.withPrefix(), 10);
    }

    public TaggedHolder(AppComponent appComponent) {
        this(28, appComponent);
    }

    /**
     * Kind 5. Secondary is an empty set that compares members by reference, because it is backed
     * by an IdentityHashMap.
     */
    public TaggedHolder(Database database) {
        this.kind = 5;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.primary = database;
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.secondary = newSetFromMap;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Generic casts are erased, so no check runs here and the original throwable, checked or
        // not, leaves unchanged. The RuntimeException return type exists only so callers can write
        // throw rethrowUnchecked(th); the method never returns.
        throw (T) th;
    }
}
