/*
 * apply builds a typeface with the requested variation settings and hands it to the callback. When
 * the system font-weight adjustment is nonzero, it first shifts the settings' weight axis. Results
 * are kept in a shared cache keyed by base typeface, settings and adjustment, and a shared Paint
 * does the work.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Objects;

/**
 * Applies a given font-variation-settings string to the typeface of a TextView, taking the
 * system font weight adjustment into account and caching the resulting typefaces.
 */
public final class FontVariationApplier {
  public final TypefaceCallback callback;
  public Typeface typeface;
  public final TextView view;
  public Typeface appliedTypeface;
  public String variationSettings;

  public FontVariationApplier(TextView view, TypefaceCallback callback) {
    this.view = view;
    this.callback = callback;
  }

  public final boolean apply(String fontVariationSettings) {
    String settings = fontVariationSettings;
    Typeface baseTypeface = this.appliedTypeface;
    TextView textView = this.view;
    Paint paint = textView.getPaint();
    // typeface holds the last result handed out; if the view's paint now has a different one, that
    // paint typeface becomes the base.
    if (this.typeface != paint.getTypeface()) {
      io.sentry.android.core.n0.i("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
      baseTypeface = paint.getTypeface();
    }
    int weightAdjustment;
    // fontWeightAdjustment exists only from API 31; Integer.MAX_VALUE means it is undefined, and
    // both cases count as no adjustment.
    if (Build.VERSION.SDK_INT < 31
        || (weightAdjustment = textView.getContext().getResources().getConfiguration().fontWeightAdjustment) == Integer.MAX_VALUE) {
      weightAdjustment = 0;
    }
    if (weightAdjustment == Integer.MAX_VALUE) {
      weightAdjustment = 0;
    }
    // The key holds the caller's original string, so the adjusted settings never become part of
    // it.
    VariationKey variationKey = new VariationKey(baseTypeface, fontVariationSettings, weightAdjustment);
    TypefaceCache cache = TextViewFonts.cache;
    Typeface result = (Typeface) cache.get(variationKey);
    if (result == null) {
      Paint cachePaint = TextViewFonts.paint;
      // The shared Paint is created lazily and reused on later cache misses.
      if (cachePaint == null) {
        cachePaint = new Paint();
        TextViewFonts.paint = cachePaint;
      }
      if (weightAdjustment != 0) {
        FontVariationAxis[] axes;
        if (TextUtils.isEmpty(fontVariationSettings)) {
          axes = new FontVariationAxis[0];
        } else {
          axes = FontVariationAxis.fromFontVariationSettings(fontVariationSettings);
        }
        if (axes != null) {
          // Shift the weight axis by the adjustment, or add one based on the regular weight.
          boolean hasWeight = false;
          for (int i = 0; i < axes.length; i++) {
            FontVariationAxis axis = axes[i];
            if ("wght".equals(axis.getTag())) {
              // Shifts and clamps to 1–1000: wght 900 with adjustment 300 gives 1200, stored as
              // 1000.
              float weight = axis.getStyleValue() + weightAdjustment;
              axes[i] = new FontVariationAxis("wght", weight < 1.0f ? 1.0f : Math.min(weight, 1000.0f));
              hasWeight = true;
            }
          }
          if (!hasWeight) {
            FontVariationAxis[] withWeight = new FontVariationAxis[axes.length + 1];
            System.arraycopy(axes, 0, withWeight, 0, axes.length);
            // With no wght axis, one is added at 400 plus the adjustment, so an adjustment of 300
            // gives 700.
            float weight = weightAdjustment + 400;
            withWeight[axes.length] = new FontVariationAxis("wght", weight < 1.0f ? 1.0f : Math.min(weight, 1000.0f));
            axes = withWeight;
          }
          settings = FontVariationAxis.toFontVariationSettings(axes);
        }
      }
      // Clearing equal settings first ensures the later set call sees a change and derives the
      // typeface from the new baseTypeface.
      if (Objects.equals(cachePaint.getFontVariationSettings(), settings)) {
        cachePaint.setFontVariationSettings(null);
      }
      cachePaint.setTypeface(baseTypeface);
      // A false return means no typeface is produced or cached, and apply returns false without
      // touching the view state.
      if (cachePaint.setFontVariationSettings(settings)) {
        result = cachePaint.getTypeface();
        cache.put(variationKey, result);
      } else {
        result = null;
      }
    }
    if (result == null) {
      return false;
    }
    // Remembered so the next call can tell whether the paint's typeface was replaced by other
    // code.
    this.typeface = result;
    this.callback.accept(result);
    // Stores the caller's string, not the weight-adjusted one.
    variationSettings = fontVariationSettings;
    return true;
  }
}
