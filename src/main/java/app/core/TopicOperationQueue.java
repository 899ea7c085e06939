/*
 * Serves three roles through the same untyped fields, chosen by how an instance is set up: a
 * persisted topic queue loaded by fromPreferences and shrunk by remove, a Retrofit builder filled
 * by setBaseUrl and read by build, and a connection-failure listener that looks up clients in a
 * ConnectionManager. Each method casts the fields to the types its role needs, so using one
 * instance in two roles can throw ClassCastException. The no-argument constructor prepares the
 * builder role; fromPreferences uses the int constructor and sets all six fields itself.
 */
package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.network.callbacks.BuiltInConverterFactory;
import app.network.callbacks.Platform;
import retrofit2.Retrofit;
import urls.HttpUrls;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.textfield.i_2;
import androidx.appcompat.widget.j_2;
import connection.ClientConnection;
import connection.ClientKey;
import connection.ConnectionManager;
import parcel.ClientCallbacks;
import parcel.ConnectionFailedListener;
import http.CallFactory;
import http.HttpUrl;
import http.ListBuilder;
import http.OkHttpClient;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class TopicOperationQueue implements ConnectionFailedListener {
    /**
     * In the queue role this stops remove from scheduling work; in the builder role it is passed
     * as the last Retrofit argument.
     */
    public boolean paused;
    public Object prefs;
    public Object key;
    public Object executor;
    public Object separator;
    public Object queue;

    /**
     * In the builder role separator holds extra converter factories and queue holds extra adapter
     * factories, which build reads as lists.
     */
    public TopicOperationQueue() {
        this.separator = new ArrayList();
        this.queue = new ArrayList();
    }

    public static TopicOperationQueue fromPreferences(SharedPreferences sharedPreferences, Executor executor) {
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(0);
        topicOperationQueue.queue = new ArrayDeque();
        topicOperationQueue.paused = false;
        topicOperationQueue.prefs = sharedPreferences;
        topicOperationQueue.key = "topic_operation_queue";
        topicOperationQueue.separator = ",";
        topicOperationQueue.executor = executor;
        // Locking the deque makes the clear-and-reload step atomic with respect to remove, which
        // locks the same object.
        synchronized (((ArrayDeque) topicOperationQueue.queue)) {
            ((ArrayDeque) topicOperationQueue.queue).clear();
            String string = ((SharedPreferences) topicOperationQueue.prefs).getString((String) topicOperationQueue.key, "");
            // A stored string with no comma in it is not loaded, so a lone item written without a
            // trailing comma leaves the queue empty.
            if (!TextUtils.isEmpty(string) && string.contains((String) topicOperationQueue.separator)) {
                // Limit -1 keeps trailing empty parts, for example "a,,b," gives a, empty, b,
                // empty; the loop then keeps only a and b.
                String[] split = string.split((String) topicOperationQueue.separator, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        ((ArrayDeque) topicOperationQueue.queue).add(str);
                    }
                }
            }
        }
        return topicOperationQueue;
    }

    /**
     * Accepts the URL only when its last path segment is empty, which means it ends in a slash: a
     * path of /api/ gives segments [api, ""] and is stored, while /api gives [api] and throws.
     */
    public final void setBaseUrl(String baseUrl) {
        HttpUrl parsed = HttpUrls.parse(baseUrl);
        List<String> pathSegments = parsed.pathSegments;
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            this.key = parsed;
            return;
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + parsed);
    }

    public final Retrofit build() {
        if (((HttpUrl) this.key) == null) {
            throw new IllegalStateException("Base URL required.");
        }
        // Falls back to a new OkHttpClient and Platform.defaultExecutor when no call factory or
        // executor was set.
        CallFactory callFactory = (CallFactory) this.prefs;
        if (callFactory == null) {
            callFactory = new OkHttpClient();
        }
        Executor executor = (Executor) this.executor;
        if (executor == null) {
            executor = Platform.defaultExecutor;
        }
        ListBuilder listBuilder = Platform.builder;
        // Adapter factories added by the caller come first, then the platform defaults for the
        // chosen executor.
        ArrayList arrayList = new ArrayList((List) this.queue);
        List adapterFactories = listBuilder.adapterFactories(executor);
        arrayList.addAll(adapterFactories);
        List converterFactories = listBuilder.converterFactories();
        int size = converterFactories.size();
        // Capacity is exact: with two caller converters and one platform converter it is 2 + 1 + 1
        // = 4, holding the built-in factory first, then caller converters, then platform ones.
        ArrayList arrayList2 = new ArrayList(((List) this.separator).size() + 1 + size);
        arrayList2.add(new BuiltInConverterFactory(0));
        arrayList2.addAll((List) this.separator);
        arrayList2.addAll(converterFactories);
        adapterFactories.size();
        return new Retrofit(callFactory, (HttpUrl) this.key, Collections.unmodifiableList(arrayList2), Collections.unmodifiableList(arrayList), executor, this.paused);
    }

    /**
     * Returns true only if a matching item was present; only then, and only when not paused, does
     * it schedule an i_2 task of kind 3 on the executor, still inside the lock.
     */
    public final boolean remove(Object obj) {
        boolean remove;
        synchronized (((ArrayDeque) this.queue)) {
            remove = ((ArrayDeque) this.queue).remove(obj);
            if (remove && !this.paused) {
                ((Executor) this.executor).execute(new i_2(3, this));
            }
        }
        return remove;
    }

    /**
     * Here queue must be a ConnectionManager and key a ClientKey; an unregistered key does
     * nothing, and a registered client must be handled on its manager's handler thread or
     * checkHandlerThread throws.
     */
    public final void reportSignInFailure(ConnectionResult connectionResult) {
        ClientConnection clientConnection = (ClientConnection) ((ConnectionManager) this.queue).clients.get((ClientKey) this.key);
        if (clientConnection != null) {
            Preconditions.checkHandlerThread(clientConnection.manager.handler);
            ClientCallbacks clientCallbacks = clientConnection.callbacks;
            clientCallbacks.log("onSignInFailed for " + clientCallbacks.getClass().getName() + " with " + connectionResult);
            clientConnection.onSignInFailed(connectionResult, null);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionManager) this.queue).handler.post(new j_2(this, 13, connectionResult));
    }

    // Leaves every field unset; callers fill them in themselves.
    public TopicOperationQueue(int variant) {}
}
