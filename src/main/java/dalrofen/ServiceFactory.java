/*
 * One class in ten roles: it implements ten callback interfaces, and the integer given to the
 * constructor decides how several of them behave. collect, b and f switch on that selector, while
 * a, apply, d, run and s ignore it. b turns a serialized Tink key record into a key object for one
 * of six key types, checking type URL, version and key size on the way. f supplies Firebase
 * components or shared executors. collect forwards a DeviceDataParam to a static
 * DeviceDataCollector routine. Because one number serves every role, a caller must pick the
 * selector that fits the interface it uses.
 */
package dalrofen;

import android.app.Dialog;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.g4_2;

import app.network.callbacks.d0_2;
import app.network.callbacks.u0_2;

import kotlin.collections.EmptyList;

import com.google.crypto.tink.internal.r_2;
import com.google.crypto.tink.internal.v_2;
import com.google.crypto.tink.internal.x_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import ea.o_2;
import ea.q_2;

import ia.b1_2;
import ia.g2_2;
import ia.h1_2;
import ia.t1_2;
import ia.w3_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import ui.animation.m2_2;
import ui.animation.w_2;

import okhttp3.Protocol;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;
import ru.tinkoff.acquiring.sdk.redesign.payment.ui.PaymentByCardActivity;
import ru.tinkoff.acquiring.sdk.ui.activities.YandexPaymentActivity;

import t5.e0_2;
import t5.f0_2;
import t5.g0_2;
import t5.h0_2;

import ui.b0_2;
import ui.j0_2;
import ui.n0_2;
import ui.n_2;

import y9.p_2;

public final class ServiceFactory implements DeviceDataParam.Collector, w_2, m90.b_2, ke.a_2, ke.c_2, ra.f_2,
        com.google.crypto.tink.internal.e_2, r_2, wb.e_2, ra.g_2 {
    /**
     * Read by b, collect and f, and the same value means something different in each. For example,
     * 2 selects AES-GCM in b, routine o in collect and a scheduled executor in f.
     */
    public final int classId;

    public ServiceFactory(int i) {
        this.classId = i;
    }

    /**
     * Returns whatever the registrar's getComponents gives, unchanged, and the selector plays no
     * part.
     */
    @Override
    public final List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Turns any Throwable into one fixed fallback: an empty list paired with a synthetic error
     * response. The throwable is only checked for null and is never inspected.
     */
    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        EmptyList emptyList = EmptyList.INSTANCE;
        vi.g_2 body = n_2.e();
        // The builder's body holder is made from the body's content type and length. The body
        // itself is attached later by u0_2.a.
        n0_2 responseBuilder = new n0_2();
        b0_2 contentType = body.b();
        long contentLength = body.c;
        responseBuilder.g = new d0_2(contentType, contentLength);
        // Status 1000 lies outside the three-digit HTTP range, so it cannot match a status a
        // server returned. The message text marks the response as an error.
        responseBuilder.c = 1000;
        responseBuilder.d = "Response.error()";
        Protocol protocol = Protocol.HTTP_1_1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "protocol");
        responseBuilder.b = protocol;
        // The response must carry a request, so one is built from a fixed localhost URL. Nothing
        // in this method sends it.
        j0_2 requestBuilder = new j0_2();
        requestBuilder.g("http://localhost/");
        responseBuilder.a = new bb.b_2(requestBuilder);
        u0_2 response = u0_2.a(body, responseBuilder.a());
        return new bf.h_2(emptyList, response);
    }

    /**
     * Parses a serialized key record, and the selector chooses the type: 2 for AES-GCM, 6 for
     * AES-GCM-SIV, 10 for ChaCha20-Poly1305, 14 for XChaCha20-Poly1305, 19 for AES-CMAC, and
     * anything else for HMAC. Each branch checks the type URL, parses the proto bytes from field
     * c, rejects non-zero versions and builds parameters. It then wraps the key bytes and copies
     * field f onto the key.
     */
    @Override
    public final x9.d_2 b(x_2 key) throws GeneralSecurityException {
        // One access token is shared by every branch when the raw key bytes are wrapped by
        // r8.b_2.d.
        x9.u_2 secretAccess = x9.u_2.a;
        switch (this.classId) {
            case 2: {
                v_2 serialization = (v_2) key;
                // The URL check sits before the try, so its IllegalArgumentException reaches the
                // caller unchanged. This holds even in the AES-CMAC and HMAC branches, whose catch
                // clauses would otherwise convert it.
                if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    b1_2 protoKey = b1_2.D(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
                    // Only version 0 passes. This GeneralSecurityException is not caught by the
                    // protobuf catch below, so it propagates with its own message.
                    if (protoKey.B() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    ub.r_2 parametersBuilder = new ub.r_2(25);
                    int size = protoKey.A().size();
                    // AES-GCM accepts 16, 24 or 32 byte keys. For example, a 20-byte key throws
                    // InvalidAlgorithmParameterException, a GeneralSecurityException subtype that
                    // the catch below does not intercept.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    parametersBuilder.a = size;
                    // The values 12 and 16 are fixed for every key. Only the key size and the
                    // value mapped from field e come from the record.
                    parametersBuilder.b = 12;
                    parametersBuilder.c = 16;
                    parametersBuilder.d = y9.r_2.a(serialization.e);
                    p_2 parameters = parametersBuilder.s();
                    h0_2 keyBuilder = new h0_2((p00.a_2) null);
                    keyBuilder.c = parameters;
                    keyBuilder.d = r8.b_2.d(protoKey.A().v(), secretAccess);
                    keyBuilder.b = serialization.f;
                    return keyBuilder.i();
                } catch (com.google.crypto.tink.shaded.protobuf.h0_2 e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            }
            case 6: {
                v_2 serialization = (v_2) key;
                com.google.crypto.tink.internal.p_2 keyParser = y9.w_2.a;
                if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    h1_2 protoKey = h1_2.D(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
                    if (protoKey.B() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    nc.a_2 parametersBuilder = new nc.a_2();
                    int size = protoKey.A().size();
                    // AES-GCM-SIV allows only 16 or 32 byte keys, so a 24-byte key that the
                    // AES-GCM branch accepts is rejected here.
                    if (size != 16 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    parametersBuilder.b = size;
                    parametersBuilder.c = y9.w_2.a(serialization.e);
                    y9.u_2 parameters = parametersBuilder.l();
                    h0_2 keyBuilder = new h0_2((f0_2) null);
                    keyBuilder.c = parameters;
                    keyBuilder.d = r8.b_2.d(protoKey.A().v(), secretAccess);
                    keyBuilder.b = serialization.f;
                    return keyBuilder.k();
                } catch (com.google.crypto.tink.shaded.protobuf.h0_2 e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            case 10: {
                v_2 serialization = (v_2) key;
                com.google.crypto.tink.internal.p_2 keyParser = y9.b0_2.a;
                if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    t1_2 protoKey = t1_2.D(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
                    if (protoKey.B() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // There is no size parameter to build, so the key object comes from one
                    // factory call taking the mapped field e, the wrapped key bytes and field f.
                    return y9.x_2.b(y9.b0_2.a(serialization.e), r8.b_2.d(protoKey.A().v(), secretAccess), serialization.f);
                } catch (com.google.crypto.tink.shaded.protobuf.h0_2 e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
            case 14: {
                v_2 serialization = (v_2) key;
                com.google.crypto.tink.internal.p_2 keyParser = y9.h0_2.a;
                if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    w3_2 protoKey = w3_2.D(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
                    if (protoKey.B() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Same single-call shape as the ChaCha20-Poly1305 branch, but using the
                    // factory and mapper from the y9.d0_2 and y9.h0_2 classes.
                    return y9.d0_2.b(y9.h0_2.a(serialization.e), r8.b_2.d(protoKey.A().v(), secretAccess), serialization.f);
                } catch (com.google.crypto.tink.shaded.protobuf.h0_2 e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            case 19: {
                v_2 serialization = (v_2) key;
                com.google.crypto.tink.internal.p_2 keyParser = ea.f_2.a;
                if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    // This record type reads its version with D and its key bytes with B, unlike
                    // the B and A accessors of the other branches.
                    ia.c_2 protoKey = ia.c_2.F(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
                    if (protoKey.D() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    h0_2 parametersBuilder = new h0_2((t5.d0_2) null);
                    // The first setting is the length of the key bytes, and the second comes from
                    // the stored params. Any IllegalArgumentException raised while building is
                    // caught below and rethrown as GeneralSecurityException.
                    parametersBuilder.s(protoKey.B().size());
                    parametersBuilder.u(protoKey.C().A());
                    parametersBuilder.b = ea.f_2.a(serialization.e);
                    ea.d_2 parameters = parametersBuilder.d();
                    h0_2 keyBuilder = new h0_2((e0_2) null);
                    keyBuilder.c = parameters;
                    keyBuilder.d = r8.b_2.d(protoKey.B().v(), secretAccess);
                    keyBuilder.b = serialization.f;
                    return keyBuilder.c();
                } catch (com.google.crypto.tink.shaded.protobuf.h0_2 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
            default: {
                v_2 serialization = (v_2) key;
                com.google.crypto.tink.internal.p_2 keyParser = q_2.a;
                if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    g2_2 protoKey = g2_2.G(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
                    if (protoKey.E() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Size comes from the key bytes, two more settings come from the stored params
                    // (one through q_2.a), and the last is field e mapped through q_2.b.
                    ub.r_2 parametersBuilder = new ub.r_2(27);
                    parametersBuilder.a = protoKey.C().size();
                    parametersBuilder.b = protoKey.D().C();
                    parametersBuilder.c = q_2.a(protoKey.D().B());
                    parametersBuilder.d = q_2.b(serialization.e);
                    o_2 parameters = parametersBuilder.q();
                    h0_2 keyBuilder = new h0_2((g0_2) null);
                    keyBuilder.c = parameters;
                    keyBuilder.d = r8.b_2.d(protoKey.C().v(), secretAccess);
                    keyBuilder.b = serialization.f;
                    return keyBuilder.e();
                } catch (com.google.crypto.tink.shaded.protobuf.h0_2 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
        }
    }

    /**
     * Forwards only the parameter, with no second object, to a static routine. Selectors 0 to 19
     * each pick one routine, and any other value, such as 20 or -1, calls O.
     */
    @Override // ru.lorvimex.tds.sdk.devicedata.DeviceDataParam.Collector
    public final void collect(DeviceDataParam deviceDataParam) {
        switch (this.classId) {
            case 0:
                DeviceDataCollector.k(deviceDataParam);
                break;
            case 1:
                DeviceDataCollector.l(deviceDataParam);
                break;
            case 2:
                DeviceDataCollector.o(deviceDataParam);
                break;
            case 3:
                DeviceDataCollector.p(deviceDataParam);
                break;
            case 4:
                DeviceDataCollector.q(deviceDataParam);
                break;
            case 5:
                DeviceDataCollector.r(deviceDataParam);
                break;
            case 6:
                DeviceDataCollector.b(deviceDataParam);
                break;
            case 7:
                DeviceDataCollector.c(deviceDataParam);
                break;
            case 8:
                DeviceDataCollector.d(deviceDataParam);
                break;
            case 9:
                DeviceDataCollector.e(deviceDataParam);
                break;
            case 10:
                DeviceDataCollector.f(deviceDataParam);
                break;
            case 11:
                DeviceDataCollector.g(deviceDataParam);
                break;
            case 12:
                DeviceDataCollector.h(deviceDataParam);
                break;
            case 13:
                DeviceDataCollector.i(deviceDataParam);
                break;
            case 14:
                DeviceDataCollector.j(deviceDataParam);
                break;
            case 15:
                DeviceDataCollector.s(deviceDataParam);
                break;
            case 16:
                DeviceDataCollector.t(deviceDataParam);
                break;
            case 17:
                DeviceDataCollector.u(deviceDataParam);
                break;
            case 18:
                DeviceDataCollector.v(deviceDataParam);
                break;
            case 19:
                DeviceDataCollector.w(deviceDataParam);
                break;
            default:
                DeviceDataCollector.O(deviceDataParam);
                break;
        }
    }

    /**
     * Ignores the selector. It shows the flipper's first child, then copies the boolean held by r5
     * into the fragment's f0 field.
     */
    @Override
    public final void d(m90.c_2 fragment) {
        int i = YandexPaymentActivity.D;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "it");
        ((ViewFlipper) fragment.s5.getValue()).setDisplayedChild(0);
        boolean cancelable = ((Boolean) fragment.r5.getValue()).booleanValue();
        fragment.f0 = cancelable;
        Dialog dialog = fragment.h5;
        // The dialog may be absent. In that case only f0 is updated, and the cancelable flag is
        // applied when a dialog exists.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /**
     * Component factory keyed by the selector. Values 0 to 2 return one of three shared scheduled
     * executors, with 1 reading field c and 2 reading field b. Value 3 returns the single UI
     * executor, and 7 builds a wb.b_2. Values 4 to 6 and 8 to 12 delegate to registrar helpers
     * with the container, and anything else calls FirebaseSessionsRegistrar.a.
     */
    @Override
    public final Object f(g4_2 componentContainer) {
        switch (this.classId) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3: {
                ra.q_2 executor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            }
            case 4:
                return TransportRegistrar.a(componentContainer);
            case 5:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 6:
                return FirebaseMessagingRegistrar.a(componentContainer);
            case 7: {
                // Collects every wb.a_2 the container offers into a set. Each call gets a fresh
                // set, but the registrar object below is shared by all calls.
                Set set = componentContainer.e(ra.v_2.a(wb.a_2.class));
                // Lazily created shared instance, guarded by double-checked locking.
                wb.c_2 registrar = wb.c_2.b;
                if (registrar == null) {
                    synchronized (wb.c_2.class) {
                        // Read again inside the lock so that two threads that both saw null still
                        // create only one instance.
                        registrar = wb.c_2.b;
                        if (registrar == null) {
                            registrar = new wb.c_2(0);
                            wb.c_2.b = registrar;
                        }
                    }
                }
                return new wb.b_2(set, registrar);
            }
            case 8:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 12:
                return FirebaseSessionsRegistrar.c(componentContainer);
            default:
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }

    @Override
    public final void run() {
        // Intentionally does nothing.
    }

    /**
     * Ignores the selector. It sets the view's top padding to the top inset for type mask 7 and
     * keeps the other three paddings. For example, an inset of 48 gives a top padding of 48 on
     * every dispatch instead of adding to it. It returns the insets object it received.
     */
    @Override
    public final m2_2 s(View view, m2_2 insets) {
        int i = PaymentByCardActivity.p;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        int top = insets.a.f(7).b;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
