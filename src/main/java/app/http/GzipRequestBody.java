/*
 * Wraps another request payload so its bytes are gzip-compressed as they are written, labelled
 * application/gzip. writeTo sends the delegate's output through a buffered gzip sink and closes
 * that sink whether writing succeeds or fails.
 */
package app.http;

import util.Closeables;

import stream.BufferedOutput;
import stream.GzipOutput;
import stream.OutputSink;

import net.ContentType;
import net.RequestPayload;

import media.ContentTypes;

import app.resources.CoroutineLaunchers;

public final class GzipRequestBody extends RequestPayload {
    public final RequestPayload delegate;

    public GzipRequestBody(RequestPayload delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long contentLength() {
        return -1L;
    }

    @Override
    public final ContentType contentType() {
        return ContentTypes.of("application/gzip");
    }

    @Override
    public final void writeTo(OutputSink sink) {
        BufferedOutput gzipSink = CoroutineLaunchers.wrap(new GzipOutput(sink));
        try {
            this.delegate.writeTo(gzipSink);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(gzipSink, e);
            }
        }
        Closeables.closeFinally(gzipSink, null);
    }
}
