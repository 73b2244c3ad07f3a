package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.koin.java.KoinJavaComponent

/**
 * Opens [url] in the main activity (its VIEW link handlers route it), from a widget tap. The
 * request code keeps the pending intents of different links apart.
 */
fun openUrl(context: Context, url: String, requestCode: Int) {
    val activity = KoinJavaComponent.get<MainActivityProvider>(MainActivityProvider::class.java).kClass
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), context, activity.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    PendingIntent.getActivity(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    ).send()
}
