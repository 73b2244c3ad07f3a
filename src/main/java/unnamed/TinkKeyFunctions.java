package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app's OkHttp log sink (id 16, given to the HttpLoggingInterceptor of ModuleFactory kind 6).
 * The library callbacks merged into this class are kept in TinkKeyFunctionsLibraryCases.
 */
public final class TinkKeyFunctions implements HttpLoggingInterceptor.Logger {
    /* Selects which of the functions this instance implements. */
    public final byte id;

    /**
     * The id is fixed here, and every later call on this instance dispatches on it.
     */
    public TinkKeyFunctions(byte id) {
        this.id = id;
    }

    /**
     * Every message goes out at level D under the tag OkHttp, whatever the id.
     */
    @Override
    public final void log(String message) {
        LogHolder.logger.log(LogLevel2.D, "OkHttp", LogCategory.Default, message, null);
    }
}
