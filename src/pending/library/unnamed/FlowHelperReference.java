/*
 * Collects flow-layout settings as plain fields and, in apply, copies them onto a lazily created
 * FlowWidget. getHelperWidget makes sure the widget exists, and applyBase then applies the shared
 * helper settings. Orientation and wrap mode are set unconditionally, and every other setting only
 * when it differs from its sentinel default. finishApply runs last, after all fields are on the
 * widget.
 */
package unnamed;

import java.util.HashMap;

public final class FlowHelperReference extends HelperReferenceBase {

	public FlowWidget widget;
	public HashMap horizontalChains;
	public HashMap verticalChains;
	public HashMap alignmentMap;
	/**
	 * Sentinel defaults are -1 for counts, styles and int biases, 0 for paddings and gaps, 2 for
	 * alignments and 0.5 for float biases; apply treats each as unset.
	 */
	public int wrapMode = 0;
	public int firstHorizontalStyle = -1;
	public int lastHorizontalStyle = -1;
	public int firstVerticalStyle = -1;
	public int lastVerticalStyle = -1;
	public int horizontalBias = -1;
	public int verticalBias = -1;
	public byte horizontalAlign = 2;
	public byte verticalAlign = 2;
	public int horizontalGap = 0;
	public int verticalGap = 0;
	public int horizontalPadding = 0;
	public int verticalPadding = 0;
	public int startPadding = 0;
	public int endPadding = 0;
	public int maxElements = -1;
	public boolean isVertical = false;
	public float horizontalFirstBias = 0.5F;
	public float horizontalLastBias = 0.5F;
	public float verticalFirstBias = 0.5F;
	public float verticalLastBias = 0.5F;

	public FlowHelperReference(LayoutState state, HelperType type) {
		super(state, type);
		// Only VERTICAL_FLOW switches to vertical; every other helper type keeps the horizontal
		// default.
		if (type == HelperType.VERTICAL_FLOW) {
			this.isVertical = true;
		}
	}

	@Override
	public final void apply() {
		// Called first so that this.widget is non-null before applyBase and the field writes
		// below.
		this.getHelperWidget();
		this.applyBase(this.widget);
		FlowWidget flow = this.widget;

		byte byteValue;
		// Orientation is encoded as 1 for vertical and 0 for horizontal.
		if (this.isVertical) {
			byteValue = 1;
		} else {
			byteValue = 0;
		}

		flow.orientation = byteValue;
		flow.wrapMode = this.wrapMode;
		int intValue = this.maxElements;
		// A stored -1 leaves the widget's own maxElements untouched, so this path cannot set it
		// back to -1.
		if (intValue != -1) {
			this.widget.maxElements = intValue;
		}

		// Values still at their defaults are not copied to the widget.
		intValue = this.horizontalPadding;
		if (intValue != 0) {
			this.widget.horizontalPadding = intValue;
		}

		intValue = this.startPadding;
		if (intValue != 0) {
			this.widget.startPadding = intValue;
		}

		intValue = this.verticalPadding;
		if (intValue != 0) {
			this.widget.verticalPadding = intValue;
		}

		intValue = this.endPadding;
		if (intValue != 0) {
			this.widget.endPadding = intValue;
		}

		intValue = this.verticalGap;
		if (intValue != 0) {
			this.widget.verticalGap = intValue;
		}

		intValue = this.horizontalGap;
		if (intValue != 0) {
			this.widget.horizontalGap = intValue;
		}

		// primaryBias and secondaryBias are inherited fields, not declared here, but follow the
		// same 0.5 rule.
		float floatValue = this.primaryBias;
		if (floatValue != 0.5F) {
			this.widget.primaryBias = floatValue;
		}

		floatValue = this.verticalFirstBias;
		if (floatValue != 0.5F) {
			this.widget.verticalFirstBias = floatValue;
		}

		floatValue = this.verticalLastBias;
		if (floatValue != 0.5F) {
			this.widget.verticalLastBias = floatValue;
		}

		floatValue = this.secondaryBias;
		if (floatValue != 0.5F) {
			this.widget.secondaryBias = floatValue;
		}

		floatValue = this.horizontalFirstBias;
		if (floatValue != 0.5F) {
			this.widget.horizontalFirstBias = floatValue;
		}

		floatValue = this.horizontalLastBias;
		if (floatValue != 0.5F) {
			this.widget.horizontalLastBias = floatValue;
		}

		byteValue = this.verticalAlign;
		if (byteValue != 2) {
			this.widget.verticalAlign = byteValue;
		}

		byteValue = this.horizontalAlign;
		if (byteValue != 2) {
			this.widget.horizontalAlign = byteValue;
		}

		intValue = this.firstHorizontalStyle;
		if (intValue != -1) {
			this.widget.firstHorizontalStyle = intValue;
		}

		intValue = this.lastHorizontalStyle;
		if (intValue != -1) {
			this.widget.lastHorizontalStyle = intValue;
		}

		intValue = this.firstVerticalStyle;
		if (intValue != -1) {
			this.widget.firstVerticalStyle = intValue;
		}

		intValue = this.lastVerticalStyle;
		if (intValue != -1) {
			this.widget.lastVerticalStyle = intValue;
		}

		intValue = this.horizontalBias;
		if (intValue != -1) {
			this.widget.horizontalBias = intValue;
		}

		intValue = this.verticalBias;
		if (intValue != -1) {
			this.widget.verticalBias = intValue;
		}

		this.finishApply();
	}

	@Override
	public final ChildNodeContainer getHelperWidget() {
		FlowWidget current = this.widget;
		ChildNodeContainer result = current;
		// Creates the FlowWidget on first use and caches it, so repeated calls return the same
		// instance.
		if (current == null) {
			result = new FlowWidget();
			this.widget = (FlowWidget) result;
		}

		return result;
	}
}
