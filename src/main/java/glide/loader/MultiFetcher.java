/*
 * Tries a list of fetchers one at a time and acts as the callback for each. Data goes straight to
 * the caller, while a failure or a null result moves on to the next fetcher. When the last fetcher
 * fails, the caller gets a FetchException. The exceptions list comes from the pool in loadData and
 * goes back in cleanup, and cancel is forwarded to every fetcher.
 */
package glide.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import app.pool.ObjectPool;

import camera.Require;

import engine.FetchException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiFetcher implements DataFetcher, DataFetcher.DataCallback {
    public DataFetcher.DataCallback callback;
    public boolean cancelled;
    /**
     * Index of the fetcher now loading; it only moves forward.
     */
    public int currentIndex;
    public List exceptions;
    public final List fetchers;
    public final ObjectPool pool;
    public Priority priority;

    public MultiFetcher(ArrayList arrayList, ObjectPool objectPool) {
        this.pool = objectPool;
        // At least one fetcher is required, because getDataClass and getDataSource read element 0.
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.fetchers = arrayList;
        this.currentIndex = 0;
    }

    @Override
    public final Class getDataClass() {
        return ((DataFetcher) this.fetchers.get(0)).getDataClass();
    }

    @Override
    public final void cleanup() {
        List list = this.exceptions;
        if (list != null) {
            this.pool.release(list);
        }
        this.exceptions = null;
        Iterator it = this.fetchers.iterator();
        while (it.hasNext()) {
            ((DataFetcher) it.next()).cleanup();
        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        Iterator it = this.fetchers.iterator();
        while (it.hasNext()) {
            ((DataFetcher) it.next()).cancel();
        }
    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher) this.fetchers.get(0)).getDataSource();
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
        this.priority = priority;
        this.callback = dataCallback;
        this.exceptions = (List) this.pool.acquire();
        ((DataFetcher) this.fetchers.get(this.currentIndex)).loadData(priority, this);
        // Repeats the cancel after starting, so a fetcher started after cancel was requested is
        // also told to stop.
        if (this.cancelled) {
            cancel();
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        // A null result records no exception; it only moves on.
        if (obj != null) {
            this.callback.onDataReady(obj);
        } else {
            startNextOrFail();
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        List list = this.exceptions;
        Require.notNull(list);
        list.add(exc);
        startNextOrFail();
    }

    public final void startNextOrFail() {
        if (this.cancelled) {
            return;
        }
        // With three fetchers, a miss at index 0 or 1 moves to the next one; only a miss at index
        // 2 reports failure.
        if (this.currentIndex < this.fetchers.size() - 1) {
            this.currentIndex++;
            loadData(this.priority, this.callback);
        } else {
            Require.notNull(this.exceptions);
            // Copies the list because the pooled original is released in cleanup.
            this.callback.onLoadFailed(new FetchException("Fetch failed", new ArrayList(this.exceptions)));
        }
    }
}
