/*
 * Runs one heartbeat job on the controller's executor, chosen by kind. Kind 0 reads and clears
 * every stored heartbeat, renders them as JSON, gzips the text and Base64-encodes it into a
 * string. Any other kind saves the current time under the current user agent. Both branches hold
 * the controller's lock while touching storage, so a drain cannot miss or duplicate a heartbeat
 * that is being stored.
 */
package app.util;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import useragent.UserAgentProvider;

public final class HeartBeatTask implements Callable {

    // 0 builds the heartbeat payload, anything else stores a new heartbeat.
    public final int kind;
    public final HeartBeatController controller;

    public HeartBeatTask(HeartBeatController heartBeatController, int kind) {
        this.kind = kind;
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                HeartBeatController heartBeatController2 = this.controller;
                synchronized (heartBeatController2) {
                    HeartBeatStorage heartBeatStorage = (HeartBeatStorage) heartBeatController2.storageProvider.get();
                    ArrayList results = heartBeatStorage.readAll();
                    // Clearing in the same locked block as the read means each stored entry is
                    // placed in at most one payload.
                    heartBeatStorage.clearAll();
                    JSONArray jSONArray2 = new JSONArray();
                    for (int i = 0; i < results.size(); i++) {
                        HeartBeatResult heartBeatResult2 = (HeartBeatResult) results.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartBeatResult2.userAgent);
                        jSONObject.put("dates", new JSONArray(heartBeatResult2.usedDates));
                        jSONArray2.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray2);
                    // With empty storage the payload is still built, as
                    // {"heartbeats":[],"version":"2"}.
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                        // GZIP writes into the Base64 stream, which writes into the byte buffer.
                        // The inner stream closes first, so the gzip trailer is encoded before
                        // Base64 flushes its last bytes.
                        try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        }
                    }
                    // The buffer is read only after both streams have closed, when it holds the
                    // complete encoded output.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                HeartBeatController heartBeatController = this.controller;
                synchronized (heartBeatController) {
                    ((HeartBeatStorage) heartBeatController.storageProvider.get()).storeHeartBeat(System.currentTimeMillis(), ((UserAgentProvider) heartBeatController.userAgentProvider.get()).getUserAgent());
                }
                return null;
        }
    }
}
