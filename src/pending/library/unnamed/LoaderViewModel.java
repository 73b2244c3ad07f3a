/*
 * Keeps loader records in a sparse array and, when the view model is cleared, tears every one down
 * and then empties the array.
 */
package unnamed;

public class LoaderViewModel extends CloseableViewModel {

    public static final LoaderType DEFAULT_TYPE = new LoaderType((byte) 1);
    public final SparseValueArray loaderInfos = new SparseValueArray(0);
    public boolean loadersStarted = false;

    @Override
    public final void onCleared() {
        super.onCleared();
        SparseValueArray loaderInfoSet = loaderInfos;
        int loaderCount = loaderInfoSet.size();

        // For each loader, the steps are: cancel and abandon it, detach its observer (calling
        // onLoaderReset only if that observer had delivered data), unregister the record as a
        // listener, then reset the loader.
        for (int i = 0; i < loaderCount; ++i) {
            LoaderInfo loaderInfo = (LoaderInfo) loaderInfoSet.valueAt(i);
            ContentLoader loader = loaderInfo.loader;
            loader.cancelLoad();
            loader.abandon();
            LoaderResultObserver observer = loaderInfo.observer;
            if (observer != null) {
                loaderInfo.removeObserver(observer);
                if (observer.delivered) {
                    observer.callback.onLoaderReset(observer.loader);
                }
            }
            loader.unregisterListener(loaderInfo);
            loader.reset();
        }

        // Drop all stored entries so they can be collected.
        int size = loaderInfoSet.count;
        Object[] values = loaderInfoSet.values;

        for (int i = 0; i < size; ++i) {
            values[i] = null;
        }

        // Setting count to 0 and clearing garbage leaves the array empty while keeping its
        // existing values storage.
        loaderInfoSet.count = 0;
        loaderInfoSet.garbage = false;
    }

}
