/*
 * Downloads one image off the main thread: the URL given to execute is fetched with the session's
 * OkHttp client, the body is streamed into a file, and the file path is the task's result, with
 * null for every failure.
 */
package unnamed;

import android.os.AsyncTask;

import com.emvco3ds.sdk.spec.Logger$Level;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

public final class ImageDownloadTask extends AsyncTask<String, Void, String> {

    public final String fileName;
    public final String directory;
    public final AcsHttpClient session;

    /**
     * The appId argument becomes the parent directory of the saved file.
     */
    public ImageDownloadTask(String appId, String fileName, AcsHttpClient session) {
        this.directory = appId;
        this.fileName = fileName;
        this.session = session;
    }

    @Override
    public final String doInBackground(String... args) {
        try {
            // Only the first argument is read; with none, the exception is caught and null
            // returned.
            String url = args[0];
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            OkHttpClient client = session.client;

            // try-with-resources closes the response on every path, including the early returns.
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    return null;
                }

                ResponseBody body = response.body();
                if (body == null) {
                    return null;
                }

                File target = new File(directory, fileName);
                try (BufferedSink buffer = Okio.buffer(
                        Okio.sink(new FileOutputStream(target, false)))) {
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
