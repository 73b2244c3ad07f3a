/*
 * Asks the platform TextClassifier to adjust a selection, then records a classification for the
 * suggested range. The request carries the helper's locales and, on API 31 or later, asks for the
 * classification in the same call. If the result includes one, it is stored in classificationState
 * under the helper's mutex; otherwise classifyText runs for the new range. The suggested range is
 * returned as a Marker.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

suspend fun TextClassifier.suggestSelection(
    text: CharSequence,
    range: Marker,
    helperSettings: TextClassificationHelper
): Marker {
    val request = TextSelection.Request.Builder(
        text,
        range.start,
        range.end
    ).apply {
        setDefaultLocales(helperSettings.locales)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ClassifierHelper31.setIncludeTextClassification(this)
        }
    }.build()
    val result = suggestSelection(request)
    val packedRange = PackedRangeUtil.pack(
        result.selectionStartIndex,
        result.selectionEndIndex
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && result.textClassification != null) {
        val classification = helperSettings.createResult(text, packedRange, result.textClassification!!)
        val mutex = helperSettings.mutex
        mutex.lock()
        try {
            helperSettings.classificationState.value = classification
        } finally {
            mutex.unlock(null)
        }
    } else {
        helperSettings.classifyText(text, packedRange, this)
    }
    return Marker(packedRange)
}
