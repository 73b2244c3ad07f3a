/*
 * Sizes a TextureView to a fixed width:height ratio. setAspectRatio stores the ratio and requests
 * a layout, and onMeasure then shortens whichever side is too long so the view fits inside the
 * space it is offered at that ratio. Until both ratio values are nonzero, it simply measures to
 * the offered size.
 */
package com.evberio.bc3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public final class AutoFitTextureView extends TextureView {

    private int ratioWidth;
    private int ratioHeight;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }


    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Sets the width:height ratio to measure to and asks for a new layout.
    public void setAspectRatio(int width, int height) {
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
    }

    // Keeps the measured size at the ratioWidth:ratioHeight aspect ratio when both are set.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int aspectWidth;
        if (this.ratioWidth == 0 || this.ratioHeight == 0) {
            this.setMeasuredDimension(width, height);
        } else {
            aspectWidth = this.ratioWidth;
            int aspectHeight = this.ratioHeight;
            // Example: offered 1080x1920 with ratio 3:4 gives 1920*3/4 = 1440. Since 1080 < 1440,
            // height becomes 4*1080/3 = 1440 and the view measures 1080x1440.
            if (width < height * aspectWidth / aspectHeight) {
                this.setMeasuredDimension(width, aspectHeight * width / aspectWidth);
            } else {
                this.setMeasuredDimension(aspectWidth * height / aspectHeight, height);
            }
        }

    }

}
