package unnamed;

import android.os.AsyncTask;

import com.emvco3ds.sdk.spec.Logger$Level;

import java.io.File;
import java.io.FileOutputStream;
import java.util.logging.Logger;

import buffering.Buffering;
import call.HttpCall;
import http.HttpClient;
import http.HttpResponse;
import http.RequestBuilder;
import http.ResponseContent;
import request.HttpRequest;
import stream.BufferedOutput;
import stream.IoTimeout;
import stream.StreamSink;
import stream.Streams;

/**
 * Downloads one URL into directory/fileName and yields the saved path, or null on any failure.
 */
public final class ImageDownloadTask extends AsyncTask<String, Void, String> {

    public final String fileName;
    public final String directory;
    public final AcsHttpClient session;

    public ImageDownloadTask(String appId, String fileName, AcsHttpClient session) {
        this.directory = appId;
        this.fileName = fileName;
        this.session = session;
    }

    @Override
    public final String doInBackground(String... args) {
        try {
            // Only the first argument is read; calling with no arguments throws, which the catch
            // below turns into null.
            String url = args[0];
            RequestBuilder builder = new RequestBuilder();
            builder.url(url);
            HttpClient client = session.httpClient;

            try (HttpResponse response = new HttpCall(client, new HttpRequest(builder), false).execute()) {
                // A non-success status or a missing body gives null, and no file is written.
                if (!response.successful) {
                    return null;
                }

                ResponseContent body = response.body;
                if (body == null) {
                    return null;
                }

                File target = new File(directory, fileName);
                Logger logger = Streams.logger;

                try (BufferedOutput buffer = Buffering.buffer(
                        new StreamSink(new FileOutputStream(target, false), new IoTimeout()))) {
                    buffer.writeAll(body.source());
                }

                return target.getPath();
            }
        } catch (Exception e) {
            Logger$Level level = Logger$Level.INFO;
            return null;
        }
    }
}
