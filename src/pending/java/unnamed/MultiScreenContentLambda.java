/*
 * Turns one byte, fixed at construction, into one piece of Compose content that is emitted when
 * the object is invoked with a composer and an integer of changed flags. invoke switches on that
 * byte, and each branch casts its two arguments, asks the composer whether its body must run, and
 * then either emits content or skips to the end of its group. Depending on the byte, a branch
 * emits a single styled text label, a single action icon with a label, a PreviewRenderer.render
 * call on an inset modifier, a column holding a permission card and three texts, or nothing. The
 * only state shared between instances is the download vector that case 13 builds on first use and
 * keeps in a static field. Everything else, including theme colours, typography, spacing and
 * insets, is read from the composer and its composition locals on each call, so repeated
 * invocations follow theme changes.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.evberio.shared.library.lexxy.R;

import java.util.List;

import kotlin.Unit;

/** Composable content lambdas, one per {@link #contentId}. */
public final class MultiScreenContentLambda implements BinaryFunction {
    /**
     * Values 0 to 28 select a case. Any other byte, negative ones included, reaches the empty
     * default branch.
     */
    public final byte contentId;

    /**
     * The byte is stored without any range check, so a value outside 0 to 28 is only noticed
     * later, when it selects the default branch. Because the field is final, one instance emits
     * the same kind of content on every invocation.
     */
    public MultiScreenContentLambda(byte contentId) {
        this.contentId = contentId;
    }

    /**
     * obj must be a ComposerImpl and obj2 a non-null Integer. Anything else fails with
     * ClassCastException, or with NullPointerException on unboxing, before any content is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared once for the whole switch and written only in the icon branches 11, 12, 13, 14,
        // 20, 23, 24 and 25, each of which assigns it just before reading it in the same branch.
        // As a local it starts unassigned on every call, so no value carries over between
        // invocations.
        int i;
        // Read once before the switch. It is the base modifier chain in cases 6, 15, 17, 18, 22
        // and 23.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Every case ends in its own return, so there is no fall-through between cases and no path
        // leaves the switch without returning Unit.INSTANCE.
        switch (this.contentId) {
            case 0: {
                // The cast to Composer runs before the cast to ComposerImpl, so a Composer of
                // another implementation passes the first cast and fails on the second, still
                // before anything is emitted.
                Composer composer = (Composer) obj;
                // Only the low two bits of this value reach shouldExecute below, so higher bits
                // have no effect on whether this method emits or skips.
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is false only when the low two bits of changed are 2. With
                // changed 6, 6 & 3 = 2, so the body may be skipped; 0, 1 or 3 force it to run.
                // Every case uses this same test.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ResourceText lexxy_link_change = new ResourceText(R.string.lexxy_link_change);
                    // Only the text and the composer carry values here. The last argument, 510, is
                    // 0x1FE: bits 1 to 8 are set and bit 0 is clear, and bit 0 is the position of
                    // the one argument supplied, the text. The other calls in this method follow
                    // the same link between cleared bits and supplied arguments.
                    ComposeHelpers2.StyledText(lexxy_link_change, null, null, null, 0, 0, 0, 0, null, composerImpl, 0, 510);
                } else {
                    // Skipping keeps what this group emitted on its previous run rather than
                    // leaving it empty.
                    composerImpl.skipToGroupEnd();
                }
                // The emitting path and the skipping path both reach this return, so the caller
                // gets Unit.INSTANCE whichever way shouldExecute decided.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon holder and the label are built fresh on each run. 252 is 0xFC: bits
                    // 2 to 7 are set and bits 0 and 1 are clear, matching the two arguments
                    // supplied, the icon and the label. Cases 11 to 14, 20, 24 and 25 use the same
                    // 0 and 252.
                    ObjectFactory.ActionIcon(new IconHolder(ScrollIcons.scrollToTop()), new ResourceText(com.evberio.shared.library.seti.R.string.list_scaffold_scroll_to_top), null, null, composerImpl2, 0, 252);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // Emits nothing, so the only work is to skip when allowed. Cases 3, 16, 27, 28 and
                // the default branch behave the same way.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The test is inverted here because the skip call is the whole body. A run
                    // that must execute does nothing more and goes straight to the return.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer5;
                if (composerImpl3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label comes from the login feature's resource class, while case 0 reads
                    // from the lexxy one. Both calls pass only the text, with 0 and 510.
                    ResourceText login_button_close = new ResourceText(com.evberio.bc4.feature.login.R.string.login_button_close);
                    ComposeHelpers2.StyledText(login_button_close, null, null, null, 0, 0, 0, 0, null, composerImpl3, 0, 510);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer6;
                if (composerImpl4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 4, 7, 8 and 26 also take their labels from the login feature's
                    // resources. Only this case, 7 and 8 pair the text with the 3 and 494 form
                    // among them.
                    ResourceText login_password_forgot_password = new ResourceText(com.evberio.bc4.feature.login.R.string.login_password_forgot_password);
                    // This passes 3 in the fifth slot and 494 as the last value, where the plain
                    // calls pass 0 and 510. 510 - 494 = 16, a single bit, and cases 7, 8, 19 and
                    // the header in case 18 pair them the same way.
                    ComposeHelpers2.StyledText(login_password_forgot_password, null, null, null, 3, 0, 0, 0, null, composerImpl4, 0, 494);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer7;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Produces the same output as case 17.
                    PreviewRenderer.render(ModifierUtils.applyInsets(companion, DensityUtils.measure(composerImpl)), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl5 = (ComposerImpl) composer8;
                if (composerImpl5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ResourceText login_sign_up_button = new ResourceText(com.evberio.bc4.feature.login.R.string.login_sign_up_button);
                    ComposeHelpers2.StyledText(login_sign_up_button, null, null, null, 3, 0, 0, 0, null, composerImpl5, 0, 494);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl6 = (ComposerImpl) composer9;
                if (composerImpl6.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ResourceText login_no_account_title = new ResourceText(com.evberio.bc4.feature.login.R.string.login_no_account_title);
                    ComposeHelpers2.StyledText(login_no_account_title, null, null, null, 3, 0, 0, 0, null, composerImpl6, 0, 494);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl7 = (ComposerImpl) composer10;
                if (composerImpl7.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ResourceText resourceText = new ResourceText(com.evberio.shared.library.origin.R.string.settings_export_logs_dialog_cancel);
                    // Colour and style come from theme locals read through this composer, so the
                    // label follows theme changes. Case 10 does the same for the submit label.
                    long primary = ((AppColors) composerImpl7.consume(ThemeTokens.localTheme)).primary;
                    ResolvedTextStyle textStyle = ((ThemeColors) composerImpl7.consume(ThemeTokens.localTypography)).textStyle;
                    // 498 is 510 minus 12, which clears bits 2 and 3. Those are the positions of
                    // the colour and the style, the two values this call adds beyond the text.
                    // Case 10 passes the same value for the same pair.
                    ComposeHelpers2.StyledText(resourceText, null, new ComposeColorRep(primary), textStyle, 0, 0, 0, 0, null, composerImpl7, 0, 498);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl8 = (ComposerImpl) composer11;
                if (composerImpl8.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 9 and 10 differ only in the string resource. Both read the primary
                    // colour and the text style from the theme locals in the same order.
                    ResourceText resourceText2 = new ResourceText(com.evberio.shared.library.origin.R.string.settings_export_logs_dialog_submit);
                    long primary2 = ((AppColors) composerImpl8.consume(ThemeTokens.localTheme)).primary;
                    ResolvedTextStyle textStyle2 = ((ThemeColors) composerImpl8.consume(ThemeTokens.localTypography)).textStyle;
                    ComposeHelpers2.StyledText(resourceText2, null, new ComposeColorRep(primary2), textStyle2, 0, 0, 0, 0, null, composerImpl8, 0, 498);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer12 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl9 = (ComposerImpl) composer12;
                if (composerImpl9.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike every other icon branch, this one wraps a drawable resource id in
                    // DrawableIcon instead of putting a vector into an IconHolder.
                    DrawableIcon drawableIcon = new DrawableIcon(com.evberio.shared.feature.devtools.R.drawable.ic_scroll_lock);
                    i = com.evberio.shared.feature.devtools.R.string.logs_toggle_autoscroll;
                    ObjectFactory.ActionIcon(drawableIcon, new ResourceText(i), null, null, composerImpl9, 0, 252);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer13 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl10 = (ComposerImpl) composer13;
                if (composerImpl10.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 20 and 23 build their icons from the same closeIcon() call. They
                    // differ from this case only in the label resource, and case 23 also adds a
                    // size modifier.
                    IconHolder iconHolder2 = new IconHolder(ComposeIcons.closeIcon());
                    i = com.evberio.shared.feature.devtools.R.string.logs_close;
                    ObjectFactory.ActionIcon(iconHolder2, new ResourceText(i), null, null, composerImpl10, 0, 252);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer14 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl11 = (ComposerImpl) composer14;
                if (composerImpl11.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Build the download icon once and cache it
                    VectorImage downloadIcon = ComposeUtils.downloadIcon;
                    // The cache is a static field shared by every instance. Only a composition
                    // that finds it null builds the vector, and all later ones reuse that same
                    // object.
                    if (downloadIcon == null) {
                        // The name string and the four 24 values go to the builder. The path below
                        // stays within that square, with x from 5 to 19 and y from 3 to 20.
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        List defaultPath = VectorDefaults.emptyPath;
                        SolidFill fill = new SolidFill(ColorConstants.black);
                        PathBuilder path = new PathBuilder((byte) 6);
                        // Coordinates are on the 24-unit grid. The first subpath is a bar from
                        // (5,20) right 14 to (19,20), up 2 to y 18, and back to x 5.
                        path.moveTo(5.0f, 20.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineTo(20.0f);
                        path.close();
                        // The second subpath is an arrow. It goes from (19,9) left 4 to (15,9), up
                        // to (15,3), across to (9,3), down 6 to (9,9), out to (5,9), diagonally
                        // +7,+7 to the tip at (12,16), and back to (19,9).
                        path.moveTo(19.0f, 9.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineTo(9.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineTo(5.0f);
                        path.lineToRelative(7.0f, 7.0f);
                        path.lineTo(19.0f, 9.0f);
                        path.close();
                        // Both subpaths go into one path with a single solid black fill.
                        VectorImageBuilder.addPath(builder, path.nodes, fill);
                        downloadIcon = builder.build();
                        ComposeUtils.downloadIcon = downloadIcon;
                    }
                    // A new IconHolder is made on each run, but it wraps the cached vector, so
                    // from the second composition on only the holder object is new.
                    IconHolder iconHolder3 = new IconHolder(downloadIcon);
                    i = com.evberio.shared.feature.devtools.R.string.logs_export_all;
                    ObjectFactory.ActionIcon(iconHolder3, new ResourceText(i), null, null, composerImpl11, 0, 252);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer15 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl12 = (ComposerImpl) composer15;
                if (composerImpl12.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This clear icon comes from UriUtils.clearIcon(), as in case 22, while cases
                    // 24 and 25 use ComposeKeys.clearIcon(). Each branch pairs its icon with its
                    // own label resource.
                    IconHolder iconHolder4 = new IconHolder(UriUtils.clearIcon());
                    i = com.evberio.shared.feature.devtools.R.string.logs_search_clear;
                    ObjectFactory.ActionIcon(iconHolder4, new ResourceText(i), null, null, composerImpl12, 0, 252);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer16 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl13 = (ComposerImpl) composer16;
                if (composerImpl13.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ResourceText resourceText3 = new ResourceText(com.evberio.shared.feature.devtools.R.string.logs_search_placeholder);
                    // The text style here comes from the ProvidedStyle behind
                    // contentColorProvider, not from the typography local that cases 9 and 10
                    // read.
                    ResolvedTextStyle resolvedTextStyle = ((ProvidedStyle) composerImpl13.consume(LocalProviders.contentColorProvider)).resolvedTextStyle;
                    composerImpl13.consume(LocalProviders.rippleProvider);
                    // The placeholder is drawn at 20% opacity on top of the base modifier.
                    Modifier alpha = ComposeIcons.alpha(companion, 0.2f);
                    // 500 is 510 minus 10, which clears bits 1 and 3, the positions of the alpha
                    // modifier and the style. The colour stays null and bit 2 stays set.
                    ComposeHelpers2.StyledText(resourceText3, alpha, null, resolvedTextStyle, 0, 0, 0, 0, null, composerImpl13, 0, 500);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer17 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer17;
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer18 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer18;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PreviewRenderer.render(ModifierUtils.applyInsets(companion, DensityUtils.measure(composerImpl)), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer19 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl14 = (ComposerImpl) composer19;
                if (composerImpl14.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillWidth = androidx.compose.foundation.layout.b.d(companion, 1.0f);
                    BasecampTheme.getShapes(composerImpl14);
                    // The 48 height is added on top of the modifier built just above. This
                    // combined modifier is the one materialize turns into the node's modifier
                    // further down.
                    Modifier withHeight = SizeModifiers.withHeight(fillWidth, 48.0f);
                    Alignment center = SignatureRenderer.CENTER;
                    BasecampTheme.getShapes(composerImpl14);
                    // Children are centred and spaced 24 apart. This policy is set on the node
                    // created below.
                    MeasurePolicyHolder columnPolicy = MeasurePolicies.columnScrollable(new SpacedArrangement(24.0f, true, new AlignmentLambda((byte) 23)), center, composerImpl14, 48);
                    // Folds the 64-bit compound key to 32 bits as the high half XOR the low half.
                    // For example, 0x1_0000_0002 becomes 3.
                    int currentCompositeKeyHash = Long.hashCode(composerImpl14.compoundKeyHash);
                    // Both the local map and the key hash are read before startReusableNode, so
                    // the values written onto the node are the ones visible to this composer at
                    // this point.
                    CompositionLocalMap currentCompositionLocalMap = composerImpl14.currentCompositionLocalMap();
                    // materialize runs against this composer before the node is started. Its
                    // result is held until the last setter, after reconcile.
                    Modifier materialize = ComposeUtils.materialize(composerImpl14, withHeight);
                    ComposeUiNode.Companion.getClass();
                    // Order matters here. The node is started, then created or reused, then given
                    // its policy, locals and key hash, then reconciled, and only then given its
                    // modifier. The children follow, and end(true) closes the node.
                    composerImpl14.startReusableNode();
                    // Create the layout node while inserting, otherwise reuse the existing one
                    if (composerImpl14.inserting) {
                        composerImpl14.createNode(LayoutNode.g0);
                    } else {
                        // On a pass that is not inserting, the node from an earlier pass is kept.
                        // The setters below then update that node instead of filling in a new one.
                        composerImpl14.useNode();
                    }
                    // The policy, the locals and the key hash captured above are written here, in
                    // that order, through Updater onto the current node.
                    Updater.set(composerImpl14, NodeSetters.setMeasurePolicy, columnPolicy);
                    Updater.set(composerImpl14, NodeSetters.setResolvedCompositionLocals, currentCompositionLocalMap);
                    Updater.set(composerImpl14, NodeSetters.setCompositeKeyHash, Integer.valueOf(currentCompositeKeyHash));
                    Updater.reconcile(composerImpl14);
                    Updater.set(composerImpl14, NodeSetters.setModifier, materialize);
                    // The card and the three texts become children of this column, in this order.
                    ComposeUtilKt.NotificationPermissionCard(null, composerImpl14, 0);
                    ResourceText resourceText4 = new ResourceText(com.evberio.shared.library.origin.R.string.notification_permission_header);
                    // Typography and colours are read through BasecampTheme on this composer
                    // separately for each text, so every text picks up the theme values current at
                    // this composition.
                    ResolvedTextStyle bodyLarge = BasecampTheme.getTypography(composerImpl14).bodyLarge;
                    long onBackground = BasecampTheme.getColors(composerImpl14).onBackground;
                    float indent;
                    // The indent is read once here and reused for both captions, so all three
                    // texts share it. The header uses the primary font and the captions use the
                    // secondary one.
                    ResolvedTextStyle create = ResolvedTextStyle.create(bodyLarge, onBackground, 0L, null, null, 0L, BasecampTheme.getColors(composerImpl14).sheet, 0L, new TextIndentSpec(indent = TextIndentDefaults.standard, 0, 0), FontSpec.resolve(FontSpec.PRIMARY, 2), 13629438);
                    Modifier d = androidx.compose.foundation.layout.b.d(companion, 1.0f);
                    // The header passes 3 in the fifth slot. 484 is 510 minus 26 (16 + 8 + 2),
                    // which clears bits 1, 3 and 4 for the modifier, the style and that 3. Its 48
                    // changed value is shared with both captions.
                    ComposeHelpers2.StyledText(resourceText4, d, null, create, 3, 0, 0, 0, null, composerImpl14, 48, 484);
                    ResourceText resourceText5 = new ResourceText(com.evberio.shared.library.origin.R.string.notification_permission_text);
                    ResolvedTextStyle caption = BasecampTheme.getTypography(composerImpl14).caption;
                    long onBackground2 = BasecampTheme.getColors(composerImpl14).onBackground;
                    long sheet2 = BasecampTheme.getColors(composerImpl14).sheet;
                    // Each caption gets its own TextIndentSpec built from the one indent read for
                    // the header. The three styles therefore hold equal but separate indent
                    // objects.
                    TextIndentSpec textIndent2 = new TextIndentSpec(indent, 0, 0);
                    int secondary = FontSpec.SECONDARY;
                    ResolvedTextStyle create2 = ResolvedTextStyle.create(caption, onBackground2, 0L, null, null, 0L, sheet2, 0L, textIndent2, FontSpec.resolve(secondary, 2), 13629438);
                    Modifier d2 = androidx.compose.foundation.layout.b.d(companion, 1.0f);
                    // 500 clears bits 1 and 3 for the modifier and style given here. The fifth
                    // slot is 0, unlike the header, so bit 4 stays set.
                    ComposeHelpers2.StyledText(resourceText5, d2, null, create2, 0, 0, 0, 0, null, composerImpl14, 48, 500);
                    ResourceText resourceText6 = new ResourceText(com.evberio.shared.library.origin.R.string.notification_permission_customize_instructions);
                    // Built inline from the same inputs as the second caption: caption typography,
                    // onBackground, sheet, the shared indent and the secondary font. Each of these
                    // is read again from the theme rather than reused from the variables above.
                    ResolvedTextStyle create3 = ResolvedTextStyle.create(BasecampTheme.getTypography(composerImpl14).caption, BasecampTheme.getColors(composerImpl14).onBackground, 0L, null, null, 0L, BasecampTheme.getColors(composerImpl14).sheet, 0L, new TextIndentSpec(indent, 0, 0), FontSpec.resolve(secondary, 2), 13629438);
                    Modifier d3 = androidx.compose.foundation.layout.b.d(companion, 1.0f);
                    // This third text is the last child, and the node is closed right after it.
                    ComposeHelpers2.StyledText(resourceText6, d3, null, create3, 0, 0, 0, 0, null, composerImpl14, 48, 500);
                    // Closes the node started above. Without it, the group opened for the column
                    // would stay open.
                    composerImpl14.end(true);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer20 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl15 = (ComposerImpl) composer20;
                if (composerImpl15.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label comes from the origin library's resources, like the three texts of
                    // case 18. It uses the same 3 and 494 pairing as that header's fifth slot.
                    ResourceText notification_permission_button_not_now = new ResourceText(com.evberio.shared.library.origin.R.string.notification_permission_button_not_now);
                    ComposeHelpers2.StyledText(notification_permission_button_not_now, null, null, null, 3, 0, 0, 0, null, composerImpl15, 0, 494);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer21 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl16 = (ComposerImpl) composer21;
                if (composerImpl16.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconHolder iconHolder5 = new IconHolder(ComposeIcons.closeIcon());
                    i = com.evberio.bc4.feature.todos.R.string.person_picker_close;
                    ObjectFactory.ActionIcon(iconHolder5, new ResourceText(i), null, null, composerImpl16, 0, 252);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer22 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl17 = (ComposerImpl) composer22;
                if (composerImpl17.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A plain label call with 0 and 510, the same form as cases 0, 4 and 26.
                    ResourceText resourceText7 = new ResourceText(com.evberio.bc4.feature.todos.R.string.person_picker_confirm);
                    ComposeHelpers2.StyledText(resourceText7, null, null, null, 0, 0, 0, 0, null, composerImpl17, 0, 510);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer23 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl18 = (ComposerImpl) composer23;
                if (composerImpl18.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The opacity passed to alpha is the medium value of the spacing local, read
                    // through this composer. It is applied on top of the base modifier.
                    Modifier alpha2 = ComposeIcons.alpha(companion, ((ThemeSpacing) composerImpl18.consume(ThemeTokens.localSpacing)).medium);
                    IconHolder iconHolder6 = new IconHolder(UriUtils.clearIcon());
                    long onBackground4 = ((AppColors) composerImpl18.consume(ThemeTokens.localTheme)).onBackground;
                    // 240 is 252 minus 12, which clears bits 2 and 3 for the modifier and the
                    // colour supplied here. No other icon call passes a colour.
                    ObjectFactory.ActionIcon(iconHolder6, new ResourceText(com.evberio.bc4.feature.todos.R.string.person_picker_clear_search), alpha2, new ComposeColorRep(onBackground4), composerImpl18, 0, 240);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer24 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl19 = (ComposerImpl) composer24;
                if (composerImpl19.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconHolder iconHolder7 = new IconHolder(ComposeIcons.closeIcon());
                    i = com.evberio.bc4.feature.todos.R.string.person_picker_remove_person;
                    // The remove icon is constrained by an 18 size modifier. Its changed value 384
                    // and last value 248 differ from the 0 and 252 used by the other icons.
                    ObjectFactory.ActionIcon(iconHolder7, new ResourceText(i), androidx.compose.foundation.layout.b.o(companion, 18.0f), null, composerImpl19, 384, 248);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer25 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl20 = (ComposerImpl) composer25;
                if (composerImpl20.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 24 and 25 share ComposeKeys.clearIcon() and the plain 0 and 252 call.
                    // Only the label resource, from the projects feature or the search feature,
                    // tells them apart.
                    IconHolder iconHolder8 = new IconHolder(ComposeKeys.clearIcon());
                    i = com.evberio.bc4.feature.projects.R.string.projects_filter_clear;
                    ObjectFactory.ActionIcon(iconHolder8, new ResourceText(i), null, null, composerImpl20, 0, 252);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer26 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl21 = (ComposerImpl) composer26;
                if (composerImpl21.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconHolder iconHolder9 = new IconHolder(ComposeKeys.clearIcon());
                    i = com.evberio.bc4.feature.search.R.string.search_input_clear;
                    ObjectFactory.ActionIcon(iconHolder9, new ResourceText(i), null, null, composerImpl21, 0, 252);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer27 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl22 = (ComposerImpl) composer27;
                if (composerImpl22.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ResourceText login_button_close2 = new ResourceText(com.evberio.bc4.feature.login.R.string.login_button_close);
                    // Produces the same output as case 4.
                    ComposeHelpers2.StyledText(login_button_close2, null, null, null, 0, 0, 0, 0, null, composerImpl22, 0, 510);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer28 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer28;
                // Identical to case 2. When shouldExecute returns true nothing is emitted, and the
                // method goes straight to the return.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer29 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer29;
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for contentId above 28 or below 0. Like case 2, it emits nothing.
            default: {
                Composer composer30 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer30;
                // The same skip test as every case, so a default run that may be skipped keeps
                // whatever its group held before, which here is nothing.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
