/*
 * Looks in the disk cache for an already transformed resource and, on a hit, starts fetching it;
 * results are reported to FetchEventListener with RESOURCE_DISK_CACHE as the source. startNextLoad
 * walks every pair of cache key and decodable resource class, builds a DiskResourceKey for each
 * pair and asks the disk cache for a file. For a file it tries the registry's model loaders in
 * turn until one yields data that has a load path. The cursor fields persist, so each call resumes
 * where the last stopped. The started fetcher calls back onDataReady or onLoadFailed, which read
 * the loadData, sourceKey and cacheKey set by that walk.
 */
package unnamed;

import kotlinx.coroutines.Deferred;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ResourceFetchRunner implements ResourceFetcher, ResourceCallback {
    public final FetchEventListener callback;
    /**
     * Key of the cache entry now being tried; it is passed with both success and failure reports.
     */
    public DiskResourceKey cacheKey;
    public File cacheFile;
    /**
     * volatile, so a read in cancel() sees the latest write from startNextLoad. It is null before
     * the first attempt and while the next loader is being chosen.
     */
    public volatile DataRequestHolder loadData;
    public List loaders;
    public int loaderIndex;
    public DataKey sourceKey;
    public final FetchRequest request;
    public int sourceIndex;
    /**
     * Starts at -1 so that the first advance lands on resource class 0 of cache key 0.
     */
    public int loadPathIndex = -1;

    public ResourceFetchRunner(FetchRequest fetchRequest, FetchEventListener fetchEventListener) {
        this.request = fetchRequest;
        this.callback = fetchEventListener;
    }

    @Override // unnamed.ResourceCallback
    public final void onLoadFailed(Exception exc) {
        // Reports against cacheKey. It dereferences loadData, so it relies on loadData still
        // holding the fetcher that started the load.
        this.callback.reportFailure(this.cacheKey, exc, this.loadData.fetcher, DataSourceKind.RESOURCE_DISK_CACHE);
    }

    @Override // unnamed.ResourceFetcher
    public final void cancel() {
        DataRequestHolder dataRequestHolder = this.loadData;
        if (dataRequestHolder != null) {
            // Reads the volatile field once into a local, so a concurrent reset to null cannot
            // cause a NullPointerException between the check and the call.
            dataRequestHolder.fetcher.cancel();
        }
    }

    @Override // unnamed.ResourceCallback
    public final void onDataReady(Object obj) {
        // Reports the original data key as well as the disk cache key, and like onLoadFailed it
        // relies on loadData being the started fetcher.
        this.callback.reportReady(this.sourceKey, obj, this.loadData.fetcher, DataSourceKind.RESOURCE_DISK_CACHE, this.cacheKey);
    }

    @Override // unnamed.ResourceFetcher
    public final boolean startNextLoad() {
        // No cache keys means nothing can be found, so execution falls to the final return false.
        List keys = this.request.getCacheKeys();
        if (!keys.isEmpty()) {
            FetchRequest fetchRequest = this.request;
            ComponentRegistry registry = fetchRequest.context.getRegistry();
            Class<?> cls = fetchRequest.model.getClass();
            Class cls2 = fetchRequest.resourceClass;
            Class cls3 = fetchRequest.transcodeClass;
            Deferred deferred = registry.resourceClassCache;
            // Borrows the shared lookup key with getAndSet(null), so two threads never mutate the
            // same key. A thread that finds null allocates its own key.
            ClassTripleKey classKey = (ClassTripleKey) ((AtomicReference) deferred.primary).getAndSet(null);
            if (classKey == null) {
                classKey = new ClassTripleKey(cls, cls2, cls3);
            } else {
                classKey.first = cls;
                classKey.second = cls2;
                classKey.third = cls3;
            }
            List list;
            // The lookup runs under the map's lock. Afterwards the key is put back for reuse, and
            // only once its fields are no longer needed.
            synchronized (((ItemList) deferred.secondary)) {
                list = (List) ((ItemList) deferred.secondary).get(classKey);
            }
            ((AtomicReference) deferred.primary).set(classKey);
            // Cache miss: the list is rebuilt from every model class registered for the model's
            // class.
            if (list == null) {
                ArrayList arrayList = new ArrayList();
                list = arrayList;
                Deferred deferred2 = registry.modelLoaderRegistry;
                List modelClasses;
                synchronized (deferred2) {
                    modelClasses = ((ResultCache) deferred2.primary).getModelClasses(cls);
                }
                Iterator it = modelClasses.iterator();
                while (it.hasNext()) {
                    Class cls5 = (Class) it.next();
                    Iterator it2 = ((ArrayList) registry.decoderRegistry.getResourceClasses(cls5, cls2)).iterator();
                    while (it2.hasNext()) {
                        Class cls6 = (Class) it2.next();
                        // Keeps a resource class only if at least one transcoder leads from it to
                        // transcodeClass. The contains check drops classes reached through several
                        // model classes and keeps first-seen order.
                        if (!registry.transcoderRegistry.getTranscodeClasses(cls6, cls3).isEmpty() && !arrayList.contains(cls6)) {
                            arrayList.add(cls6);
                        }
                    }
                }
                Deferred deferred3 = registry.resourceClassCache;
                List cachedClasses = Collections.unmodifiableList(list);
                // Stores the list under a new key, because the borrowed key is mutated on later
                // lookups.
                synchronized (((ItemList) deferred3.secondary)) {
                    ((ItemList) deferred3.secondary).put(new ClassTripleKey(cls, cls2, cls3), cachedClasses);
                }
            }
            if (!list.isEmpty()) {
                while (true) {
                    List list4 = this.loaders;
                    // A file's loaders are still pending, so they are tried before advancing to
                    // the next pair.
                    if (list4 != null && this.loaderIndex < list4.size()) {
                        // Cleared first, so cancel() during selection sees null rather than the
                        // previous attempt's fetcher.
                        this.loadData = null;
                        boolean z = false;
                        while (!z && this.loaderIndex < this.loaders.size()) {
                            List list5 = this.loaders;
                            int i = this.loaderIndex;
                            // Advancing before the attempt means a loader that fails here is never
                            // retried on a later call.
                            this.loaderIndex = i + 1;
                            uz5 modelLoader = (uz5) list5.get(i);
                            File file = this.cacheFile;
                            FetchRequest fetchRequest2 = this.request;
                            this.loadData = modelLoader.a(file, fetchRequest2.width, fetchRequest2.height, fetchRequest2.options);
                            // A loader's data is used only if the request can decode its fetcher's
                            // data class; otherwise the next loader is tried.
                            if (this.loadData != null && this.request.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                                // Passes this runner as the callback, so the fetcher reports to
                                // onDataReady or onLoadFailed here.
                                this.loadData.fetcher.startLoad(this.request.priority, this);
                                z = true;
                            }
                        }
                        // false here means every loader for this file was tried without success.
                        // loaders is left exhausted, so the next call moves on to the next
                        // resource class.
                        return z;
                    }
                    // Resource classes form the inner loop and cache keys the outer loop. With 2
                    // keys and 3 classes, the order is (0,0), (0,1), (0,2), (1,0), and so on,
                    // ending with false after (1,2).
                    int i2 = this.loadPathIndex + 1;
                    this.loadPathIndex = i2;
                    if (i2 >= list.size()) {
                        int i3 = this.sourceIndex + 1;
                        this.sourceIndex = i3;
                        if (i3 >= keys.size()) {
                            return false;
                        }
                        this.loadPathIndex = 0;
                    }
                    DataKey dataKey = (DataKey) keys.get(this.sourceIndex);
                    Class cls7 = (Class) list.get(this.loadPathIndex);
                    ResourceTransformer transformation = this.request.getTransformation(cls7);
                    FetchRequest fetchRequest3 = this.request;
                    // Each key and resource class pair gets its own cache entry, keyed also by the
                    // request signature, size, the transformation for that class, and the options.
                    this.cacheKey = new DiskResourceKey(fetchRequest3.context.arrayPool, dataKey, fetchRequest3.signature, fetchRequest3.width, fetchRequest3.height, transformation, cls7, fetchRequest3.options);
                    File cachedFile = fetchRequest3.diskCacheProvider.getDiskCache().getFile(this.cacheKey);
                    this.cacheFile = cachedFile;
                    // On a miss, loaders stays null or exhausted, so the next pass of the loop
                    // advances again.
                    if (cachedFile != null) {
                        this.sourceKey = dataKey;
                        this.loaders = this.request.context.getRegistry().getModelLoaders(cachedFile);
                        this.loaderIndex = 0;
                    }
                }
            } else if (File.class.equals(this.request.transcodeClass)) {
                return false;
            } else {
                throw new IllegalStateException("Failed to find any load path from "
                        + String.valueOf(this.request.model.getClass()) + " to " + this.request.transcodeClass);
            }
        }
        // Reached only when the request has no cache keys.
        return false;
    }
}
