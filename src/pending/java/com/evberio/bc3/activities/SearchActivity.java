/*
 * Hosts the search screen. A static helper launches it with an initial tab id in the intent
 * extras, and a tab controller is bound to the layout. On Lollipop and later, the root view starts
 * invisible and grows from its top-right corner by a circular reveal once the first layout pass
 * gives it a size. finish() plays the same circle shrinking before the activity really finishes.
 * Older devices fall back to the base class transitions.
 */
package com.evberio.bc3.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import com.evberio.bc3.R;
import com.evberio.bc3.files.UrlRoutesKt;
import com.evberio.bc3.helpers.ActivityResolver;
import com.evberio.bc3.ui.SearchTabsController;

public class SearchActivity extends BaseActivityJava {

    /**
     * Root view that finish() runs the hide animation on; it is set only on Lollipop or later, so
     * a null here sends finish() down the plain path.
     */
    View revealView;
    /**
     * The global layout listener fires on every layout pass, so this flag makes the reveal start
     * only once.
     */
    Boolean revealStarted;

    /**
     * Puts the tab id in the intent under the "intentSearchTab" key and starts the activity
     * through launchActivity.
     */
    public static void startWithTab(Context context, Integer initialTabId) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("intentSearchTab", initialTabId);
        launchActivity(context, intent);
    }

    @Override
    protected void initViews(final View view) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close);
        }

        if (ActivityResolver.isLollipopOrLater()) {
            this.revealView = view;
            this.revealStarted = false;
            // Kept hidden until the reveal runs, so the full screen does not appear before the
            // circle grows.
            view.setVisibility(View.INVISIBLE);

            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // Adding a listener to an observer that is no longer alive throws, so the reveal setup
            // stops here.
            if (!viewTreeObserver.isAlive()) {
                return;
            }
            // Start the reveal once, after the view has been laid out and has a size.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!revealStarted) {
                        revealStarted = true;
                        showCircularReveal(view);
                    }
                }
            });
        }
    }

    @Override
    protected void bindViews(View view) {
        addController(new SearchTabsController(this, view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.beige_dark_transparent;
    }

    @Override
    protected int getMenuResource() {
        return 0;
    }

    @Override
    public String getUrl() {
        return UrlRoutesKt.getSearchUrl(this).toString();
    }

    @Override
    protected boolean showsHomeUp() {
        return true;
    }

    @Override
    public void finish() {
        // A non-null revealView means initViews took the reveal path; otherwise the activity
        // finishes at once with the normal close transition.
        if (ActivityResolver.isLollipopOrLater() && revealView != null) {
            Animator animator = createHideAnimator(revealView);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    revealView.setVisibility(View.INVISIBLE);
                    // The real finish and the close transition wait for the shrink to end, so the
                    // animation is seen; calling the superclass finish() here avoids re-entering
                    // this override.
                    SearchActivity.super.finish();
                    animateClose();
                }
            });
            animator.start();
        } else {
            super.finish();
            animateClose();
        }
    }

    @Override
    protected void animateOpen() {
        if (ActivityResolver.isLollipopOrLater()) {
            // On these versions the circular reveal gives the visible effect, paired with the
            // transparent open transitions.
            overridePendingTransition(R.anim.activity_transparent_open_enter,
                    R.anim.activity_transparent_open_exit);
        } else {
            super.animateOpen();
        }
    }

    @Override
    protected void animateClose() {
        if (ActivityResolver.isLollipopOrLater()) {
            overridePendingTransition(R.anim.activity_transparent_close_enter,
                    R.anim.activity_transparent_close_exit);
        } else {
            super.animateClose();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showCircularReveal(View view) {
        // The circle is centred at the top-right corner (x = width, y = 0) and grows from radius 0
        // to the larger side, e.g. 1920 for a 1080x1920 view, over 400 ms.
        int finalRadius = Math.max(view.getWidth(), view.getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(view, view.getWidth(), 0, 0,
                finalRadius);
        animator.setDuration(400);
        // Visibility is switched on only once the animator exists, so the view first appears
        // clipped to the growing circle.
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Animator createHideAnimator(final View view) {
        int finalRadius = Math.max(view.getWidth(), view.getHeight());
        // Reverse of the reveal: same centre, shrinking from the larger side to 0 in 300 ms; the
        // caller starts it and hides the view when it ends.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, view.getWidth(), 0,
                finalRadius, 0);
        animator.setDuration(300);
        return animator;
    }
}
