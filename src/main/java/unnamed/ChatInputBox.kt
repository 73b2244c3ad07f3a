package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.InputChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth

/** Above the chat input: the files waiting to be sent (each removable) and upload progress. */
@Composable
fun ChatInputBox(viewModel: ChatComposerViewModel) {
    val state by viewModel.state.collectAsState()
    Column {
        if (state.isUploading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        if (state.attachmentPreviews.isNotEmpty()) {
            Row(modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                state.attachmentPreviews.forEach { preview ->
                    InputChip(
                        selected = false,
                        onClick = { viewModel.removeAttachment(preview) },
                        label = { Text(preview.name) },
                        trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null) },
                        modifier = Modifier.padding(end = 4.dp),
                    )
                }
            }
        }
    }
}
