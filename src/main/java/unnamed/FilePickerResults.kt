package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback

/**
 * File chooser callbacks of the Beacon page, waiting under the request id the picker activity
 * carries. Each callback gets exactly one result.
 */
object FilePickerResults {
    @JvmField
    val callbacks = LinkedHashMap<String, ValueCallback<Array<Uri>?>>()

    @JvmStatic
    fun deliverResult(context: Context, requestId: String, uris: Array<Uri>?) {
        callbacks.remove(requestId)?.onReceiveValue(uris)
    }
}
