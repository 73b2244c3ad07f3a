/*
 * Draws the full-screen error view from ErrorViewModel's state. One centred column holds an icon,
 * a title and a description, and adds a status line and two buttons only when the ErrorContent
 * fields call for them. Button taps go straight to the caller's lambdas, so the caller decides
 * what opening the status page or support means.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evberio.bc4.feature.web.R

/**
 * The error view over a failed page: icon, title, description, and for HTTP errors the code. A server error also
 * offers the system status page and contact with support.
 */
@Composable
fun ErrorScreen(viewModel: ErrorViewModel, onSystemStatus: () -> Unit, onContactSupport: () -> Unit) {
    // Collecting the StateFlow makes every new VisitState recompose the view.
    val state by viewModel.state.collectAsState()
    // With null content the composable returns before emitting anything, so not even a background
    // is drawn and whatever lies beneath stays visible.
    val content = state.content ?: return
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // spacedBy with CenterVertically keeps 12dp between the children and centres the whole
        // group vertically.
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The offline flag alone picks the cloud-off icon, and every other error shows the
            // warning sign. With a null description, accessibility services skip the icon and read
            // the texts below it.
            Icon(
                imageVector = if (content.offline) cloudOff else Icons.Filled.Warning,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            // Title and description are resource ids chosen by the view model and resolved here in
            // the current locale.
            Text(stringResource(content.title), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            Text(stringResource(content.description), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            if (content.statusCode != null) {
                // For a 404 this reads "HTTP 404". The view model leaves the code null for offline
                // and non-HTTP errors, so the line is absent for them.
                Text("HTTP ${content.statusCode}", style = MaterialTheme.typography.bodySmall)
            }
            if (content.serverError) {
                // Both buttons appear only for server-side HTTP errors, for example a 503.
                TextButton(onClick = onSystemStatus) { Text(stringResource(R.string.error_system_status)) }
                TextButton(onClick = onContactSupport) { Text(stringResource(R.string.error_contact_support)) }
            }
        }
    }
}

/** The material "Filled.CloudOff" icon, built once. */
private val cloudOff: ImageVector by lazy {
    // Built on first access and then reused. The 24dp size and the 24 by 24 viewport are scaled to
    // the 48dp size set on the Icon.
    ImageVector.Builder("Filled.CloudOff", 24.dp, 24.dp, 24f, 24f).apply {
        // The black fill is only a base, because Icon draws the vector with its own tint, by
        // default the current content colour.
        path(fill = SolidColor(Color.Black)) {
            moveTo(19.35f, 10.04f)
            curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
            curveToRelative(-1.48f, 0.0f, -2.85f, 0.43f, -4.01f, 1.17f)
            lineToRelative(1.46f, 1.46f)
            curveTo(10.21f, 6.23f, 11.08f, 6.0f, 12.0f, 6.0f)
            curveToRelative(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f)
            verticalLineToRelative(0.5f)
            horizontalLineTo(19.0f)
            curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
            curveToRelative(0.0f, 1.13f, -0.64f, 2.11f, -1.56f, 2.62f)
            lineToRelative(1.45f, 1.45f)
            curveTo(23.16f, 18.16f, 24.0f, 16.68f, 24.0f, 15.0f)
            curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
            close()
            moveTo(3.0f, 5.27f)
            lineToRelative(2.75f, 2.74f)
            curveTo(2.56f, 8.15f, 0.0f, 10.77f, 0.0f, 14.0f)
            curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
            horizontalLineToRelative(11.73f)
            lineToRelative(2.0f, 2.0f)
            lineTo(21.0f, 20.73f)
            lineTo(4.27f, 4.0f)
            lineTo(3.0f, 5.27f)
            close()
            moveTo(7.73f, 10.0f)
            lineToRelative(8.0f, 8.0f)
            horizontalLineTo(6.0f)
            curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
            reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f)
            horizontalLineToRelative(1.73f)
            close()
        }
    }.build()
}
