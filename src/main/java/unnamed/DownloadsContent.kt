/*
 * Binds the downloads sheet's list to the WorkManager works tagged "downloads". The adapter
 * observes them for the lifetime of the fragment's view, replaces its list and rebinds every row
 * on each change. Each row reads a finished work's output data or a running work's progress data,
 * and shows name, size, progress and state. A succeeded work can be shared. showContent attaches
 * the adapter with a vertical linear layout.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evberio.shared.library.origin.R

/**
 * The rows of the downloads sheet: one per download work (tag "downloads"), with its file name,
 * progress, size and state (a saved one can be shared), kept current while the fragment's view lives.
 */
class DownloadsContent(context: Context, fragment: Fragment) : RecyclerView.Adapter<DownloadsContent.Row>() {
    /**
     * Replaced whole on each observed change; empty until the first emission.
     */
    private var downloads: List<WorkInfo> = emptyList()

    init {
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // the fragment's view must exist when this adapter is constructed.
        WorkManager.getInstance(context).getWorkInfosByTagLiveData(DownloadsViewModel.DOWNLOADS_TAG)
            .observe(fragment.viewLifecycleOwner) { infos ->
                downloads = infos
                // The whole list is redrawn, because the new list is not compared with the old
                // one.
                notifyDataSetChanged()
            }
    }

    override fun getItemCount(): Int = downloads.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.downloads_row, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val info = downloads[position]
        // Finished works carry their values in outputData and running ones in progress; the same
        // keys are read from either.
        val data = if (info.state.isFinished) info.outputData else info.progress
        val location = data.getString("downloadsLocation")
        val percentage = data.getLong(DownloadsViewModel.PERCENTAGE, 0L)
        val contentLength = data.getLong(DownloadsViewModel.CONTENT_LENGTH, 0L)
        val context = holder.itemView.context
        holder.fileName.text = location?.sanitizedFilename
        // A size of 0 or less, as before the worker reports one, leaves the size blank.
        holder.size.text = if (contentLength > 0) Formatter.formatShortFileSize(context, contentLength) else null
        // A succeeded work shows 100 whatever percentage it last reported.
        holder.progress.progress = if (info.state == WorkInfo.State.SUCCEEDED) 100 else percentage.toInt()
        // Running and succeeded works show no status text.
        holder.status.text = when (info.state) {
            WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED -> context.getString(R.string.downloads_waiting)
            WorkInfo.State.FAILED -> context.getString(R.string.downloads_failed)
            WorkInfo.State.CANCELLED -> context.getString(R.string.downloads_canceled)
            else -> null
        }
        holder.completed.visibility = if (info.state == WorkInfo.State.SUCCEEDED) View.VISIBLE else View.GONE
        holder.inProgress.visibility = if (info.state.isFinished) View.GONE else View.VISIBLE
        holder.progress.visibility = if (info.state.isFinished) View.GONE else View.VISIBLE
        // The share button follows the completed icon, so only succeeded downloads can be shared.
        holder.share.visibility = holder.completed.visibility
        // The listener captures the data of this bind; the next rebind replaces it.
        holder.share.setOnClickListener { share(context, data) }
    }

    /** Shares the saved document, typed by the downloaded file's extension. */
    private fun share(context: Context, data: Data) {
        val uri = Uri.parse(data.getString("downloadsUri"))
        // The MIME type comes from the location's extension; a missing location, no extension or
        // an unknown type falls back to application/octet-stream.
        val mimeType = data.getString("downloadsLocation")
            ?.let { FileNameSanitizer.fileExtension(it) }
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
            ?: "application/octet-stream"
        try {
            ShareCompat.IntentBuilder(context).addStream(uri).setType(mimeType).startChooser()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.share_source_file_no_activity_error, Toast.LENGTH_LONG).show()
        }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val fileName: TextView = ViewCompat.requireViewById<TextView>(view, R.id.download_file_name)
        val size: TextView = ViewCompat.requireViewById<TextView>(view, R.id.download_size)
        val status: TextView = ViewCompat.requireViewById<TextView>(view, R.id.download_status)
        val progress: ProgressBar = ViewCompat.requireViewById<ProgressBar>(view, R.id.download_progress_bar)
        val completed: View = ViewCompat.requireViewById<View>(view, R.id.download_icon_completed)
        val inProgress: View = ViewCompat.requireViewById<View>(view, R.id.download_icon_in_progress)
        val share: View = ViewCompat.requireViewById<View>(view, R.id.download_share)
    }
}

/** Shows [content] as the list of [widget]. */
fun showContent(widget: RecyclerView, content: DownloadsContent) {
    widget.layoutManager = LinearLayoutManager(widget.context)
    widget.adapter = content
}
