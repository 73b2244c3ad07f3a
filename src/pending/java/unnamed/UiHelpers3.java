/*
 * Composable UI helpers and small URL, preference and window utilities. badge, modalHost and
 * pageContent share one Compose protocol: open a group, build per-parameter change flags, then
 * either emit a layout node or skip to the group end, and finally register a restart lambda that
 * calls the function again with the same arguments. pageContent puts a filter header and modalHost
 * inside one node, and modalHost hosts a dialog frame plus an animated overlay. The parse*Id
 * helpers all go through parseUrlPath and return null when the URL is malformed or no numeric
 * segment is found.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.node.LayoutNode;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class UiHelpers3 {
    public static SharedState state;

    /**
     * Draws a label with a rounded background whose colours come from the theme and depend on the
     * style's ordinal; only ordinals 0 and 1 are handled.
     */
    public static final void badge(BadgeStyle badgeStyle, Chainable chainable, Composer composer, int i) {
        // Calling getClass on the parameter throws NullPointerException at once, so a null style
        // fails before any group is opened.
        badgeStyle.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-290062535);
        // Each parameter has a three-bit slot starting at bit 1: 4 means changed and 2 means
        // unchanged, for badgeStyle in slot 0 and for the modifier in slot 1 (32 or 16).
        int i2 = (composerImpl.changed(badgeStyle.ordinal()) ? 4 : 2) | i | (composerImpl.changed(chainable) ? 32 : 16);
        // With both parameters unchanged and bit 0 clear, i2 & 19 is 2 | 16 = 18, so the second
        // argument is false; any changed parameter makes it true.
        if (composerImpl.shouldSkip(i2 & 1, (i2 & 19) != 18)) {
            MeasurePolicy maybeCachedBoxMeasurePolicy = MeasureHelper.boxPolicy(SignatureRenderer.CENTER_START, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals compositionLocals = composerImpl.compositionLocals();
            Chainable resolve = ModifierMaterializer.materialize(composerImpl, chainable);
            DefaultsHolder4.defaultValue.getClass();
            composerImpl.startReusableNode();
            // While the composer is inserting, a new LayoutNode is created; on recomposition the
            // existing node is reused, and the Updater calls below then write its policy, locals,
            // key hash and modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.g0);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UpdaterKeys.SetMeasurePolicy, maybeCachedBoxMeasurePolicy);
            Updater.set(composerImpl, UpdaterKeys.SetLocals, compositionLocals);
            Updater.set(composerImpl, UpdaterKeys.SetCompositeKeyHash, Integer.valueOf(hashCode));
            Updater.finish(composerImpl);
            Updater.set(composerImpl, UpdaterKeys.SetModifier, resolve);
            MessageFormatter messageFormatter = badgeStyle.text();
            ShapeSpec shapeSpec = ((ShapeHolder) composerImpl.consume(ThemeTokens.localTypography)).shape;
            ThemeLocal colorsLocal;
            ComposeColorRep colorRep;
            // Both branches assign colorsLocal, and the default branch throws, so the second
            // switch can rely on colorsLocal having been set.
            switch (badgeStyle.ordinal()) {
                case 0:
                    composerImpl.startReplaceableGroup(2133183691);
                    colorsLocal = ThemeTokens.localTheme;
                    colorRep = new ComposeColorRep(((AppColors) composerImpl.consume(colorsLocal)).onHqBadgeBackground);
                    composerImpl.endGroup(false);
                    break;
                case 1:
                    composerImpl.startReplaceableGroup(2133186477);
                    colorsLocal = ThemeTokens.localTheme;
                    colorRep = new ComposeColorRep(((AppColors) composerImpl.consume(colorsLocal)).onTeamBadgeBackground);
                    composerImpl.endGroup(false);
                    break;
                default:
                    throw ComposeErrors.composeError(composerImpl, 2133182027, false);
            }
            long backgroundColor;
            // Picks the background colour with the same ordinal mapping as the text colour, so
            // style 0 always pairs both hq colours and style 1 both team colours.
            switch (badgeStyle.ordinal()) {
                case 0:
                    composerImpl.startReplaceableGroup(2133193872);
                    backgroundColor = ((AppColors) composerImpl.consume(colorsLocal)).hqBadgeBackground;
                    composerImpl.endGroup(false);
                    break;
                case 1:
                    composerImpl.startReplaceableGroup(2133196562);
                    backgroundColor = ((AppColors) composerImpl.consume(colorsLocal)).teamBadgeBackground;
                    composerImpl.endGroup(false);
                    break;
                default:
                    throw ComposeErrors.composeError(composerImpl, 2133191469, false);
            }
            // The background shape uses corner size 20, and the text is then padded by 4 and 2
            // inside that background.
            CornerShape cornerShape = CornerRadiusFactory.ofSize(20);
            Chainable chainable2 = ScopeLauncher.background(ModifierCompanion.instance, backgroundColor, cornerShape);
            ThemeLocal typographyLocal = ThemeTokens.localDimensions;
            ((TypographyHolder) composerImpl.consume(typographyLocal)).getClass();
            ((TypographyHolder) composerImpl.consume(typographyLocal)).getClass();
            ComposeHelpers2.styledText(messageFormatter, CoroutineLauncher.padded(chainable2, 4.0f, 2.0f), colorRep, shapeSpec, 0, 0, 0, 0, null, composerImpl, 0, 496);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition;
        // otherwise the restart object re-invokes badge with the same arguments.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposableRestart(badgeStyle, chainable, i, (byte) 23);
        }
    }

    /**
     * Wraps a dialog frame and an animated-visibility overlay in one box node; z drives whether
     * the overlay is shown.
     */
    public static final void modalHost(final ModalState modalState, final DialogOptions dialogOptions, final MessageHolder messageHolder, final boolean z, final ThunkSupplier thunkSupplier, final Mapper mapper, final BinaryFunction content, Chainable chainable, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(830308057);
        int i2;
        // A parameter is compared only when the caller left its slot in i empty; when the caller
        // already supplied the slot bits, they are copied into i2 unchanged.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modalState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(dialogOptions) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(messageHolder) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(thunkSupplier) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changedInstance(mapper) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerImpl.changed(chainable) ? 8388608 : 4194304;
        }
        // 4793490 is the unchanged value 2 in each of the eight slots (2 + 16 + … + 4194304), and
        // the mask adds bit 0, so skipping is possible only when every parameter compared equal.
        if (composerImpl.shouldSkip(i2 & 1, (i2 & 4793491) != 4793490)) {
            final MeasurePolicy maybeCachedBoxMeasurePolicy = MeasureHelper.boxPolicy(SignatureRenderer.CENTER_START, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals compositionLocals = composerImpl.compositionLocals();
            Chainable chainableMaterialize = ModifierMaterializer.materialize(composerImpl, chainable);
            DefaultsHolder4.defaultValue.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.g0);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UpdaterKeys.SetMeasurePolicy, maybeCachedBoxMeasurePolicy);
            Updater.set(composerImpl, UpdaterKeys.SetLocals, compositionLocals);
            Updater.set(composerImpl, UpdaterKeys.SetCompositeKeyHash, Integer.valueOf(hashCode));
            Updater.finish(composerImpl);
            Updater.set(composerImpl, UpdaterKeys.SetModifier, chainableMaterialize);
            // A null messageHolder gives the dialog frame a null message instead of failing.
            MessageFormatter message = messageHolder != null ? messageHolder.getMessage() : null;
            ModifierFactory modifierFactory = ModifierFactory.Instance;
            Chainable defaultModifier = modifierFactory.createDefault();
            // The supplier is created only the first time this slot is composed, when
            // rememberedValue returns the EMPTY sentinel; later recompositions get the same
            // instance back.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new TypeSerializerProvider((byte) 19);
                composerImpl.updateRemembered(remembered);
            }
            // The flags forward slot bits into dialogFrame's slots: i2 >> 3 & 14 moves
            // dialogOptions from slot 1 to slot 0, and i2 << 6 & 3670016 moves thunkSupplier from
            // slot 4 to slot 6, its argument position. 3120 is 48 + 3072, the value 3 in slots 1
            // and 3, which marks the remembered supplier and the literal false as static.
            ModalDialog2.dialogFrame(dialogOptions, (ThunkSupplier) remembered, defaultModifier, false, message, null, thunkSupplier, null, 0L, null, null, ComposeKeys.composableLambda(-1480152454, new ContentBlock(modalState, dialogOptions, mapper, content, (byte) 1), composerImpl), composerImpl, (i2 >> 3 & 14) | 3120 | (i2 << 6 & 3670016), 1952);
            // The enter fade uses a 200 tween and the exit fade a 130 tween.
            EnterSpec enterSpec = AnimationDefaultsKt.fadeInFloat(SpecFactory.tweenSpec(200, 6, null), 2);
            ExitSpec exitSpec = AnimationDefaultsKt.fadeInFloatDefault(SpecFactory.tweenSpec(130, 6, null), 2);
            VerticalAlignment alignment = SignatureRenderer.CENTER_VERTICAL_ALIGN;
            // i2 >> 9 & 14 moves z from slot 3 into slot 0. 200064 is 384 + 3072 + 196608, which
            // marks the enter spec, the exit spec and the content (slots 2, 3 and 5) as static.
            ModalDialog2.animatedVisibility(z, androidx.compose.foundation.layout.b.d(modifierFactory.wrap(ModifierCompanion.instance, alignment), 1.0f), enterSpec, exitSpec, null, BezierFactory.visibilityContent, composerImpl, (i2 >> 9 & 14) | 200064, 16);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ModalHostRestart(modalState, dialogOptions, messageHolder, z, thunkSupplier, mapper, content, chainable, i);
        }
    }

    /**
     * Lays out a filter header followed by a modalHost that takes the rest of the space; the
     * modal's state, options, message and visibility are read from pageState.
     */
    public static final void pageContent(PageState pageState, Mapper mapper, Mapper mapper2, ThunkSupplier thunkSupplier, BinaryFunction function2, ThunkSupplier navOptions, Chainable chainable, Composer composer, int i) {
        // These getClass calls make a null in any non-modifier parameter throw before composition
        // starts.
        pageState.getClass();
        mapper.getClass();
        mapper2.getClass();
        thunkSupplier.getClass();
        function2.getClass();
        navOptions.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(1928947385);
        int i2 = i | (composerImpl.changed(pageState) ? 4 : 2) | (composerImpl.changedInstance(mapper) ? 32 : 16) | (composerImpl.changedInstance(mapper2) ? 256 : 128) | (composerImpl.changedInstance(thunkSupplier) ? 2048 : 1024) | (composerImpl.changedInstance(function2) ? 16384 : 8192) | (composerImpl.changedInstance(navOptions) ? 131072 : 65536) | (composerImpl.changed(chainable) ? 1048576 : 524288);
        // 599186 is the unchanged value 2 in all seven slots, so the body is skipped only when
        // none of the seven parameters changed and bit 0 is clear.
        if (composerImpl.shouldSkip(i2 & 1, (599187 & i2) != 599186)) {
            MeasurePolicyHolder measurePolicyHolderDefault = MeasurePolicyFactory.create(SetupDefaults.STANDARD_WIDTH, SignatureRenderer.STANDARD_CONFIG, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals compositionLocals = composerImpl.compositionLocals();
            Chainable chainableMaterialize = ModifierMaterializer.materialize(composerImpl, chainable);
            DefaultsHolder4.defaultValue.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.g0);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UpdaterKeys.SetMeasurePolicy, measurePolicyHolderDefault);
            Updater.set(composerImpl, UpdaterKeys.SetLocals, compositionLocals);
            Updater.set(composerImpl, UpdaterKeys.SetCompositeKeyHash, Integer.valueOf(hashCode));
            Updater.finish(composerImpl);
            Updater.set(composerImpl, UpdaterKeys.SetModifier, chainableMaterialize);
            FilterSortConfig filterSortConfig = pageState.filterConfig;
            UiSearchFilters uiSearchFilters = pageState.searchFilters;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // (i2 << 3) & 896 moves mapper from slot 1 to slot 2, and i2 & 7168 keeps
            // thunkSupplier in slot 3, matching filterHeader's argument order; 24576 marks its
            // modifier (slot 4) as static.
            ComposeUtils2.filterHeader(filterSortConfig, uiSearchFilters, mapper, thunkSupplier, androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0f), composerImpl, ((i2 << 3) & 896) | 24576 | (i2 & 7168));
            // The shifts route navOptions from slot 5 to 4, mapper2 from slot 2 to 5 and function2
            // from slot 4 to 6. The first four arguments are pageState fields, so their slots stay
            // 0 and modalHost compares them itself.
            modalHost(pageState.modal, pageState.options, pageState.message, pageState.dismissible, navOptions, mapper2, function2, androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0f).then(new WeightModifier(1.0f, true)), composerImpl, ((i2 >> 3) & 57344) | ((i2 << 9) & 458752) | ((i2 << 6) & 3670016));
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PageContentRestart(pageState, mapper, mapper2, thunkSupplier, function2, navOptions, chainable, i);
        }
    }

    /**
     * Stores the flag under "beacon_visible" only when the argument is a BeaconCoordinator; any
     * other implementation of the interface leaves the preferences untouched.
     */
    public static final void setBeaconVisible(BeaconCoordinatorApi beaconCoordinatorApi, boolean z) {
        beaconCoordinatorApi.getClass();
        if ((beaconCoordinatorApi instanceof BeaconCoordinator ? (BeaconCoordinator) beaconCoordinatorApi : null) != null) {
            SharedPreferences sharedPreferences = (SharedPreferences) ((ValueHolder) BeaconCoordinator.getDependencies().preferences).value;
            sharedPreferences.getClass();
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putBoolean("beacon_visible", z);
            // apply commits the edit to memory at once and writes it to disk in the background, so
            // this call does not block on I/O.
            editorEdit.apply();
        }
    }

    /**
     * Reads the number in the first path segment when that segment consists only of digits.
     */
    public static final Long parseLeadingId(String str) {
        str.getClass();
        String strN = parseUrlPath(str);
        if (strN != null) {
            // The lookahead requires a slash or the end of the path after the digits:
            // "/123/projects" and "/123" give "123", while "/123abc" and "/abc/123" give no match.
            String strFindFirstCaptureGroup = FileNameSanitizer.findFirstCaptureGroup(strN, "^/(\\d+)(?=/|$)");
            if (strFindFirstCaptureGroup != null) {
                return NumberParser.parse(strFindFirstCaptureGroup);
            }
        }
        return null;
    }

    public static final Long parseBucketId(String str) {
        str.getClass();
        String strN = parseUrlPath(str);
        if (strN != null) {
            String strFindFirstCaptureGroup = FileNameSanitizer.findFirstCaptureGroup(strN, "/buckets/([0-9]+)");
            if (strFindFirstCaptureGroup != null) {
                return NumberParser.parse(strFindFirstCaptureGroup);
            }
        }
        return null;
    }

    /**
     * Returns only the path part of the URL, or null when java.net.URL rejects the string, for
     * example when the scheme is missing or unknown.
     */
    public static final String parseUrlPath(String str) {
        str.getClass();
        try {
            return new URL(str).getPath();
        } catch (MalformedURLException e) {
            LogLevel2 logLevel2 = LogLevel2.WARNING;
            ErrorLogger errorLogger = LogHolder.logger;
            if (errorLogger.isEnabled()) {
                String strTagOf = LogTagUtils.tagOf(str);
                ErrorInfo errorInfoCreateErrorInfo = LogTagUtils.createErrorInfo("Failed to parse path from URL: ".concat(str), e);
                errorLogger.log(logLevel2, strTagOf, errorInfoCreateErrorInfo.message, errorInfoCreateErrorInfo.throwable);
            }
            return null;
        }
    }

    /**
     * Same extraction as parseBucketId, but for digits after "/circles/".
     */
    public static final Long parseCircleId(String str) {
        str.getClass();
        String strN = parseUrlPath(str);
        if (strN != null) {
            String strFindFirstCaptureGroup = FileNameSanitizer.findFirstCaptureGroup(strN, "/circles/([0-9]+)");
            if (strFindFirstCaptureGroup != null) {
                return NumberParser.parse(strFindFirstCaptureGroup);
            }
        }
        return null;
    }

    public static final Long parseRecordingId(String str) {
        str.getClass();
        String strN = parseUrlPath(str);
        String group;
        Long lParse;
        if (strN != null && (group = FileNameSanitizer.findFirstCaptureGroup(strN, "/comments/([0-9]+)")) != null) {
            lParse = NumberParser.parse(group);
        } else {
            lParse = null;
        }
        // Each later pattern runs only while lParse is still null, which also covers a captured
        // group that NumberParser.parse turns into null.
        if (lParse == null) {
            String strN2 = parseUrlPath(str);
            String group2;
            if (strN2 != null && (group2 = FileNameSanitizer.findFirstCaptureGroup(strN2, "/questions/([0-9]+)")) != null) {
                lParse = NumberParser.parse(group2);
            } else {
                lParse = null;
            }
            if (lParse == null) {
                String strN3 = parseUrlPath(str);
                String group3;
                if (strN3 != null && (group3 = FileNameSanitizer.findFirstCaptureGroup(strN3, "/question_answers/([0-9]+)")) != null) {
                    lParse = NumberParser.parse(group3);
                } else {
                    lParse = null;
                }
                if (lParse == null) {
                    String strN4 = parseUrlPath(str);
                    String group4;
                    if (strN4 != null && (group4 = FileNameSanitizer.findFirstCaptureGroup(strN4, "/todolists/([0-9]+)")) != null) {
                        lParse = NumberParser.parse(group4);
                    } else {
                        lParse = null;
                    }
                    if (lParse == null) {
                        String strN5 = parseUrlPath(str);
                        if (strN5 != null) {
                            String strFindFirstCaptureGroup = FileNameSanitizer.findFirstCaptureGroup(strN5, "/recordings/([0-9]+)");
                            if (strFindFirstCaptureGroup != null) {
                                return NumberParser.parse(strFindFirstCaptureGroup);
                            }
                        }
                        return null;
                    }
                }
            }
        }
        return lParse;
    }

    /**
     * Reduces each URL to its scheme, host and port, dropping path and query, for example to
     * compare or allow by origin.
     */
    public static final Set toOrigins(Set set) {
        Iterable iterable = (Iterable) set;
        LinkedHashSet destination = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ParsedHttpUrl parsedHttpUrl = (ParsedHttpUrl) it.next();
            ParsedUrlBuilder parsedUrlBuilderBuilder = new ParsedUrlBuilder();
            parsedUrlBuilderBuilder.setScheme(parsedHttpUrl.scheme);
            parsedUrlBuilderBuilder.setHost(parsedHttpUrl.host);
            parsedUrlBuilderBuilder.setPort(parsedHttpUrl.port);
            // Results that are equal by equals are kept once; the LinkedHashSet keeps the position
            // where each was first seen.
            destination.add(parsedUrlBuilderBuilder.build());
        }
        // The returned set is an unmodifiable view, so callers cannot add to it or remove from it.
        Set setUnmodifiableSet = Collections.unmodifiableSet(destination);
        setUnmodifiableSet.getClass();
        return setUnmodifiableSet;
    }

    /**
     * Pairs the window of the object returned by requireActivity with that window's decor view.
     */
    public static final WindowInfo windowInfoOf(androidx.fragment.app.n fragment) {
        Window window = fragment.requireActivity().getWindow();
        View decorView = window.getDecorView();
        return new WindowInfo(window, decorView);
    }

}
