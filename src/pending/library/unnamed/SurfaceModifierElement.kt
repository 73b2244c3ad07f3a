/*
 * Describes a surface modifier by five settings, creating a SurfaceNode from them and later
 * copying them onto an existing node. Equality compares shape by identity and the other settings
 * by value, and hashCode mixes all five settings.
 */
package unnamed

class SurfaceModifierElement(
    val selected: Boolean,
    val shape: Action,
    val clip: Boolean,
    val brush: SurfaceBrush,
    val elevation: Float,
) : NodeElement() {

    override fun create(): ModifierNode = SurfaceNode(selected, shape, clip, brush, elevation)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SurfaceModifierElement) {
            return false
        }
        val sf = other
        return this.selected == sf.selected && clip == sf.clip && shape === sf.shape && Equality.areEqual(brush, sf.brush) && DpMath.areEqual(elevation, sf.elevation)
    }

    override fun update(c: ModifierNode) {
        val ag = c as SurfaceNode
        ag.shape = shape
        ag.clip = clip
        ag.brush = brush
        ag.elevation = elevation
        val z = ag.selected
        val a = selected
        // The job is launched only when selected actually changes, not on every update.
        if (z != a) {
            ag.selected = a
            CoroutineLauncher.launch(ag.coroutineScope(), null, null, NodeJobs(7, null, ag), 3)
        }
    }

    override fun hashCode(): Int {
        val d = HashUtils.combine(java.lang.Boolean.hashCode(selected) * 31, 31, clip)
        val numB2 = (shape.hashCode() + d) * 31
        val hashCodeA = (brush.hashCode() + numB2) * 31
        return java.lang.Float.hashCode(elevation) + hashCodeA
    }
}
