/*
 * Classifies a text span with the platform TextClassifier and publishes the outcome in a state
 * holder. requestClassification filters out empty text and collapsed ranges, then runs a task on
 * workContext. classifyText checks the cached result under a suspend lock, releases the lock
 * during the classifier call, and reacquires it to store the new ClassificationResult. toResult
 * pairs each suggested action with its optional icon, and defaultLocales supplies the locales for
 * the request.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

import java.util.Locale

class TextClassificationHelper(
    val workContext: WorkContext,
    val context: Context,
    val options: ClassificationOptions,
    val appLocales: AppLocaleList?,
) {
    var classifier: TextClassifier? = null
    /**
     * Guards only the read and the write of result. It is not held during classification, so two
     * calls can classify at once, and whichever stores last wins.
     */
    val mutex: SuspendLock = SuspendLock()
    /**
     * Starts null and afterwards holds the most recent ClassificationResult.
     */
    val result: StateBox = StateFactory.create(null)
    val lock: Any = Any()

    /**
     * The Long range packs start and end offsets, which PackedRange unpacks for the request.
     */
    suspend fun classifyText(text: CharSequence, range: Long, textClassifier: TextClassifier) {
        mutex.lock()
        try {
            val current = result.value as ClassificationResult?
            // Nothing to do when this text and range were already classified
            if (current != null && PackedRange.rangeEquals(range, current.range) && text == current.text) {
                // Returning inside try still runs the finally block, so the lock is released on
                // this early exit.
                return
            }
        } finally {
            mutex.unlock(null)
        }
        val classified = toResult(
            text,
            range,
            textClassifier.classifyText(
                TextClassification.Request.Builder(text, PackedRange.start(range), PackedRange.end(range))
                    .setDefaultLocales(defaultLocales())
                    .build()
            )
        )
        mutex.lock()
        try {
            result.value = classified
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Builds exactly one drawable slot per action, in action order, so list indices line up with
     * actions. For example, three actions where the second hides its icon and the third has one
     * give [first icon or null, null, third icon].
     */
    fun toResult(charSequence: CharSequence, j: Long, textClassification: TextClassification): ClassificationResult {
        val size = textClassification.actions.size
        val arrayList = ArrayList<Drawable?>(size)
        for (i in 0 until size) {
            val remoteAction = textClassification.actions[i]
            var drawable: Drawable? = null
            // Only the first action always shows its icon
            var shown: RemoteAction? = remoteAction
            if (i != 0 && !remoteAction.shouldShowIcon()) {
                shown = null
            }
            if (shown != null) {
                val icon: Icon? = shown.icon
                // An action without an icon leaves its slot null.
                if (icon != null) {
                    drawable = icon.loadDrawable(this.context)
                }
            }
            arrayList.add(drawable)
        }
        return ClassificationResult(charSequence, j, textClassification, arrayList)
    }

    fun defaultLocales(): LocaleList {
        val appLocales = this.appLocales
        if (appLocales != null) {
            // Uses the app's locale list in its own order when one is set. The size helper only
            // supplies the initial capacity.
            val arrayList = ArrayList<Locale>(CollectionSizes.collectionSizeOrDefault(appLocales, 10))
            for (appLocale in appLocales.items as List<AppLocale>) {
                arrayList.add(appLocale.locale)
            }
            val localeArr = arrayList.toTypedArray()
            return LocaleList(*localeArr)
        }
        // Without app locales, the request falls back to the platform's current locale list.
        return LocaleList(*LocaleSource.instance.currentLocales().platformList().locales)
    }

    suspend fun requestClassification(charSequence: CharSequence, j: Long): Any? {
        // Empty text, or a range PackedRange reports as collapsed, returns Unit at once without
        // touching the classifier. Otherwise the task's result is returned from workContext.
        if (charSequence.length != 0 && !PackedRange.isCollapsed(j)) {
            val task = ClassifyTask(j, null, this, charSequence)
            val block = SuspendTask(this, task, null, 4.toByte())
            return CoroutineHelpers.runWithContext(workContext, block)
        }
        return Unit
    }
}
