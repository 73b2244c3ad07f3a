/*
 * A view that runs drags through an AnchoredDraggableState and keeps a fling animator in
 * outputFlow. It uses inputFlow when that is set, and otherwise builds a snap fling from the
 * current layout density. lastTheme records that density, so onLayoutChanged rebuilds the animator
 * only when the density differs. viewModel is lateinit and must be assigned before any drag, any
 * hasData call or any default-animator build.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density

class ThemeAwareView(
    context: Callback,
    debugLogging: Boolean,
    eventSource: EventChannel,
    orientation: Orientation2
) : BaseCanvasView(context, debugLogging, eventSource, orientation) {
    lateinit var viewModel: AnchoredDraggableState
    var inputFlow: FloatAnimator? = null
    var outputFlow: FloatAnimator? = null
    var lastTheme: Density? = null

    suspend fun updateValue(value: Float): Float {
        val f = FloatBox()
        f.value = value
        AnchoredDraggableState.performDrag(
            viewModel,
            FlingScrollCoroutine(this, f, value, null)
        )
        // The drag may have changed the value while it ran
        return f.value
    }

    /**
     * Data counts as present while the drag state's completion value is non-null.
     */
    override fun hasData(): Boolean = viewModel.dragCompletion.value != null

    override suspend fun collectFlow(block: DragScopeBlock) {
        AnchoredDraggableState.performDrag(viewModel, DragBlockLambda(block, this, null))
    }

    override fun onAttach() {
        val flow = inputFlow
        setCollector(flow)
    }

    override fun onLayoutChanged() {
        invalidateDragInput()
        if (isAttached) {
            val currentTheme = ComposeUtils3.requireLayoutNode(this).density
            // When inputFlow is set, setCollector leaves lastTheme untouched. If lastTheme is
            // still null, every layout change calls it again.
            if (lastTheme == null || lastTheme != currentTheme) {
                lastTheme = currentTheme
                setCollector(inputFlow)
            }
        }
    }

    /**
     * Right-to-left layout only counts when the orientation is horizontal.
     */
    fun isRtl(): Boolean =
        ComposeUtils3.requireLayoutNode(this).layoutDirection == LayoutDirection.Rtl &&
                orientation == Orientation2.Horizontal

    fun setCollector(collector: FloatAnimator?) {
        // A non-null collector is used as is. Only a null one triggers the default build and the
        // density capture.
        outputFlow = collector ?: run {
            val snapSpec = DragDefaults.SnapAnimationSpec
            val decaySpec = DragDefaults.DecayAnimationSpec
            val density = ComposeUtils3.requireLayoutNode(this).density
            lastTheme = density
            SnapFling(
                FlingProviderLambda(
                    viewModel,
                    decaySpec,
                    DensityLambda(density, 0),
                    4
                ),
                FlingDefaults.DefaultSpec,
                snapSpec
            )
        }
    }
}
