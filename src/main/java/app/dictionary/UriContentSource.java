package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.Nullable;

import okio.BufferedSink;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Тело запроса, читающее данные по [Uri] через [ContentResolver]
 *
 * @param source тип медиа, который будет отправлен
 * @param resolver для получения потока данных
 * @param uri ссылка на данные
 */
public final class UriContentSource extends RequestBody {
    /**
     * May be null, in which case the body carries no content type.
     */
    public final MediaType source;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriContentSource(@Nullable MediaType source, ContentResolver resolver, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");

        this.source = source;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public MediaType contentType() {
        return source;
    }

    @Override
    public long contentLength() {
        // -1 means the length is unknown, so the body is streamed without a declared size.
        return -1L;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Opens a fresh stream on every call and closes it when the write ends, whether it
        // completes or throws. A null stream from the resolver becomes an IOException, so the
        // request fails instead of sending an empty body.
        try (final InputStream inputStream = resolver.openInputStream(uri)) {
            if (inputStream == null) {
                throw new IOException("Could not open " + uri);
            }

            sink.writeAll(Okio.source(inputStream));
        }
    }
}
