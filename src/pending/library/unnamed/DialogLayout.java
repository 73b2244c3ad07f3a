/*
 * Compose host view for a dialog window. It composes whatever lambda its content state holds,
 * centers its one child inside its padding, and sizes the window around that child. During
 * measurement, a wrap-content window is grown to fill the screen when the child outgrows the
 * offered height. Inset handling consumes the empty space around the child. The ignoreInsets and
 * matchWidth flags steer both measurement and inset handling.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.WeakHashMap;

public final class DialogLayout extends AbstractComposeView implements WindowInsetsListener {
    public final LazyHolder content;
    public boolean hasPendingComposition;
    public boolean ignoreInsets;
    public boolean matchWidth;
    public boolean shouldCreateComposition;
    public final Window window;

    public DialogLayout(Context context, Window window) {
        super(context, null, 6, 0);
        this.window = window;
        // Content starts as DefaultContents.initialContent. Because it lives in a state, replacing
        // it makes the composition that reads it in a() recompose.
        this.content = ViewHelpers2.createState(DefaultContents.initialContent);
        WeakHashMap viewTags = ViewTagHolder.tags;
        // The view registers itself as its own insets listener and adds a ContentInsetsCallback
        // for inset animations.
        InsetsListeners.set(this, this);
        InsetsAnimationCallbacks.set(this, new ContentInsetsCallback(this));
    }

    @Override
    public void a(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1735448596);
        // Marks the view as changed (4) or unchanged (2) by instance before deciding whether to
        // run the content.
        int dirty = (composerImpl.changedInstance(this) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BinaryFunction content = (BinaryFunction) this.content.getValue();
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerUtils3 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // A restart lambda of kind 16, holding this view and the original changed bits, lets
            // the composer rerun this group by itself.
            scope.block = new LambdaDispatcher3(this, changed, (byte) 16);
        }
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public void g(int left, int top, int right, int bottom, boolean changed) {
        View child = this.getChildAt(0);
        if (child == null) {
            return;
        }
        int paddingLeft = this.getPaddingLeft();
        int horizontalPadding = this.getPaddingRight() + paddingLeft;
        int paddingTop = this.getPaddingTop();
        int childWidth = child.getMeasuredWidth();
        int paddingBottom = this.getPaddingBottom();
        int childHeight = child.getMeasuredHeight();
        int startPadding = this.getPaddingLeft();
        // Splits the leftover space evenly on both sides. With a width of 1000, 40 of horizontal
        // padding (20 each side) and a 600-wide child, offsetX is 180 and the child spans 200 to
        // 800.
        int offsetX = ((right - left) - childWidth - horizontalPadding) / 2;
        int topPadding = this.getPaddingTop();
        int offsetY = ((bottom - top) - childHeight - (paddingTop + paddingBottom)) / 2;
        child.layout(startPadding + offsetX, topPadding + offsetY, offsetX + startPadding + childWidth, offsetY + topPadding + childHeight);
    }

    @Override
    public void h(int widthMeasureSpec, int heightMeasureSpec) {
        View child = this.getChildAt(0);
        if (child == null) {
            super.h(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        // A wrap-content dialog may be offered more height than the incoming limit.
        int availableHeight = height;
        // Applies only when the height mode is AT_MOST, matchWidth is off and the window height is
        // WRAP_CONTENT (-2).
        if (heightMode == 0x80000000 && !this.matchWidth && window.getAttributes().height == -2) {
            if (!this.ignoreInsets) {
                // One extra pixel lets an oversized child measure taller than height, which is
                // what the check after setMeasuredDimension needs in order to notice it.
                availableHeight = height + 1;
            } else {
                // With insets ignored, the height comes from the window bounds helpers below API
                // 32; from API 32 on, the incoming height is kept.
                if (Build.VERSION.SDK_INT < 30) {
                    availableHeight = PreApi30WindowBounds.INSTANCE.heightOf(window);
                } else if (Build.VERSION.SDK_INT < 32) {
                    availableHeight = Api30WindowBounds.INSTANCE.heightOf(window);
                }
            }
        }
        int paddingLeft = this.getPaddingLeft();
        int horizontalPadding = this.getPaddingRight() + paddingLeft;
        int paddingTop = this.getPaddingTop();
        int verticalPadding = this.getPaddingBottom() + paddingTop;
        // Padding is subtracted and the result clamped at zero, so padding larger than the space
        // never gives a negative limit.
        int childMaxWidth = width - horizontalPadding;
        if (childMaxWidth < 0) {
            childMaxWidth = 0;
        }
        int childMaxHeight = availableHeight - verticalPadding;
        if (childMaxHeight < 0) {
            childMaxHeight = 0;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Bounded modes become AT_MOST with the padded limit, while UNSPECIFIED specs reach the
        // child unchanged.
        if (widthMode != 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childMaxWidth, 0x80000000);
        }
        if (heightMode != 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childMaxHeight, 0x80000000);
        }
        child.measure(widthMeasureSpec, heightMeasureSpec);
        // AT_MOST caps the view at the offered width, EXACTLY keeps that width, and UNSPECIFIED
        // takes the child's width plus padding. Height follows the same rule using the original
        // height, not the one with the extra pixel.
        if (widthMode == 0x80000000) {
            width = Math.min(width, child.getMeasuredWidth() + horizontalPadding);
        } else if (widthMode != 0x40000000) {
            width = child.getMeasuredWidth() + horizontalPadding;
        }
        int measuredHeight = height;
        if (heightMode == 0x80000000) {
            measuredHeight = Math.min(height, child.getMeasuredHeight() + verticalPadding);
        } else if (heightMode != 0x40000000) {
            measuredHeight = child.getMeasuredHeight() + verticalPadding;
        }
        this.setMeasuredDimension(width, measuredHeight);
        // For example, take height 800, no padding and a child wanting 1000. The limit of 801
        // gives a child of 801, and 801 > 800, so the window gets the flag and, when matchWidth is
        // off, is set to fill in both directions.
        if (!this.ignoreInsets && child.getMeasuredHeight() + verticalPadding > height && window.getAttributes().height == -2) {
            window.addFlags(0x80000000);
            if (!this.matchWidth) {
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        if (!this.ignoreInsets) {
            View child = this.getChildAt(0);
            if (child == null) {
                return insets;
            }
            // The gaps between the child and this view's edges are clamped at zero, so an
            // overhanging child adds no negative insets.
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, this.getWidth() - child.getRight());
            int bottom = Math.max(0, this.getHeight() - child.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                // For example, a child 100 from the top and bottom and flush at the sides removes
                // 0, 100, 0 and 100 from the insets passed on.
                return insets.impl.inset(left, top, right, bottom);
            }
        }
        // When ignoreInsets is set, or when there are no gaps, the insets pass through unchanged.
        return insets;
    }
}
