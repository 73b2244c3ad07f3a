/*
 * Captures every rendering input at construction. On each invocation it decides from the flags
 * whether to render the item through UiHelpers.renderItem or tell the composer to skip.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedItemRenderer implements Renderable {
	public final ChecklistItem scope;
	public final boolean skipWhenStable;
	public final TextLayoutInfo composer;
	public final Mapper content;
	public final Mapper modifier;
	public final Mapper fadeIn;
	public final Mapper fadeOut;
	public final Mapper sizeSpec;
	public final Elevation state;

	public AnimatedItemRenderer(ChecklistItem scope, boolean skipWhenStable, TextLayoutInfo composer, Mapper content, Mapper modifier, Mapper fadeIn, Mapper fadeOut, Mapper sizeSpec, Elevation state) {
		this.scope = scope;
		this.skipWhenStable = skipWhenStable;
		this.composer = composer;
		this.content = content;
		this.modifier = modifier;
		this.fadeIn = fadeIn;
		this.fadeOut = fadeOut;
		this.sizeSpec = sizeSpec;
		this.state = state;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
		VisibilityScope visibilityScope = (VisibilityScope) receiver;
		UiComposer uiComposer = (UiComposer) composerArg;
		int flags = (Integer) flagsArg;
		boolean changed;
		// Only bit 4 set with bit 0 clear counts as unchanged: flags 16 gives 16 & 17 = 16, so
		// changed is false, while 0, 1 or 17 all give true.
		if ((flags & 17) != 16) {
			changed = true;
		} else {
			changed = false;
		}

		// Only bit 0 is passed on to shouldRender, alongside the changed result.
		flags &= 1;
		UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
		if (composerImpl.shouldRender(flags, changed)) {
			ChecklistItem itemScope = this.scope;
			boolean skip = this.skipWhenStable;
			TextLayoutInfo layoutInfo = this.composer;
			Mapper contentMapper = this.content;
			Mapper modifierMapper = this.modifier;
			Mapper fadeInMapper = this.fadeIn;
			Mapper fadeOutMapper = this.fadeOut;
			Mapper sizeSpecMapper = this.sizeSpec;

			Elevation elevation = this.state;
			// The ninth argument is always null and the last is always 0 here.
			UiHelpers.renderItem(itemScope, skip, layoutInfo, contentMapper, modifierMapper, fadeInMapper, fadeOutMapper, sizeSpecMapper, null, elevation, composerImpl, 0);
		} else {
			// When shouldRender is false, the composer skips ahead without renderItem being
			// called.
			composerImpl.skipRemaining();
		}

		return Unit.INSTANCE;
	}
}
