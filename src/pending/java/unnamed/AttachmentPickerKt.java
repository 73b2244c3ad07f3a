/*
 * Shows an attachment picker and hands the item a user chooses to one of three activity launchers.
 * AttachmentPicker reads visibility, accepted types and the multiple-selection flag from an
 * AttachmentPickerState, while AttachmentPickerSheet takes them as arguments; both call
 * AttachmentMenuItems only while visible. AttachmentMenuItems builds one capture launcher and two
 * pick launchers around the caller's result, dismiss and close callbacks. It then runs
 * handleMenuItem at once for a single menu item, or passes the launchers into sheet content when
 * there are several. handleMenuItem maps the item and accepted types to a launcher input, and
 * createCaptureImageUri supplies the content URI for capture.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.evberio.shared.library.attachmentpicker.R;

import dev.hotwire.core.files.util.HotwireFileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;

public abstract class AttachmentPickerKt {
    /**
     * Forwards to AttachmentMenuItems with menuItems null and $default 8, so the callee derives
     * the items from acceptedTypes, and with 6 in $changed so the callee skips its own f(modifier)
     * check.
     */
    public static final void AttachmentPicker(AttachmentPickerState state, d06 modifier, float chipHeight, jm1 $composer, int $changed) {
        do3 $composer2 = (do3) $composer;
        $composer2.Z(57868342);
        // Worked case: with $changed 0, h(state) false adds 2, and (2 | 0xb0) & 0x93 is 0x92 =
        // 146, so N gets false as its second argument; h(state) true adds 4, giving 0x90 and true.
        int $dirty = $changed | ($composer2.h(state) ? 4 : 2) | 0xb0;
        d06 effectiveModifier;
        if ($composer2.N($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer2.S();
            if (($changed & 1) != 0 && !$composer2.x()) {
                $composer2.Q();
                effectiveModifier = modifier;
            } else {
                chipHeight = ((hd8) $composer2.j(fc9.e)).c();
                effectiveModifier = a06.a;
            }
            $composer2.q();
            // When state.visible is false, AttachmentMenuItems is not called, so no launchers are
            // set up on that pass.
            if ((Boolean) state.visible.getValue()) {
                $composer2.X(1674159226);
                AcceptedMediaType acceptedTypes = (AcceptedMediaType) state.acceptedTypes.getValue();
                boolean allowMultiple = (Boolean) state.allowMultiple.getValue();
                am3 onResult = state.onResult;
                xu7 empty = im1.a;
                // A null onResult or onDismiss is replaced by a remembered default, f2 tag 28 or
                // kt tag 26, which is built only while the remembered value is still the empty
                // marker im1.a.
                if (onResult == null) {
                    $composer2.X(1674417642);
                    Object rememberedValue = $composer2.K();
                    if (rememberedValue == empty) {
                        rememberedValue = new f2((byte) 28);
                        $composer2.i0(rememberedValue);
                    }
                    onResult = (am3) rememberedValue;
                } else {
                    $composer2.X(-223082680);
                }
                $composer2.p(false);
                yl3 onDismiss = state.onDismiss;
                if (onDismiss == null) {
                    $composer2.X(1674495018);
                    Object rememberedValue = $composer2.K();
                    if (rememberedValue == empty) {
                        rememberedValue = new kt((byte) 26);
                        $composer2.i0(rememberedValue);
                    }
                    onDismiss = (yl3) rememberedValue;
                } else {
                    $composer2.X(-223080060);
                }
                $composer2.p(false);
                // onClose is passed as given, even when null; only onResult and onDismiss receive
                // defaults above.
                AttachmentMenuItems(effectiveModifier, acceptedTypes, allowMultiple, null, state.onClose, onDismiss, onResult, chipHeight, $composer2, 6, 8);
                $composer2.p(false);
            } else {
                $composer2.X(1674613004);
                $composer2.p(false);
            }
        } else {
            $composer2.Q();
            effectiveModifier = modifier;
        }
        ck7 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            t40 block = new t40(state, effectiveModifier, chipHeight, $changed, (byte) 0);
            endRestartGroup.d = block;
        }
    }

    /**
     * Takes the picker settings as arguments; $default bits mark omitted ones, 4 for chipHeight, 8
     * for acceptedTypes and 0x10 for allowMultiple, which then become the fc9.e chip height,
     * AnyMediaType.INSTANCE and true.
     */
    public static final void AttachmentPickerSheet(boolean visible, d06 modifier, float chipHeight, AcceptedMediaType acceptedTypes, boolean allowMultiple, List menuItems, am3 onResult, yl3 onClose, yl3 onDismiss, jm1 $composer, int $changed, int $default) {
        do3 $composer2 = (do3) $composer;
        $composer2.Z(1789807417);
        int $dirty = ($composer2.g(visible) ? 4 : 2) | $changed | 0x30;
        int chipHeightDirty;
        // Example: $default 4 skips the c(chipHeight) test and records 128, a slot later cleared
        // with ~0x380 when the default height is filled in.
        if (($default & 4) == 0 && $composer2.c(chipHeight)) {
            chipHeightDirty = 256;
        } else {
            chipHeightDirty = 128;
        }
        $dirty |= chipHeightDirty;
        int acceptedTypesDefault = $default & 8;
        AcceptedMediaType effectiveAcceptedTypes = acceptedTypes;
        if (acceptedTypesDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.f(acceptedTypes) ? 2048 : 1024;
        }
        int allowMultipleDefault = $default & 0x10;
        if (allowMultipleDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.g(allowMultiple) ? 16384 : 8192;
        }
        int $dirty2 = $dirty | 0x10000 | ($composer2.h(onResult) ? 1048576 : 524288) | ($composer2.h(onClose) ? 8388608 : 4194304) | 0x6000000;
        d06 effectiveModifier;
        List effectiveMenuItems;
        yl3 effectiveOnDismiss;
        // 38347922 is 0x2492492, the 0x2492493 mask without bit 0, so N gets false only when bit 0
        // is clear and every masked slot holds its lower marker, such as 2 for g(visible) false or
        // 128 for chipHeight.
        if ($composer2.N($dirty2 & 1, (0x2492493 & $dirty2) != 38347922)) {
            $composer2.S();
            int $dirty3;
            if (($changed & 1) != 0 && !$composer2.x()) {
                $composer2.Q();
                // On this branch the defaults are not recomputed; only the chipHeight slot (when
                // defaulted) and the 0x70000 slot are cleared from the flags.
                $dirty3 = (($default & 4) != 0 ? $dirty2 & ~0x380 : $dirty2) & ~0x70000;
                effectiveModifier = modifier;
                effectiveMenuItems = menuItems;
                effectiveOnDismiss = onDismiss;
            } else {
                if (($default & 4) != 0) {
                    chipHeight = ((hd8) $composer2.j(fc9.e)).c();
                    $dirty2 &= ~0x380;
                }
                if (acceptedTypesDefault != 0) {
                    effectiveAcceptedTypes = AnyMediaType.INSTANCE;
                }
                if (allowMultipleDefault != 0) {
                    allowMultiple = true;
                }
                effectiveMenuItems = ComposeUtils.configHolder(effectiveAcceptedTypes);
                $dirty3 = $dirty2 & ~0x70000;
                Object rememberedValue = $composer2.K();
                if (rememberedValue == im1.a) {
                    rememberedValue = new kt((byte) 25);
                    $composer2.i0(rememberedValue);
                }
                effectiveOnDismiss = (yl3) rememberedValue;
                effectiveModifier = a06.a;
            }
            $composer2.q();
            if (visible) {
                $composer2.X(-1865754867);
                // Slots are moved to AttachmentMenuItems' layout: acceptedTypes at 0xc00 shifted
                // right 6 lands on 0x30, allowMultiple 0x6000 on 0x180, onClose 8388608 shifted
                // right 9 on 16384, and chipHeight 256 shifted left 15 on 8388608, while
                // onResult's 0x380000 slot already lines up.
                int shiftedDirty = $dirty3 >> 6;
                AttachmentMenuItems(effectiveModifier, effectiveAcceptedTypes, allowMultiple, effectiveMenuItems, onClose, effectiveOnDismiss, onResult, chipHeight, $composer2,
                        6 | shiftedDirty & 0x70 | shiftedDirty & 0x380 | $dirty3 >> 9 & 0xe000 | 0x30000 | 0x380000 & $dirty3 | $dirty3 << 15 & 0x1c00000,
                        0);
                $composer2.p(false);
            } else {
                $composer2.X(-1865389687);
                $composer2.p(false);
            }
        } else {
            $composer2.Q();
            effectiveModifier = modifier;
            effectiveMenuItems = menuItems;
            effectiveOnDismiss = onDismiss;
        }
        ck7 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            // q40 captures the effective values together with the original $changed and $default.
            q40 block = new q40(visible, effectiveModifier, chipHeight, effectiveAcceptedTypes, allowMultiple, effectiveMenuItems, onResult, onClose, effectiveOnDismiss, $changed, $default);
            endRestartGroup.d = block;
        }
    }

    /**
     * Each argument owns a slot in $dirty holding the lower value when its f, g, h or c test is
     * false and the higher one when true, and bits already set in that slot of $changed skip the
     * test; bit 8 of $default means menuItems was omitted.
     */
    public static final void AttachmentMenuItems(d06 modifier, AcceptedMediaType acceptedTypes, boolean allowMultiple, List menuItems, yl3 onClose, yl3 onDismiss, am3 onResult, float chipHeight, jm1 $composer, int $changed, int $default) {
        do3 $composer2 = (do3) $composer;
        $composer2.Z(1640513353);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.f(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Bit 0x40 of $changed selects h instead of f for acceptedTypes.
            $dirty |= (($changed & 0x40) == 0 ? $composer2.f(acceptedTypes) : $composer2.h(acceptedTypes)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.g(allowMultiple) ? 256 : 128;
        }
        List effectiveMenuItems = menuItems;
        if (($changed & 0xc00) == 0) {
            // With $default 8 the && stops before f(menuItems), so an omitted null list is never
            // passed to f and the slot records 1024.
            $dirty |= (($default & 8) == 0 && $composer2.f(menuItems)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.h(onClose) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.h(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer2.h(onResult) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer2.c(chipHeight) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492, the 0x492493 mask without bit 0, read the same way as in
        // AttachmentPickerSheet.
        if ($composer2.N($dirty & 1, (0x492493 & $dirty) != 4793490)) {
            $composer2.S();
            if (($changed & 1) != 0 && !$composer2.x()) {
                $composer2.Q();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else if (($default & 8) != 0) {
                // An omitted list is built from acceptedTypes, and its 0x1c00 slot is cleared from
                // the flags.
                effectiveMenuItems = ComposeUtils.configHolder(acceptedTypes);
                $dirty &= ~0x1c00;
            }
            $composer2.q();
            final Context context = (Context) $composer2.j(ci.b);
            Object rememberedValue = $composer2.K();
            xu7 empty = im1.a;
            if (rememberedValue == empty) {
                // captureImageUri holds nd8.l(null) and is shared by the capture callback bn and
                // by handleMenuItem, which sets it before each capture launch.
                rememberedValue = nd8.l(null);
                $composer2.i0(rememberedValue);
            }
            e56 captureImageUri = (e56) rememberedValue;
            r9 captureImageContract = new r9((byte) 6);
            int onResultDirty = 0x380000 & $dirty;
            int onDismissDirty = $dirty & 0x70000;
            int onCloseDirty = 0xe000 & $dirty;
            // The launcher callbacks are recreated whenever one of the three callbacks changed.
            boolean callbacksChanged = onResultDirty == 1048576 | onDismissDirty == 131072 | onCloseDirty == 16384;
            Object captureCallback = $composer2.K();
            if (callbacksChanged || captureCallback == empty) {
                captureCallback = new bn(onResult, onDismiss, onClose, captureImageUri);
                $composer2.i0(captureCallback);
            }
            final wq5 captureImageLauncher = sv7.W(captureImageContract, (am3) captureCallback, $composer2);
            wq5 pickMediaLauncher;
            // allowMultiple chooses the contract for both pickers: s9 and r9 tag 1 when true, r9
            // tags 2 and 0 when false; each of these four callbacks is a u40 with its own tag from
            // 0 to 3, built over the same three callbacks.
            if (allowMultiple) {
                $composer2.X(101225069);
                s9 pickMediaContract = new s9();
                Object pickMediaCallback = $composer2.K();
                if (callbacksChanged || pickMediaCallback == empty) {
                    pickMediaCallback = new u40(onResult, onDismiss, onClose, (byte) 0);
                    $composer2.i0(pickMediaCallback);
                }
                pickMediaLauncher = sv7.W(pickMediaContract, (am3) pickMediaCallback, $composer2);
                $composer2.p(false);
            } else {
                $composer2.X(101496629);
                r9 pickMediaContract = new r9((byte) 2);
                Object pickMediaCallback = $composer2.K();
                if (callbacksChanged || pickMediaCallback == empty) {
                    pickMediaCallback = new u40(onResult, onDismiss, onClose, (byte) 1);
                    $composer2.i0(pickMediaCallback);
                }
                pickMediaLauncher = sv7.W(pickMediaContract, (am3) pickMediaCallback, $composer2);
                $composer2.p(false);
            }
            wq5 pickImageLauncher;
            if (allowMultiple) {
                $composer2.X(101804273);
                r9 pickImageContract = new r9((byte) 1);
                Object pickImageCallback = $composer2.K();
                if (callbacksChanged || pickImageCallback == empty) {
                    pickImageCallback = new u40(onResult, onDismiss, onClose, (byte) 2);
                    $composer2.i0(pickImageCallback);
                }
                pickImageLauncher = sv7.W(pickImageContract, (am3) pickImageCallback, $composer2);
                $composer2.p(false);
            } else {
                $composer2.X(102072051);
                r9 pickImageContract = new r9((byte) 0);
                Object pickImageCallback = $composer2.K();
                if (callbacksChanged || pickImageCallback == empty) {
                    pickImageCallback = new u40(onResult, onDismiss, onClose, (byte) 3);
                    $composer2.i0(pickImageCallback);
                }
                pickImageLauncher = sv7.W(pickImageContract, (am3) pickImageCallback, $composer2);
                $composer2.p(false);
            }
            // An empty list sends a message to logger.b if logger.g() is true, stores a p40 block
            // tagged 1 and returns, so neither the single-item call nor the sheet runs.
            if (effectiveMenuItems.isEmpty()) {
                wd1 level = wd1.E;
                ae1 logger = zd1.b;
                if (logger.g()) {
                    logger.b(level, "AttachmentPicker", "No menu items provided for AttachmentPicker", null);
                }
                ck7 endRestartGroup = $composer2.r();
                if (endRestartGroup != null) {
                    p40 block = new p40(modifier, acceptedTypes, allowMultiple, effectiveMenuItems, onClose, onDismiss, onResult, chipHeight, $changed, $default, (byte) 1);
                    endRestartGroup.d = block;
                    return;
                }
                return;
            }
            if (effectiveMenuItems.size() == 1) {
                // A single item is handled directly instead of showing the sheet.
                $composer2.X(103406787);
                $composer2.p(false);
                // With exactly one element, yf1.first picks it and handleMenuItem receives the
                // same launchers and URI holder that the sheet content would get.
                handleMenuItem((AttachmentMenuItem) yf1.first(effectiveMenuItems), acceptedTypes, pickImageLauncher, pickMediaLauncher, captureImageLauncher, captureImageUri, context);
            } else {
                $composer2.X(103510420);
                // n6, tagged 1, carries the modifier, items, accepted types, context, all three
                // launchers and the URI holder, and reaches bi.h through bu5.L under key
                // 496920823.
                n6 sheetContent = new n6(modifier, effectiveMenuItems, acceptedTypes, context, captureImageLauncher, pickImageLauncher, pickMediaLauncher, captureImageUri, (byte) 1);
                // Flags for bi.h: onClose's 0xe000 slot shifted right 12 becomes 0xe, chipHeight's
                // 0x1c00000 slot shifted right 18 becomes 0x70, plus the constant 0x180.
                bi.h(onClose, chipHeight, bu5.L(496920823, sheetContent, $composer2), $composer2, $dirty >> 12 & 0xe | 0x180 | $dirty >> 18 & 0x70);
                $composer2.p(false);
            }
        } else {
            $composer2.Q();
        }
        ck7 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            p40 block = new p40(modifier, acceptedTypes, allowMultiple, effectiveMenuItems, onClose, onDismiss, onResult, chipHeight, $changed, $default, (byte) 0);
            endRestartGroup.d = block;
        }
    }

    /**
     * Chooses a branch by comparing menuItem with the CameraMenuItem, FileMenuItem and
     * MediaMenuItem singletons through eh4.A, and any other item throws ld6; an
     * ActivityNotFoundException from a launcher is caught, passed to logger.b with the item's
     * label, and shown as a toast.
     */
    public static final void handleMenuItem(AttachmentMenuItem menuItem, AcceptedMediaType acceptedTypes, wq5 pickImageLauncher, wq5 pickMediaLauncher, wq5 captureImageLauncher, e56 captureImageUri, Context context) {
        try {
            String mimeType;
            if (eh4.A(menuItem, CameraMenuItem.INSTANCE)) {
                // A new URI is created on each camera call and stored before use; if
                // createCaptureImageUri returns null, no launcher is called.
                captureImageUri.setValue(createCaptureImageUri(context));
                Uri value = (Uri) captureImageUri.getValue();
                if (value != null) {
                    captureImageLauncher.a(value);
                }
            } else {
                if (eh4.A(menuItem, FileMenuItem.INSTANCE)) {
                    if (acceptedTypes instanceof ImageMediaType) {
                        mimeType = "image/*";
                    } else if (acceptedTypes instanceof VideoMediaType) {
                        mimeType = "video/*";
                    } else if (acceptedTypes instanceof CustomMediaType) {
                        mimeType = ((CustomMediaType) acceptedTypes).mimeType;
                    } else if ((acceptedTypes instanceof ImageAndVideoMediaType) || acceptedTypes.equals(AnyMediaType.INSTANCE)) {
                        mimeType = "*/*";
                    } else {
                        throw new ld6();
                    }
                    pickImageLauncher.a(mimeType);
                    return;
                }
                if (eh4.A(menuItem, MediaMenuItem.INSTANCE)) {
                    x9 mediaType;
                    if (acceptedTypes instanceof ImageMediaType) {
                        mediaType = u9.a;
                    } else if (acceptedTypes instanceof VideoMediaType) {
                        mediaType = w9.a;
                    } else if (acceptedTypes instanceof ImageAndVideoMediaType) {
                        mediaType = t9.a;
                    } else if (acceptedTypes instanceof CustomMediaType) {
                        mediaType = new v9(((CustomMediaType) acceptedTypes).mimeType);
                    } else if (acceptedTypes instanceof AnyMediaType) {
                        mediaType = new v9("*/*");
                    } else {
                        throw new ld6();
                    }
                    pickMediaLauncher.a(uy6.d(mediaType));
                } else {
                    throw new ld6();
                }
            }
        } catch (ActivityNotFoundException exception) {
            wd1 level = wd1.E;
            ae1 logger = zd1.b;
            if (logger.g()) {
                n49 logMessage = ima.w("No Activity found for item: " + menuItem.label, exception);
                String message = logMessage.a;
                Throwable throwable = logMessage.b;
                logger.b(level, "AttachmentPicker", message, throwable);
            }
            // The toast appears whether or not logger.g() was true; duration 1 is
            // Toast.LENGTH_LONG.
            Toast.makeText(context, R.string.attachment_picker_no_activity_error, 1).show();
        }
    }

    // Creates an empty temporary image file and returns a content URI for it, or null on failure.
    public static final Uri createCaptureImageUri(Context context) {
        try {
            HotwireFileProvider.Companion companion = HotwireFileProvider.Companion;
            // createTempFile puts a unique part between the Capture_ prefix and .jpg inside the
            // camera_cache directory given by HotwireFileProvider, so repeated captures get
            // distinct files.
            File file = File.createTempFile("Capture_", ".jpg", companion.directory(context, "camera_cache"));
            return companion.contentUriForFile(context, file);
        } catch (IOException exception) {
            wd1 level = wd1.E;
            ae1 logger = zd1.b;
            if (logger.g()) {
                n49 logMessage = ima.w("Error creating empty image file", exception);
                logger.b(level, "AttachmentPicker", logMessage.a, logMessage.b);
            }
            // Only IOException is caught here; null then makes handleMenuItem skip the capture
            // launcher.
            return null;
        }
    }
}
