/*
 * Manages the tick-mark drawable of an AppCompatSeekBar. initSeekBarDrawables reads the thumb,
 * tick mark and tick tint attributes from the style. It swaps the drawable's callback from the old
 * tick mark to the new one and records which tint settings were given. applyTickTint mutates the
 * drawable and applies those settings. drawTickMarks draws max plus one copies of the drawable,
 * evenly spaced across the padded width and centred vertically.
 */
package unnamed;

import androidx.appcompat.R;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class TickMarkHelper extends ViewDelegate {
    public final AppCompatSeekBar seekBar;
    public Drawable tickMark;
    /**
     * The tint and the mode are applied only when their matching has-flag is set, so a null here
     * never overwrites the drawable's own tint.
     */
    public ColorStateList tickTint = null;
    public PorterDuff.Mode tickTintMode = null;
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;

    public TickMarkHelper(AppCompatSeekBar seekBar) {
        super(seekBar, (byte) 1);
        this.seekBar = seekBar;
    }

    @Override
    public final void initSeekBarDrawables(AttributeSet attrs, int defStyleAttr) {
        // The base setup runs before the seek-bar-specific attributes are read.
        super.initSeekBarDrawables(attrs, defStyleAttr);
        AppCompatSeekBar seekBar = this.seekBar;
        StyledAttributes attributes = StyledAttributes.obtain(seekBar.getContext(), attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        TypedArray array = attributes.array;
        ViewTagHolder.saveAttributeData(this.seekBar, this.seekBar.getContext(), R.styleable.AppCompatSeekBar, attrs, attributes.array, defStyleAttr);
        Drawable thumb = attributes.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }

        Drawable newTickMark = attributes.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        Drawable oldTickMark = this.tickMark;
        // Detaching the old drawable keeps it from invalidating the seek bar after it is replaced.
        if (oldTickMark != null) {
            oldTickMark.setCallback(null);
        }

        this.tickMark = newTickMark;
        if (newTickMark != null) {
            // With the seek bar as callback, drawable invalidations redraw it. Layout direction
            // and state are copied so the tick renders like the bar.
            newTickMark.setCallback(seekBar);
            newTickMark.setLayoutDirection(seekBar.getLayoutDirection());
            if (newTickMark.isStateful()) {
                newTickMark.setState(seekBar.getDrawableState());
            }

            // This uses tint settings from any earlier initialisation. The call after the
            // attributes are recycled applies the settings just read.
            this.applyTickTint();
        }

        seekBar.invalidate();
        if (array.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickTintMode = TintModes.parse(array.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }

        if (array.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickTint = attributes.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTickTint = true;
        }

        // Recycling first is fine, because applyTickTint reads only fields, not the attribute
        // array.
        attributes.recycle();
        this.applyTickTint();
    }

    /**
     * Does nothing unless a tick drawable exists and at least one tint setting was given.
     */
    public final void applyTickTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null && (this.hasTickTint || this.hasTickTintMode)) {
            // mutate gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
            this.tickMark = drawable;
            if (this.hasTickTint) {
                drawable.setTintList(this.tickTint);
            }

            if (this.hasTickTintMode) {
                this.tickMark.setTintMode(this.tickTintMode);
            }

            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }

    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            // With max 0 or 1 no ticks are drawn at all.
            if (max > 1) {
                int width = this.tickMark.getIntrinsicWidth();
                int height = this.tickMark.getIntrinsicHeight();
                int halfWidth;
                // A negative intrinsic size means the drawable has no intrinsic size, so a
                // half-size of 1 is used. A width of 20 gives bounds from -10 to 10.
                if (width >= 0) {
                    halfWidth = width / 2;
                } else {
                    halfWidth = 1;
                }

                int halfHeight;
                if (height >= 0) {
                    halfHeight = height / 2;
                } else {
                    halfHeight = 1;
                }

                // Bounds centred on the origin let each translation place a tick's centre exactly
                // on its position.
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Example: width 220, paddings 10 and 10, max 4 gives (220 - 20) / 4 = 50. Ticks
                // then fall at 0, 50, 100, 150 and 200 past the left padding, five in all.
                float spacing = (float)(this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / max;
                // Restoring to the saved count undoes the initial translation and all per-tick
                // translations.
                int saveCount = canvas.save();
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);

                for(int i = 0; i <= max; ++i) {
                    this.tickMark.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                canvas.restoreToCount(saveCount);
            }
        }

    }
}
