/*
 * Compose helpers for chips built on five LocalKeys that each carry a default from
 * DefaultValueProvider. chipRow provides icon, label, trailing icon, spacing and state through
 * those keys and then runs chipContent; chipBox runs content with the border, inside
 * ShapeDefaults.provide only when a shape is given. Both follow the restart-group pattern: build
 * dirty bits from the changed and defaults masks, skip the body when nothing changed, and store an
 * update block with the same arguments so the scope can rerun the call.
 */
package unnamed;

import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ChipsKt {
  public static final LocalKey defaultBorder = BorderDefaults.local;
  public static final LocalKey defaultShape = ShapeDefaults.local;
  public static final LocalKey smallButtonStyle;
  public static final LocalKey largeButtonStyle;
  public static final LocalKey outlinedButtonStyle;
  public static final LocalKey textButtonStyle;
  public static final LocalKey iconButtonStyle;

  static {
    smallButtonStyle = new LocalKey(new DefaultValueProvider((byte) 8), (byte) 0);
    largeButtonStyle = new LocalKey(new DefaultValueProvider((byte) 10), (byte) 1);
    outlinedButtonStyle = new LocalKey(new DefaultValueProvider((byte) 12), (byte) 1);
    textButtonStyle = new LocalKey(new DefaultValueProvider((byte) 14), (byte) 1);
    iconButtonStyle = new LocalKey(new DefaultValueProvider((byte) 16), (byte) 1);
  }

  public static final void chipBox(ShapeSpec shape, ChipBorder border, ComposableLambda content, Composer composer, int
      changed, int defaults) {
    ComposerImpl composer2 = (ComposerImpl) composer;
    composer2.startRestartGroup(-431212766);
    int dirty;
    // Bit 1 of defaults means the shape argument was omitted, so its slot gets 6 without asking
    // the composer; otherwise 4 marks it changed and 2 unchanged, and the border slot uses 48, 32
    // and 16 the same way.
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else {
      dirty = changed | (composer2.changed(shape) ? 4 : 2);
    }

    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else {
      dirty |= composer2.changed(border) ? 32 : 16;
    }

    // Content is checked only when the caller passed no bits for its slot in changed.
    if ((changed & 384) == 0) {
      dirty |= composer2.changedInstance(content) ? 256 : 128;
    }

    // The first argument is false only when dirty & 147 equals 146, that is 2 + 16 + 128. That
    // means all three slots report unchanged and bit 0 is clear.
    if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
      // Omitted arguments are replaced by null only when the body actually runs.
      if ((defaults & 1) != 0) {
        shape = null;
      }

      if ((defaults & 2) != 0) {
        border = null;
      }

      ComposableLambda chipBox = ComposeKeys.rememberLambda(-1888931760, new ComposableCall(border, content, (byte) 10), composer2);
      // Only the shape slot's bits are kept, combined with 48, and dirty & 126 passes them on to
      // provide.
      dirty = dirty & 14 | 48;
      // The two branches use different replace group keys so their slot contents stay apart when
      // the shape switches between null and non-null.
      if (shape != null) {
        composer2.startReplaceGroup(1930862541);
        ShapeDefaults.provide(shape, chipBox, composer2, dirty & 126);
        composer2.endReplaceGroup(false);
      } else {
        composer2.startReplaceGroup(1930927176);
        chipBox.invoke(composer2, 6);
        composer2.endReplaceGroup(false);
      }
    } else {
      composer2.skipToGroupEnd();
    }

    ScopeUpdateScope update = composer2.endRestartGroup();
    if (update != null) {
      update.block = new ChipBoxUpdate(shape, border, content, changed, defaults);
    }

  }

  public static final void chipRow(ChipIcon icon, ChipLabel label, ChipTrailing trailingIcon, ChipSpacing placeholder, ChipState content, ComposableLambda chipContent, Composer composer, int changed) {
    ComposerImpl composer2 = (ComposerImpl) composer;
    composer2.startRestartGroup(-1921183223);
    int dirty =

      changed | (composer2.changed(icon) ? 4 :
      2) | (composer2.changed(label) ? 32 :
      16) | (composer2.changed(trailingIcon) ? 256 :
      128) | (composer2.changed(placeholder) ? 2048 :
      1024) | (composer2.changed(content) ? 16384 :
      8192) | (composer2.changedInstance(chipContent) ? 131072 :
      65536);
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged bit of each of the six slots, so
    // the body is skipped only when all six report unchanged and bit 0 is clear.
    if (composer2.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
      LogTagUtils.provideLocals(new ProvidedValue[]{
          smallButtonStyle.provides(icon),
          largeButtonStyle.provides(label),
          outlinedButtonStyle.provides(trailingIcon),
          textButtonStyle.provides(placeholder),
          iconButtonStyle.provides(content)
          }, ComposeKeys.rememberLambda(148272457, new ContentCall(chipContent, (byte) 21), composer2), composer2, 48);
    } else {
      composer2.skipToGroupEnd();
    }
    ScopeUpdateScope update = composer2.endRestartGroup();
    if (update != null) {
      update.block = new ChipRowUpdate(icon, label, trailingIcon, placeholder, content, chipContent, changed);
    }
  }
}
