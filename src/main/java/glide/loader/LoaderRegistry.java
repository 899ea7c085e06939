/*
 * Keeps loader entries and builds model loaders from those whose classes match a request.
 * Factories may call back into the registry while building. The methods are synchronized, so a
 * nested call on the same thread re-enters, and handledTypes marks entries that are mid-build so a
 * recursive request skips them instead of looping. build merges several matches into one
 * MultiLoader, while getFetchersFor returns them as a list.
 */
package glide.loader;

import androidx.appcompat.app.PoolAdapter;

import app.pool.ObjectPool;

import camera.Require;

import com.bumptech.glide.MissingModelLoaderException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LoaderRegistry {
    public static final MultiLoaderBuilder EMPTY_FACTORY = new MultiLoaderBuilder(1);
    public static final EmptyLoader EMPTY_LOADER = new EmptyLoader(1);
    public final ArrayList entries;
    /**
     * Entries whose factory is running right now; each is added before its build and removed
     * after, and the whole set is cleared when any build throws.
     */
    public final HashSet handledTypes;
    public final ObjectPool glideContext;
    public final MultiLoaderBuilder bundleFactory;

    public LoaderRegistry(PoolAdapter pool) {
        MultiLoaderBuilder factory = LoaderRegistry.EMPTY_FACTORY;
        this.entries = new ArrayList<>();
        this.handledTypes = new HashSet<>();
        this.glideContext = pool;
        this.bundleFactory = factory;
    }

    public final synchronized ModelLoader build(Class cls, Class cls2) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            // set when a matching entry is skipped because it is already being built
            boolean z = false;
            while (it.hasNext()) {
                LoaderEntry loaderEntry = (LoaderEntry) it.next();
                // An entry already being built further up the stack is skipped, and the flag
                // records that a match may have been hidden.
                if (this.handledTypes.contains(loaderEntry)) {
                    z = true;
                    continue;
                }
                // Matching is by assignability, so an entry registered for Object.class accepts
                // any requested class.
                if (loaderEntry.dataClass.isAssignableFrom(cls) && loaderEntry.resourceClass.isAssignableFrom(cls2)) {
                    this.handledTypes.add(loaderEntry);
                    ModelLoader build = loaderEntry.factory.build(this);
                    Require.notNull(build);
                    arrayList.add(build);
                    this.handledTypes.remove(loaderEntry);
                }
            }
            // Two or more loaders are wrapped in one MultiLoader in entry-list order, sharing the
            // pool.
            if (arrayList.size() > 1) {
                MultiLoaderBuilder factory = this.bundleFactory;
                ObjectPool pool = this.glideContext;
                factory.getClass();
                return new MultiLoader(arrayList, pool);
            }
            if (arrayList.size() == 1) {
                return (ModelLoader) arrayList.get(0);
            }
            // Nothing was built but an in-progress entry was skipped: the shared empty loader is
            // returned rather than failing the nested request.
            if (z) {
                return EMPTY_LOADER;
            }
            throw new MissingModelLoaderException("Failed to find any ModelLoaders for model: " + cls + " and data: " + cls2);
        } catch (Throwable th) {
            // Leaves no entry marked after a failure, so a stale mark cannot block later calls.
            this.handledTypes.clear();
            throw th;
        }
    }

    /**
     * Collects each distinct resourceClass of the entries whose dataClass accepts cls; no factory
     * runs, and the contains check drops duplicates.
     */
    public final synchronized ArrayList getDataClasses(Class cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            LoaderEntry loaderEntry = (LoaderEntry) it.next();
            if (!arrayList.contains(loaderEntry.resourceClass) && loaderEntry.dataClass.isAssignableFrom(cls)) {
                arrayList.add(loaderEntry.resourceClass);
            }
        }
        return arrayList;
    }

    /**
     * Builds one loader for each entry whose dataClass accepts cls, skipping entries that are
     * mid-build; when nothing matches it returns an empty list instead of throwing.
     */
    public final synchronized ArrayList getFetchersFor(Class cls) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                LoaderEntry loaderEntry = (LoaderEntry) it.next();
                if (!this.handledTypes.contains(loaderEntry) && loaderEntry.dataClass.isAssignableFrom(cls)) {
                    this.handledTypes.add(loaderEntry);
                    ModelLoader build = loaderEntry.factory.build(this);
                    Require.notNull(build);
                    arrayList.add(build);
                    this.handledTypes.remove(loaderEntry);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            this.handledTypes.clear();
            throw th;
        }
    }
}
