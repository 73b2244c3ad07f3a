/*
 * Stores guideline settings and copies them onto a GuidelineWidget that is created on demand.
 * getWidget must run before apply, because apply reads the widget field directly. The position
 * comes from leftId first, then rightId, then bias, and -1 means unset for each of them.
 */
package unnamed;

public final class ConstraintWidgetState implements WidgetFacade, WidgetReference {
    public boolean visible;
    public GuidelineWidget widget;
    public String key;
    public int leftId = -1;
    public int rightId = -1;
    public float bias = 0.0f;
    public final LayoutState owner;

    public ConstraintWidgetState(LayoutState owner) {
        this.owner = owner;
    }

    @Override
    public final LayoutWidget getWidget() {
        GuidelineWidget current = this.widget;
        if (current == null) {
            GuidelineWidget created = new GuidelineWidget();
            this.widget = created;
            return created;
        }
        return current;
    }

    @Override
    public final void apply() {
        // A visible state maps to orientation 1, anything else to 0.
        this.widget.setOrientation(this.visible ? 1 : 0);
        int i = this.leftId;
        // A set leftId returns early, so rightId and bias are ignored. It becomes the begin
        // offset, and the percent and end are set to -1. For example, leftId 40 gives begin 40,
        // end -1 and percent -1. Values below -1 leave the guideline as it is.
        if (i != -1) {
            GuidelineWidget guideline = this.widget;
            if (i > -1) {
                guideline.relativePercent = -1.0f;
                guideline.relativeBegin = i;
                guideline.relativeEnd = -1;
                return;
            } else {
                guideline.getClass();
                return;
            }
        }
        int i2 = this.rightId;
        // Reached only when leftId is -1. This mirrors the leftId case but fills the end offset
        // and clears the begin offset.
        if (i2 != -1) {
            GuidelineWidget guideline2 = this.widget;
            if (i2 > -1) {
                guideline2.relativePercent = -1.0f;
                guideline2.relativeBegin = -1;
                guideline2.relativeEnd = i2;
                return;
            } else {
                guideline2.getClass();
                return;
            }
        }
        // Reached only when both ids are -1. A bias above -1.0 becomes the percent and clears both
        // offsets.
        float f = this.bias;
        GuidelineWidget guideline3 = this.widget;
        if (f > -1.0f) {
            guideline3.relativePercent = f;
            guideline3.relativeBegin = -1;
            guideline3.relativeEnd = -1;
        } else {
            guideline3.getClass();
        }
    }

    @Override
    public final void setWidget(LayoutWidget layoutWidget) {
        // A widget of any other type clears the field, so the next getWidget call creates a fresh
        // GuidelineWidget.
        this.widget = layoutWidget instanceof GuidelineWidget ? (GuidelineWidget) layoutWidget : null;
    }

    @Override
    public final WidgetFacade getParent() {
        return null;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
