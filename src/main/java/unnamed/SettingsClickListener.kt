package unnamed

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.evberio.shared.library.logging.R
import com.evberio.shared.library.origin.feature.settings.SettingsFragment
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The confirm buttons of the settings dialogs, by kind: 0 exports the logs, 1 logs out, 2 applies
 * the theme picked at `which` (the picker lists the view model's themes in order).
 */
class SettingsClickListener(private val fragment: SettingsFragment, private val kind: Byte) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind.toInt()) {
            0 -> {
                val recorder: LogRecorder = fragment.get()
                fragment.lifecycleScope.launch(Dispatchers.IO) { exportLogs(recorder) }
            }
            1 -> fragment.get<LoginManager>().logout()
            else -> {
                val theme = fragment.viewModel.themes[which]
                fragment.viewModel.preferences.theme = theme
                // The appearance row shows the pick also when the night mode leaves the screen as it is.
                fragment.refresh()
                // A theme's id is its AppCompat night mode (1 no, 2 yes, -1 follow the system).
                AppCompatDelegate.setDefaultNightMode(theme.id)
                dialog.dismiss()
            }
        }
    }

    /**
     * Writes every stored log line, oldest first, to a text file in the cache and offers it to
     * the share sheet.
     */
    private suspend fun exportLogs(recorder: LogRecorder) {
        val utc = ZoneId.of("UTC")
        val timestamp = Instant.now().atZone(utc).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).replace(":", "-")
        val context = recorder.context
        val exportDir = File(context.cacheDir, "log_export")
        exportDir.mkdirs()
        val logFile = File(exportDir, "log_android_" + recorder.appInfo.applicationId + "_" + timestamp + ".txt")
        val converters = recorder.dao.converters
        val lines = performSuspending(recorder.dao.database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM log_entries ORDER BY timestamp ASC, id ASC")
            try {
                val timestampIndex = getColumnIndexOrThrow(statement, "timestamp")
                val levelIndex = getColumnIndexOrThrow(statement, "level")
                val tagIndex = getColumnIndexOrThrow(statement, "tag")
                val messageIndex = getColumnIndexOrThrow(statement, "message")
                val result = ArrayList<String>()
                while (statement.step()) {
                    result.add(
                        String.format(
                            "> %s %s [%s]: %s",
                            converters.toInstant(statement.getLong(timestampIndex)).atZone(utc).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                            converters.toLevel(statement.getLong(levelIndex).toInt()).name,
                            statement.getText(tagIndex),
                            statement.getText(messageIndex),
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
        // The writer is closed (and flushed) before the file is shared.
        logFile.bufferedWriter().use { writer ->
            for (line in lines) {
                writer.write(line)
                writer.newLine()
            }
        }
        val logUri = FileProvider.getUriForFile(context, context.packageName + ".shared.library.logging.fileProvider", logFile)
        val intent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_STREAM, logUri)
            .setType("text/plain")
            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, context.getString(R.string.log_export_chooser_title))
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
