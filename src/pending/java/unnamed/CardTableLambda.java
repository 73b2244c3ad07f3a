package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import com.evberio.bc4.feature.cardtable.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class CardTableLambda implements TriFunction {
    /**
     * Selects the body in invoke; any value other than 0 to 3 runs the default branch.
     */
    public final byte kind;
    /**
     * Untyped slots; each kind casts them differently, e.g. kind 0 expects a ColorSelection and a
     * Mapper.
     */
    public final Object first;
    public final Object second;
    /**
     * Per-kind boolean: passed to each chip in kind 0, negated as a condition in kind 1, gating
     * the swipe in kind 2, forwarded to the header in kind 3 and choosing the icon angle and
     * description in the default body.
     */
    public final boolean flag;

    public CardTableLambda(Object first, boolean flag, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Sets the same fields as the first constructor; only the parameter order differs.
     */
    public CardTableLambda(Object first, Object second, boolean flag, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Fixes kind at 4, which falls to the default branch in invoke.
     */
    public CardTableLambda(boolean flag, AppText title, SecondaryText subtitle) {
        this.kind = 4;
        this.flag = flag;
        this.first = title;
        this.second = subtitle;
    }

    // Each kind is a separate composable body sharing this class.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // receiver is read only by kind 1 and the default body, as a WeightedRowScope; changedArg
        // is an Integer bit set read by every kind except 2.
        byte kind = this.kind;
        EmptySlot empty = ComposerSlots.EMPTY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ColorSelection selection = (ColorSelection) first;
                Mapper onSelect = (Mapper) second;
                int changed = (Integer) changedArg;
                // Bits 0 and 4 are tested: the result is false only when bit 4 is set and bit 0 is
                // clear, e.g. changed 16 gives false while 17 or 0 gives true.
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.N(skipFlag, shouldRun)) {
                    // One chip per entry of TAG_COLORS, in list order.
                    for (TagColor tagColor : (List<TagColor>) CardViewModel.TAG_COLORS) {
                        ColorOption option = new ColorOption(tagColor);
                        AppText label;
                        switch (tagColor) {
                            case White:
                                label = new StringResourceText(R.string.card_table_column_color_white);
                                break;
                            case Yellow:
                                label = new StringResourceText(R.string.card_table_column_color_yellow);
                                break;
                            case Orange:
                                label = new StringResourceText(R.string.card_table_column_color_orange);
                                break;
                            case Red:
                                label = new StringResourceText(R.string.card_table_column_color_red);
                                break;
                            case Pink:
                                label = new StringResourceText(R.string.card_table_column_color_pink);
                                break;
                            case Purple:
                                label = new StringResourceText(R.string.card_table_column_color_purple);
                                break;
                            case Blue:
                                label = new StringResourceText(R.string.card_table_column_color_blue);
                                break;
                            case Green:
                                label = new StringResourceText(R.string.card_table_column_color_green);
                                break;
                            case Brown:
                                label = new StringResourceText(R.string.card_table_column_color_brown);
                                break;
                            // A color without a dedicated string falls back to its enum name as
                            // literal text.
                            default:
                                label = UiUtils.literal(tagColor.name());
                                break;
                        }
                        // The chip counts as selected when the current selection equals a fresh
                        // ColorOption for this color.
                        boolean selected = ComposeUtils.areEqual(selection, option);
                        // The non-short-circuit | makes both composer.f and composer.d run on
                        // every pass.
                        boolean keysChanged = composer.f(onSelect) | composer.d(tagColor.ordinal());
                        Object onClick = composer.K();
                        // A new ClickLambda is built and stored with composer.i0 when either check
                        // returned true or composer.K gave the EMPTY marker; otherwise the stored
                        // one is reused.
                        if (keysChanged || onClick == empty) {
                            onClick = new ClickLambda(onSelect, tagColor, (byte) 23);
                            composer.i0(onClick);
                        }
                        CardTableUi.ColorOptionChip(option, label, selected, (Function0) onClick, null, flag, composer, 0);
                    }
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppText title = (AppText) first;
                AppText subtitle = (AppText) second;
                WeightedRowScope row = (WeightedRowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                // When bits 1 and 2 are both clear, one of them is set from composer.f(row): bit 2
                // (value 4) if true, bit 1 (value 2) if false.
                if ((changed & 6) == 0) {
                    changed |= composer.f(row) ? 4 : 2;
                }
                // Mask 0x13 covers bits 0, 1 and 4, and the result is false only for exactly bits
                // 1 and 4; e.g. changed 16 becomes 18 and yields false when composer.f(row) is
                // false, or 20 and yields true when it is true.
                boolean shouldRun = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                if (composer.N(skipFlag, shouldRun)) {
                    composer.j(AppTheme.LOCAL_DIMENS);
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    // The padded modifier, !flag and the theme styles go to Modifiers.conditional,
                    // whose result becomes the text box modifier.
                    ComposeUtils.TextBox(title, subtitle,
                            Modifiers.conditional(UiUtils.padding(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), !flag,
                                    (AppStyles) composer.j(AppTheme.LOCAL_STYLES)),
                            false, null, null, 0.0F, composer, 0, 120);
                    // The spacer gets row.weight on a fresh EmptyModifier, so it carries none of
                    // the text box padding.
                    Spacers.Spacer(composer, row.weight(base, 1.0F, true));
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SwipeState state = (SwipeState) first;
                StateValue orientationState = state.orientation;
                EventChannel channel = (EventChannel) second;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // composer.X here and composer.p(false) just before the return enclose the whole
                // kind 2 body.
                composer.X(-2137546592);
                int rtl = composer.j(UiLocals.LAYOUT_DIRECTION) == Direction.Rtl ? 1 : 0;
                // forward is false only when the orientation is not Vertical and the layout
                // direction is Rtl; e.g. Vertical under Rtl stays true.
                boolean forward = (SwipeOrientation) orientationState.getValue() == SwipeOrientation.Vertical || rtl == 0;
                boolean stateChanged = composer.f(state);
                Object offsetLambda = composer.K();
                // The offset lambda is rebuilt only when composer.f(state) is true or the slot
                // holds EMPTY.
                if (stateChanged || offsetLambda == empty) {
                    offsetLambda = new SwipeStateLambda(state, (byte) 3);
                    composer.i0(offsetLambda);
                }
                StateHolder latestOffset = StateUtils.rememberUpdated((Mapper) offsetLambda, composer);
                Object provider = composer.K();
                // Unlike the other cached values this provider has no key check: it is built only
                // when the slot is empty and reads the offset through latestOffset, the holder
                // returned by rememberUpdated.
                if (provider == empty) {
                    StateSetterLambda reader = new StateSetterLambda(latestOffset, (byte) 5);
                    LambdaOffsetProvider created = new LambdaOffsetProvider(reader);
                    composer.i0(created);
                    provider = created;
                }
                OffsetProvider offsetProvider = (OffsetProvider) provider;
                // The | again makes both calls run; the connection is rebuilt if either returns
                // true or the slot is empty.
                boolean connectionKeysChanged = composer.f(offsetProvider) | composer.f(state);
                Object connection = composer.K();
                if (connectionKeysChanged || connection == empty) {
                    connection = new SwipeScrollConnection(offsetProvider, state);
                    composer.i0(connection);
                }
                SwipeScrollConnection scrollConnection = (SwipeScrollConnection) connection;
                SwipeOrientation anchor = (SwipeOrientation) orientationState.getValue();
                // The swipe is enabled only with flag set and a non-zero current offset; e.g.
                // offset 0 disables it whatever flag is.
                boolean enabled = flag && state.offset.floatValue() != 0.0F;
                UiModifier result = SwipeModifiers.swipeable(EmptyModifier.INSTANCE, scrollConnection, anchor, enabled, forward, channel);
                composer.p(false);
                return result;
            }
            case 3: {
                UiTodoListHeader header = (UiTodoListHeader) first;
                Mapper toggleListExpanded = (Mapper) second;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.N(skipFlag, shouldRun)) {
                    // The background uses the theme background color and ComposeKeys.DEFAULT_SHAPE
                    // on the shared EmptyModifier.
                    UiModifier background = Backgrounds.background(modifier,
                            ((AppColors) composer.j(AppTheme.LOCAL_COLORS)).background, ComposeKeys.DEFAULT_SHAPE);
                    TodoListHeaderUi.TodoListHeader(header, flag, toggleListExpanded, background, composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                AppText title = (AppText) first;
                SecondaryText subtitle = (SecondaryText) second;
                WeightedRowScope row = (WeightedRowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.f(row) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                if (composer.N(skipFlag, shouldRun)) {
                    // The target angle is -90 when flag is set and 0 otherwise; the animated
                    // value, not the target, rotates the icon below.
                    AnimatedValueState rotation = Animations.animateFloat(flag ? -90.0F : 0.0F, null, composer, 0, 30);
                    ComposeUtils.TextBox(title, subtitle, null, false, null, null, 0.0F, composer, 0, 124);
                    composer.j(AppTheme.LOCAL_DIMENS);
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.b.s(modifier, 2.0F));
                    // The expand icon is built once and cached.
                    VectorIcon icon = CardTableUi.expandMoreIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.ExpandMore", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        List defaultPath = VectorDefaults.EMPTY_PATH;
                        SolidFill fill = new SolidFill(Palette.ICON_COLOR);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveTo(16.59F, 8.59F));
                        nodes.add(new LineTo(12.0F, 13.17F));
                        nodes.add(new LineTo(7.41F, 8.59F));
                        nodes.add(new LineTo(6.0F, 10.0F));
                        nodes.add(new RelativeLineTo(6.0F, 6.0F));
                        nodes.add(new RelativeLineTo(6.0F, -6.0F));
                        nodes.add(ClosePath.INSTANCE);
                        // The path nodes are added with a solid fill in Palette.ICON_COLOR, and
                        // the built icon is then stored in the static field for later calls.
                        VectorIconBuilder.addPath(builder, nodes, fill);
                        icon = builder.build();
                        CardTableUi.expandMoreIcon = icon;
                    }
                    IconPainter painter = new IconPainter(icon);
                    // The description follows the same flag as the rotation: set picks the shrink
                    // text, unset the expand text.
                    int description = flag
                            ? com.evberio.shared.library.origin.R.string.content_description_card_table_shrink_triage
                            : com.evberio.shared.library.origin.R.string.content_description_card_table_expand_triage;
                    IconUi.Icon(painter, new StringResourceText(description),
                            Transforms.rotate(modifier, ((Number) rotation.getValue()).floatValue()), null, composer, 0, 248);
                    // A trailing weighted spacer follows the icon, as in kind 1.
                    Spacers.Spacer(composer, row.weight(modifier, 1.0F, true));
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
