package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.TlsVersion;

import ui.o0_2;

public final class AcsHttpClient {
    public final ui.h0_2 client;

    /**
     * Allows only TLS 1.2 with three cipher suites. Timeouts are 30 s, 10 s and 10 s, and the 60 s
     * value is passed to a separate component.
     */
    public AcsHttpClient() {
        // Спецификация соединения: только TLS 1.2 и заданные шифры
        ui.o_2 specBuilder = new ui.o_2(ui.p_2.e);
        specBuilder.f(TlsVersion.TLS_1_2);
        specBuilder.c(ui.m_2.m, ui.m_2.o, ui.m_2.j);
        ui.p_2 spec = specBuilder.a();
        ui.f0_2 bld = new ui.f0_2();
        TimeUnit unit = TimeUnit.SECONDS;
        bld.b(30L, unit);
        bld.B = vi.j_2.b(10L, unit);
        bld.c(10L, unit);
        bld.b = new u7.i_2(60L, unit);
        List<ui.p_2> connectionSpecs = Collections.singletonList(spec);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionSpecs, "connectionSpecs");
        // A change in the connection specs resets the cached field before the specs are replaced.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(connectionSpecs, bld.t)) {
            bld.E = null;
        }
        bld.t = vi.j_2.l(connectionSpecs);
        this.client = new ui.h0_2(bld);
    }

    public final o0_2 post(String url, String content, ui.b0_2 mediaType) throws IOException {
        ui.j0_2 request = new ui.j0_2();
        request.g(url);
        // Тело запроса из байтов строки
        byte[] bytes = content.getBytes();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "content");
        int length = bytes.length;
        vi.h_2.a(bytes.length, 0, length);
        request.e("POST", new vi.e_2(mediaType, bytes, length, 0));
        bb.b_2 builtRequest = new bb.b_2(request);
        ui.h0_2 client = this.client;
        // Синхронное выполнение запроса
        return new yi.n_2(client, builtRequest, false).f();
    }
}
