package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

/** The change's position, boxed as an Offset (called from Java). */
fun pointerPosition(change: PointerInputChange): Any = change.position

/** Window position of the coordinates' local origin, boxed as an Offset (called from Java). */
fun windowOrigin(coordinates: LayoutCoordinates): Any = coordinates.localToWindow(Offset.Zero)

/** Role codes of the semantics lambdas: 0 is Button, 5 is Image (called from Java). */
fun setButtonRole(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.Button
}

fun setImageRole(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.Image
}

/** Live region codes of the semantics lambdas: 0 is Polite, 1 is Assertive (called from Java). */
fun setPoliteLiveRegion(receiver: SemanticsPropertyReceiver) {
    receiver.liveRegion = LiveRegionMode.Polite
}

fun setAssertiveLiveRegion(receiver: SemanticsPropertyReceiver) {
    receiver.liveRegion = LiveRegionMode.Assertive
}
