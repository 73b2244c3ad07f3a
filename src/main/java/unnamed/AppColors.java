/*
 * Holds an immutable palette of 38 color roles, each a final long, and gives it value semantics.
 * The constructor fixes every role once. equals, hashCode and toString each walk all roles in
 * field declaration order. Role equality is delegated to ColorBits.equal and role text to
 * ColorText.format, never to raw long operations. withBackground derives a variant by copying
 * every role except background into a new instance, so an existing palette never changes after
 * construction.
 */
package unnamed;

/**
 * Declared final, so the instanceof check in equals cannot be satisfied by a subclass carrying
 * extra state that equals would ignore.
 */
public final class AppColors {
   /**
    * The 38 roles run from primary to recordingLime. This exact order is repeated in the
    * constructor parameters, equals, hashCode, toString and withBackground. A role added or moved
    * here must be changed in all six places in the same position.
    */
   public final long primary;
   public final long secondary;
   public final long background;
   public final long sheet;
   public final long outline;
   public final long error;
   public final long meta;
   public final long positive;
   public final long heyBadge;
   public final long bubbleUp;
   public final long clientVisible;
   public final long clientPrivate;
   public final long eventHighlight;
   public final long hqBadgeBackground;
   public final long teamBadgeBackground;
   public final long sampleBadgeForeground;
   /**
    * The on-prefixed group runs from onPrimary to onClient, nine roles. Only four of them,
    * onPrimary, onSecondary, onBackground and onError, have getters.
    */
   public final long onPrimary;
   public final long onSecondary;
   public final long onBackground;
   public final long onError;
   public final long onHeyBadge;
   public final long onBubbleUp;
   public final long onHqBadgeBackground;
   public final long onTeamBadgeBackground;
   public final long onClient;
   /**
    * Thirteen recording roles, recordingGray through recordingLime. None has a getter, so callers
    * read these fields directly.
    */
   public final long recordingGray;
   public final long recordingWhite;
   public final long recordingYellow;
   public final long recordingOrange;
   public final long recordingRed;
   public final long recordingPink;
   public final long recordingPurple;
   public final long recordingViolet;
   public final long recordingBlue;
   public final long recordingAqua;
   public final long recordingGreen;
   public final long recordingBrown;
   public final long recordingLime;

   /**
    * Stores every argument unchanged, with no validation or range check. All 38 parameters are
    * long, so a call that swaps two neighbouring arguments still compiles and silently assigns the
    * wrong colors. Callers must match the parameter order exactly.
    */
   public AppColors(long primary, long secondary, long background, long sheet, long outline, long error, long meta, long positive, long heyBadge, long bubbleUp, long clientVisible, long clientPrivate, long eventHighlight, long hqBadgeBackground, long teamBadgeBackground, long sampleBadgeForeground, long onPrimary, long onSecondary, long onBackground, long onError, long onHeyBadge, long onBubbleUp, long onHqBadgeBackground, long onTeamBadgeBackground, long onClient, long recordingGray, long recordingWhite, long recordingYellow, long recordingOrange, long recordingRed, long recordingPink, long recordingPurple, long recordingViolet, long recordingBlue, long recordingAqua, long recordingGreen, long recordingBrown, long recordingLime) {
      super();
      // Each assignment maps one parameter to the field of the same name. A final field left out
      // here fails compilation, so a new role cannot be half-added.
      this.primary = primary;
      this.secondary = secondary;
      this.background = background;
      this.sheet = sheet;
      this.outline = outline;
      this.error = error;
      this.meta = meta;
      this.positive = positive;
      this.heyBadge = heyBadge;
      this.bubbleUp = bubbleUp;
      this.clientVisible = clientVisible;
      this.clientPrivate = clientPrivate;
      this.eventHighlight = eventHighlight;
      this.hqBadgeBackground = hqBadgeBackground;
      this.teamBadgeBackground = teamBadgeBackground;
      this.sampleBadgeForeground = sampleBadgeForeground;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onBackground = onBackground;
      this.onError = onError;
      this.onHeyBadge = onHeyBadge;
      this.onBubbleUp = onBubbleUp;
      this.onHqBadgeBackground = onHqBadgeBackground;
      this.onTeamBadgeBackground = onTeamBadgeBackground;
      this.onClient = onClient;
      this.recordingGray = recordingGray;
      this.recordingWhite = recordingWhite;
      this.recordingYellow = recordingYellow;
      this.recordingOrange = recordingOrange;
      this.recordingRed = recordingRed;
      this.recordingPink = recordingPink;
      this.recordingPurple = recordingPurple;
      this.recordingViolet = recordingViolet;
      this.recordingBlue = recordingBlue;
      this.recordingAqua = recordingAqua;
      this.recordingGreen = recordingGreen;
      this.recordingBrown = recordingBrown;
      this.recordingLime = recordingLime;
   }

   /**
    * Only ten roles are exposed through getters; the other colors are read through the
    * public fields.
    */
   public long getPrimary() {
      // Returns the stored long exactly as passed to the constructor. None of the ten getters
      // converts or copies anything.
      return this.primary;
   }

   public long getSecondary() {
      return this.secondary;
   }

   public long getBackground() {
      return this.background;
   }

   public long getSheet() {
      return this.sheet;
   }

   public long getOutline() {
      return this.outline;
   }

   public long getError() {
      return this.error;
   }

   /**
    * These four getters are the only on-prefixed accessors. onHeyBadge, onBubbleUp,
    * onHqBadgeBackground, onTeamBadgeBackground and onClient are reachable only as fields.
    */
   public long getOnPrimary() {
      return this.onPrimary;
   }

   public long getOnSecondary() {
      return this.onSecondary;
   }

   public long getOnBackground() {
      return this.onBackground;
   }

   public long getOnError() {
      return this.onError;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true before any per-role comparison runs.
      if (this == other) {
         return true;
      } else if (!(other instanceof AppColors)) {
         return false;
      } else {
         AppColors colors = (AppColors)other;
         // Roles are compared through ColorBits.equal in declaration order, and the method returns
         // false at the first mismatch. For example, two palettes that differ only in
         // recordingLime pass all 37 earlier checks and are decided by the final comparison.
         if (!ColorBits.equal(this.primary, colors.primary)) {
            return false;
         } else if (!ColorBits.equal(this.secondary, colors.secondary)) {
            return false;
         } else if (!ColorBits.equal(this.background, colors.background)) {
            return false;
         } else if (!ColorBits.equal(this.sheet, colors.sheet)) {
            return false;
         } else if (!ColorBits.equal(this.outline, colors.outline)) {
            return false;
         } else if (!ColorBits.equal(this.error, colors.error)) {
            return false;
         } else if (!ColorBits.equal(this.meta, colors.meta)) {
            return false;
         } else if (!ColorBits.equal(this.positive, colors.positive)) {
            return false;
         } else if (!ColorBits.equal(this.heyBadge, colors.heyBadge)) {
            return false;
         } else if (!ColorBits.equal(this.bubbleUp, colors.bubbleUp)) {
            return false;
         } else if (!ColorBits.equal(this.clientVisible, colors.clientVisible)) {
            return false;
         } else if (!ColorBits.equal(this.clientPrivate, colors.clientPrivate)) {
            return false;
         } else if (!ColorBits.equal(this.eventHighlight, colors.eventHighlight)) {
            return false;
         } else if (!ColorBits.equal(this.hqBadgeBackground, colors.hqBadgeBackground)) {
            return false;
         } else if (!ColorBits.equal(this.teamBadgeBackground, colors.teamBadgeBackground)) {
            return false;
         } else if (!ColorBits.equal(this.sampleBadgeForeground, colors.sampleBadgeForeground)) {
            return false;
         } else if (!ColorBits.equal(this.onPrimary, colors.onPrimary)) {
            return false;
         } else if (!ColorBits.equal(this.onSecondary, colors.onSecondary)) {
            return false;
         } else if (!ColorBits.equal(this.onBackground, colors.onBackground)) {
            return false;
         } else if (!ColorBits.equal(this.onError, colors.onError)) {
            return false;
         } else if (!ColorBits.equal(this.onHeyBadge, colors.onHeyBadge)) {
            return false;
         } else if (!ColorBits.equal(this.onBubbleUp, colors.onBubbleUp)) {
            return false;
         } else if (!ColorBits.equal(this.onHqBadgeBackground, colors.onHqBadgeBackground)) {
            return false;
         } else if (!ColorBits.equal(this.onTeamBadgeBackground, colors.onTeamBadgeBackground)) {
            return false;
         } else if (!ColorBits.equal(this.onClient, colors.onClient)) {
            return false;
         } else if (!ColorBits.equal(this.recordingGray, colors.recordingGray)) {
            return false;
         } else if (!ColorBits.equal(this.recordingWhite, colors.recordingWhite)) {
            return false;
         } else if (!ColorBits.equal(this.recordingYellow, colors.recordingYellow)) {
            return false;
         } else if (!ColorBits.equal(this.recordingOrange, colors.recordingOrange)) {
            return false;
         } else if (!ColorBits.equal(this.recordingRed, colors.recordingRed)) {
            return false;
         } else if (!ColorBits.equal(this.recordingPink, colors.recordingPink)) {
            return false;
         } else if (!ColorBits.equal(this.recordingPurple, colors.recordingPurple)) {
            return false;
         } else if (!ColorBits.equal(this.recordingViolet, colors.recordingViolet)) {
            return false;
         } else if (!ColorBits.equal(this.recordingBlue, colors.recordingBlue)) {
            return false;
         } else if (!ColorBits.equal(this.recordingAqua, colors.recordingAqua)) {
            return false;
         } else if (!ColorBits.equal(this.recordingGreen, colors.recordingGreen)) {
            return false;
         } else if (!ColorBits.equal(this.recordingBrown, colors.recordingBrown)) {
            return false;
         } else {
            // The last role's comparison is returned directly. Reaching this line means all 37
            // earlier roles matched.
            return ColorBits.equal(this.recordingLime, colors.recordingLime);
         }
      }
   }

   @Override
   public int hashCode() {
      // Seeds with Long.hashCode(primary) * 31. It then folds secondary through recordingBrown, 36
      // roles, into that seed with HashMix.mixLong and multiplier 31 in declaration order.
      // Long.hashCode(recordingLime) is added outside the chain. Long.hashCode XORs the high and
      // low 32 bits, so 0x1_00000001L contributes 0. This chain and equals must keep covering the
      // same roles, or equal palettes could hash differently.
      return Long.hashCode(this.recordingLime) + HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(
            HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(
            HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(
            HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(
            HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(
            HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(
            Long.hashCode(this.primary) * 31, this.secondary, 31), this.background, 31), this.sheet, 31), this.outline, 31),
            this.error, 31), this.meta, 31), this.positive, 31), this.heyBadge, 31), this.bubbleUp, 31),
            this.clientVisible, 31), this.clientPrivate, 31), this.eventHighlight, 31), this.hqBadgeBackground, 31),
            this.teamBadgeBackground, 31), this.sampleBadgeForeground, 31), this.onPrimary, 31), this.onSecondary, 31),
            this.onBackground, 31), this.onError, 31), this.onHeyBadge, 31), this.onBubbleUp, 31),
            this.onHqBadgeBackground, 31), this.onTeamBadgeBackground, 31), this.onClient, 31), this.recordingGray, 31),
            this.recordingWhite, 31), this.recordingYellow, 31), this.recordingOrange, 31), this.recordingRed, 31),
            this.recordingPink, 31), this.recordingPurple, 31), this.recordingViolet, 31), this.recordingBlue, 31),
            this.recordingAqua, 31), this.recordingGreen, 31), this.recordingBrown, 31);
   }

   @Override
   public String toString() {
      // All 38 roles are formatted by ColorText.format before anything is appended, so the builder
      // below only concatenates finished strings.
      String primaryText = ColorText.format(this.primary);
      String secondaryText = ColorText.format(this.secondary);
      String backgroundText = ColorText.format(this.background);
      String sheetText = ColorText.format(this.sheet);
      String outlineText = ColorText.format(this.outline);
      String errorText = ColorText.format(this.error);
      String metaText = ColorText.format(this.meta);
      String positiveText = ColorText.format(this.positive);
      String heyBadgeText = ColorText.format(this.heyBadge);
      String bubbleUpText = ColorText.format(this.bubbleUp);
      String clientVisibleText = ColorText.format(this.clientVisible);
      String clientPrivateText = ColorText.format(this.clientPrivate);
      String eventHighlightText = ColorText.format(this.eventHighlight);
      String hqBadgeBackgroundText = ColorText.format(this.hqBadgeBackground);
      String teamBadgeBackgroundText = ColorText.format(this.teamBadgeBackground);
      String sampleBadgeForegroundText = ColorText.format(this.sampleBadgeForeground);
      String onPrimaryText = ColorText.format(this.onPrimary);
      String onSecondaryText = ColorText.format(this.onSecondary);
      String onBackgroundText = ColorText.format(this.onBackground);
      String onErrorText = ColorText.format(this.onError);
      String onHeyBadgeText = ColorText.format(this.onHeyBadge);
      String onBubbleUpText = ColorText.format(this.onBubbleUp);
      String onHqBadgeBackgroundText = ColorText.format(this.onHqBadgeBackground);
      String onTeamBadgeBackgroundText = ColorText.format(this.onTeamBadgeBackground);
      String onClientText = ColorText.format(this.onClient);
      String recordingGrayText = ColorText.format(this.recordingGray);
      String recordingWhiteText = ColorText.format(this.recordingWhite);
      String recordingYellowText = ColorText.format(this.recordingYellow);
      String recordingOrangeText = ColorText.format(this.recordingOrange);
      String recordingRedText = ColorText.format(this.recordingRed);
      String recordingPinkText = ColorText.format(this.recordingPink);
      String recordingPurpleText = ColorText.format(this.recordingPurple);
      String recordingVioletText = ColorText.format(this.recordingViolet);
      String recordingBlueText = ColorText.format(this.recordingBlue);
      String recordingAquaText = ColorText.format(this.recordingAqua);
      String recordingGreenText = ColorText.format(this.recordingGreen);
      String recordingBrownText = ColorText.format(this.recordingBrown);
      String recordingLimeText = ColorText.format(this.recordingLime);
      // The result reads AppColors(primary=…, secondary=…, …, recordingLime=…), with roles in
      // declaration order and separated by a comma and a space.
      StringBuilder builder = new StringBuilder("AppColors(primary=");
      builder.append(primaryText);
      builder.append(", secondary=");
      builder.append(secondaryText);
      builder.append(", background=");
      // From here on, each appendFour call receives one value, the next label, the next value and
      // the label after that, advancing two roles per call. A role added to the class must be
      // inserted so that labels stay paired with their own values.
      StringConcat.appendFour(builder, backgroundText, ", sheet=", sheetText, ", outline=");
      StringConcat.appendFour(builder, outlineText, ", error=", errorText, ", meta=");
      StringConcat.appendFour(builder, metaText, ", positive=", positiveText, ", heyBadge=");
      StringConcat.appendFour(builder, heyBadgeText, ", bubbleUp=", bubbleUpText, ", clientVisible=");
      StringConcat.appendFour(builder, clientVisibleText, ", clientPrivate=", clientPrivateText, ", eventHighlight=");
      StringConcat.appendFour(builder, eventHighlightText, ", hqBadgeBackground=", hqBadgeBackgroundText, ", teamBadgeBackground=");
      StringConcat.appendFour(builder, teamBadgeBackgroundText, ", sampleBadgeForeground=", sampleBadgeForegroundText, ", onPrimary=");
      StringConcat.appendFour(builder, onPrimaryText, ", onSecondary=", onSecondaryText, ", onBackground=");
      StringConcat.appendFour(builder, onBackgroundText, ", onError=", onErrorText, ", onHeyBadge=");
      StringConcat.appendFour(builder, onHeyBadgeText, ", onBubbleUp=", onBubbleUpText, ", onHqBadgeBackground=");
      StringConcat.appendFour(builder, onHqBadgeBackgroundText, ", onTeamBadgeBackground=", onTeamBadgeBackgroundText, ", onClient=");
      StringConcat.appendFour(builder, onClientText, ", recordingGray=", recordingGrayText, ", recordingWhite=");
      StringConcat.appendFour(builder, recordingWhiteText, ", recordingYellow=", recordingYellowText, ", recordingOrange=");
      StringConcat.appendFour(builder, recordingOrangeText, ", recordingRed=", recordingRedText, ", recordingPink=");
      StringConcat.appendFour(builder, recordingPinkText, ", recordingPurple=", recordingPurpleText, ", recordingViolet=");
      StringConcat.appendFour(builder, recordingVioletText, ", recordingBlue=", recordingBlueText, ", recordingAqua=");
      StringConcat.appendFour(builder, recordingAquaText, ", recordingGreen=", recordingGreenText, ", recordingBrown=");
      // The final call appends recordingBrown, the recordingLime label, its value and the closing
      // parenthesis, and returns the built string.
      return StringConcatEnd.appendFourAndBuild(builder, recordingBrownText, ", recordingLime=", recordingLimeText, ")");
   }

   /**
    * Returns a new palette equal to colors in every role except background, which takes the given
    * value. colors itself is left unchanged. For example, withBackground(c, c.background) gives a
    * different object that is still equal to c and has the same hash code.
    */
   public static AppColors withBackground(AppColors colors, long background) {
      // colors must be non-null. Reading colors.primary on null throws NullPointerException before
      // any instance is created.
      long primary = colors.primary;
      long secondary = colors.secondary;
      long sheet = colors.sheet;
      long outline = colors.outline;
      long error = colors.error;
      long meta = colors.meta;
      long positive = colors.positive;
      long heyBadge = colors.heyBadge;
      long bubbleUp = colors.bubbleUp;
      long clientVisible = colors.clientVisible;
      long clientPrivate = colors.clientPrivate;
      long eventHighlight = colors.eventHighlight;
      long hqBadgeBackground = colors.hqBadgeBackground;
      long teamBadgeBackground = colors.teamBadgeBackground;
      long sampleBadgeForeground = colors.sampleBadgeForeground;
      long onPrimary = colors.onPrimary;
      long onSecondary = colors.onSecondary;
      long onBackground = colors.onBackground;
      long onError = colors.onError;
      long onHeyBadge = colors.onHeyBadge;
      long onBubbleUp = colors.onBubbleUp;
      long onHqBadgeBackground = colors.onHqBadgeBackground;
      long onTeamBadgeBackground = colors.onTeamBadgeBackground;
      long onClient = colors.onClient;
      long recordingGray = colors.recordingGray;
      long recordingWhite = colors.recordingWhite;
      long recordingYellow = colors.recordingYellow;
      long recordingOrange = colors.recordingOrange;
      long recordingRed = colors.recordingRed;
      long recordingPink = colors.recordingPink;
      long recordingPurple = colors.recordingPurple;
      long recordingViolet = colors.recordingViolet;
      long recordingBlue = colors.recordingBlue;
      long recordingAqua = colors.recordingAqua;
      long recordingGreen = colors.recordingGreen;
      long recordingBrown = colors.recordingBrown;
      long recordingLime = colors.recordingLime;
      // background here is the method parameter, not colors.background. The other 37 arguments are
      // the copied locals, passed in constructor order.
      return new AppColors(primary, secondary, background, sheet, outline, error, meta, positive, heyBadge, bubbleUp, clientVisible, clientPrivate, eventHighlight, hqBadgeBackground, teamBadgeBackground, sampleBadgeForeground, onPrimary, onSecondary, onBackground, onError, onHeyBadge, onBubbleUp, onHqBadgeBackground, onTeamBadgeBackground, onClient, recordingGray, recordingWhite, recordingYellow, recordingOrange, recordingRed, recordingPink, recordingPurple, recordingViolet, recordingBlue, recordingAqua, recordingGreen, recordingBrown, recordingLime);
   }
}
