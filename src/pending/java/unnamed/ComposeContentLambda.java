/*
 * A two-argument callback that renders a surface through SurfaceStyle.render from ten captured
 * values plus the composer, then returns Unit. Kind 0 uses only the first argument, as a
 * ComposerApi. Kind 1 also reads an Integer change mask and lets the ComposerCore decide whether
 * to render or skip.
 */
package unnamed;

import kotlin.Unit;

/**
 * The constructor picks the kind. The 11-argument form gives kind 0 and keeps the caller's flags, and
 * the 10-argument form gives kind 1, with all other fields identical.
 */
public final class ComposeContentLambda implements BinaryFunction {
   public final byte kind;
   public final ContentSpec contentSpec;
   public final ContentConfig config;
   public final boolean interactive;
   public final boolean checked;
   public final boolean disabled;
   public final boolean hovered;
   public final OverlayStyle overlayStyle;
   public final ShapeSpec shape;
   public final ShapeSpec overlayShape;
   public final ComposeContentLambda8 content;
   /**
    * Read only by kind 0, where it is ORed with 1 before spreadBits.
    */
   private final int defaultFlags;

   public ComposeContentLambda(ContentSpec contentSpec, ContentConfig config, boolean interactive, boolean checked, boolean disabled, boolean hovered, OverlayStyle overlayStyle, ShapeSpec shape, ShapeSpec overlayShape, ComposeContentLambda8 content, int defaultFlags) {
      this.kind = 0;
      this.defaultFlags = defaultFlags;
      this.contentSpec = contentSpec;
      this.config = config;
      this.interactive = interactive;
      this.checked = checked;
      this.disabled = disabled;
      this.hovered = hovered;
      this.overlayStyle = overlayStyle;
      this.shape = shape;
      this.overlayShape = overlayShape;
      this.content = content;
   }

   public ComposeContentLambda(ContentSpec contentSpec, ContentConfig config, boolean interactive, boolean checked, boolean disabled, boolean hovered, OverlayStyle overlayStyle, ShapeSpec shape, ShapeSpec overlayShape, ComposeContentLambda8 content) {
      this.kind = 1;
      this.defaultFlags = 0;
      this.contentSpec = contentSpec;
      this.config = config;
      this.interactive = interactive;
      this.checked = checked;
      this.disabled = disabled;
      this.hovered = hovered;
      this.overlayStyle = overlayStyle;
      this.shape = shape;
      this.overlayShape = overlayShape;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Object result;
      if (this.kind == 0) {
         // A first argument that is not a ComposerApi makes this cast throw.
         ComposerApi composer = (ComposerApi) p1;
         // Kind 0 ignores p2 and always renders, passing spreadBits(defaultFlags | 1) as flags.
         SurfaceStyle.render(this.contentSpec, this.config, this.interactive, this.checked, this.disabled, this.hovered, this.overlayStyle, this.shape, this.overlayShape, this.content, composer, SearchComposables.spreadBits(this.defaultFlags | 1));
         result = Unit.INSTANCE;
      } else {
         ComposerApi composer = (ComposerApi) p1;
         // p2 must be a non-null Integer, otherwise unboxing or the cast throws.
         int changed = (Integer) p2;
         // Render unless the change flags allow skipping.
         boolean shouldRender = (changed & 3) != 2;
         ComposerCore composerCore = (ComposerCore) composer;
         // The low bit of changed is passed next to shouldRender, so the composer sees both values
         // when deciding.
         if (composerCore.shouldExecute(shouldRender, changed & 1)) {
            // Kind 1 always passes 0 as the flags argument, unlike kind 0.
            SurfaceStyle.render(this.contentSpec, this.config, this.interactive, this.checked, this.disabled, this.hovered, this.overlayStyle, this.shape, this.overlayShape, this.content, composerCore, 0);
         } else {
            composerCore.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
