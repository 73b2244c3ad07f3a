package unnamed;

import androidx.compose.runtime.ComposerImpl;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ChevronIconContent implements QuadFunction {

	public final MenuItemState menuState;
	public final long contentColor;
	public final BinaryFunction onExpandChange;
	public final Mapper onPress;
	public final Action onDismissRequest;

	public ChevronIconContent(MenuItemState menuState, long contentColor, BinaryFunction onExpandChange, Mapper onPress, Action onDismissRequest) {
		this.menuState = menuState;
		this.contentColor = contentColor;
		this.onExpandChange = onExpandChange;
		this.onPress = onPress;
		this.onDismissRequest = onDismissRequest;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		ItemScope itemScope = (ItemScope) obj;
		((Integer) obj2).getClass();
		Composer composer = (Composer) obj3;
		int i3 = (Integer) obj4;
		itemScope.getClass();
		// Only a masked value of exactly 0x80 makes changed false. For example, flags 0x80 give
		// false, while 0x81, 0x01 or 0 give true.
		boolean changed = (i3 & 0x81) != 128;
		int flags = i3 & 1;
		ComposerImpl composerImpl = (ComposerImpl) composer;
		if (composerImpl.shouldExecute(changed, flags)) {
			long tint = ColorValues.copyWithAlpha(((AppColors) composerImpl.consume(ThemeTokens.localTheme)).onBackground, ((AlphaSpec) composerImpl.consume(ThemeTokens.localAlphas)).alpha);
			ComposeColorRep colorRep = new ComposeColorRep(tint);
			MenuItemState menuState = this.menuState;
			DisplayText title = menuState.title;
			VectorIcon icon;
			// Icons are built once and cached in their static holder
			if (menuState.expanded) {
				// Expanded rows get the down arrow and collapsed rows get the right chevron, so
				// the icon flips each time expanded changes. A null holder field means that icon
				// has not been built yet.
				icon = ArrowIcons.keyboardArrowDown;
				if (icon == null) {
					ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
					List emptyPath = VectorDefaults.emptyPath;
					SolidBrush fill = new SolidBrush(ColorValues.black);
					ArrayList nodes = new ArrayList<>(32);
					nodes.add(new MoveTo(7.41F, 8.59F));
					nodes.add(new LineTo(12.0F, 13.17F));
					nodes.add(new RelativeLineTo(4.59F, -4.58F));
					nodes.add(new LineTo(18.0F, 10.0F));
					nodes.add(new RelativeLineTo(-6.0F, 6.0F));
					nodes.add(new RelativeLineTo(-6.0F, -6.0F));
					nodes.add(new RelativeLineTo(1.41F, -1.41F));
					nodes.add(ClosePath.instance);
					ImageVectorBuilder.addPath(builder, nodes, fill);
					icon = builder.build();
					ArrowIcons.keyboardArrowDown = icon;
				}
			} else {
				icon = ChevronIcons.chevronRight;
				if (icon == null) {
					ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
					List emptyPath = VectorDefaults.emptyPath;
					SolidBrush fill = new SolidBrush(ColorValues.black);
					ArrayList nodes = new ArrayList<>(32);
					nodes.add(new MoveTo(10.0F, 6.0F));
					nodes.add(new LineTo(8.59F, 7.41F));
					nodes.add(new LineTo(13.17F, 12.0F));
					nodes.add(new RelativeLineTo(-4.58F, 4.59F));
					nodes.add(new LineTo(10.0F, 18.0F));
					nodes.add(new RelativeLineTo(6.0F, -6.0F));
					nodes.add(ClosePath.instance);
					ImageVectorBuilder.addPath(builder, nodes, fill);
					icon = builder.build();
					ChevronIcons.chevronRight = icon;
				}
			}
			ComposeIcon composeImageVector = new ComposeIcon(icon);
			ShapeSpec shapeSpec = ((AppShapes) composerImpl.consume(ThemeTokens.localTypography)).cardShape;
			((AppTypography) composerImpl.consume(ThemeTokens.localDimensions)).getClass();
			float f = 12;
			boolean enabled = menuState.enabled;
			TrailingContent trailing = menuState.trailing;
			UiModifier modifier = androidx.compose.foundation.layout.b.d(ModifierCompanion.instance, 1.0F);
			BinaryFunction onExpandChange = this.onExpandChange;
			// The non-short-circuit | makes both changed calls run on every composition, so each
			// keeps its place in the composer's slot sequence. A new CallbackTask is made only
			// when the callback or menu state changed or the slot is still empty; otherwise the
			// remembered one is reused.
			boolean changedExpand = composerImpl.changed(onExpandChange) | composerImpl.changed(menuState);
			Object cached = composerImpl.rememberedValue();
			Tagged2 empty = ComposerEmpty.marker;
			if (changedExpand || cached == empty) {
				cached = new CallbackTask(onExpandChange, menuState, (byte) 3);
				composerImpl.updateRememberedValue(cached);
			}
			Action onToggle = (Action) cached;
			Mapper onPress = this.onPress;
			boolean changedPress = composerImpl.changed(onPress);
			Action onDismissRequest = this.onDismissRequest;
			changedPress |= composerImpl.changed(onDismissRequest);
			// Remembered slots are read in call order, so this lookup must stay after the first
			// one. Swapping them would hand each cast the other slot's object.
			Object cachedPress = composerImpl.rememberedValue();
			if (changedPress || cachedPress == empty) {
				cachedPress = new ValueForwarder(onPress, onDismissRequest, (byte) 6);
				composerImpl.updateRememberedValue(cachedPress);
			}
			Mapper onPressHandler = (Mapper) cachedPress;
			TodoUiUtils.infoCard(
					title,
					composeImageVector,
					colorRep,
					colorRep,
					this.contentColor,
					shapeSpec,
					f,
					enabled,
					onToggle,
					modifier,
					trailing,
					onPressHandler,
					composerImpl,
					805306368,
					0);
		} else {
			// When the composer reports nothing to run, no card call is made and the group's
			// recorded content stays as it was.
			composerImpl.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
