/*
 * A rating bar that asks whether an article answered the user's question and collects a positive
 * or negative rating. Touches on each button go to a Lottie gesture helper, and its callbacks hide
 * the button, animate it back, or open a feedback dialog. bind() must run before any gesture
 * finishes, because the dialog path reads docsOnly and clickHandlers, which bind() sets. reset()
 * cancels running animations and restores visibility and alpha. showThanksFeedback() cross-fades
 * from the buttons to the thanks message, and hideThanksFeedback() fades out the whole view.
 */
package com.melvinia.beacon.internal.presentation.ui.article.rating

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible

import articlerating.ArticleRatingClickHandlers

import bindings.EscalationFeedbackThanksBinding

import callbacks.AnimationEndListener

import com.airbnb.lottie.LottieAnimationView
import com.melvinia.beacon.ui.R

import databinding.ArticleRatingBarBinding

import dialogs.RatingFeedbackDialog

import gestures.LottieRatingGesture

import inflation.layoutInflater

import lookup.findChildView

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ratings.ArticleRating

import strings.StringResolver

import views.animateIn
import views.fadeOut
import views.hide
import views.onClick
import views.show

import kotlin.properties.Delegates

/**
 * Suppressed because init attaches raw touch listeners to the rating buttons.
 */
@SuppressLint("ClickableViewAccessibility")
class ArticleRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Koin injects this resolver, and onFinishInflate uses it to set both texts.
     */
    private val stringResolver: StringResolver by inject()

    /**
     * Property initializers and init blocks run in declaration order, so the binding exists before
     * the init block wires the gestures to it.
     */
    private val binding: ArticleRatingBarBinding = inflateRatingBar()

    /**
     * Reading this before bind() throws IllegalStateException, and showRatingFeedbackDialog reads
     * it.
     */
    private var docsOnly: Boolean by Delegates.notNull()

    /**
     * Each animation timing is read once, on first use, from an integer resource and converted to
     * Long for the animator calls.
     */
    private val thanksFeedbackAnimOutDelay: Long by lazy { resources.getInteger(R.integer.ratingThanksAnimOutDelay).toLong() }
    private val thanksFeedbackAnimOutDuration: Long by lazy { resources.getInteger(R.integer.ratingThanksAnimOutDuration).toLong() }
    private val thanksFeedbackAnimInDelay: Long by lazy { resources.getInteger(R.integer.ratingThanksAnimInDelay).toLong() }
    /**
     * The gesture's multiplier scales this delay; for example, 200 × 0.5 gives a 100 delay.
     */
    private val revertAnimInDelay: Long by lazy { resources.getInteger(R.integer.ratingRevertAnimInDelay).toLong() }

    /**
     * Set by bind(); showRatingFeedbackDialog reads it.
     */
    private lateinit var clickHandlers: ArticleRatingClickHandlers
    private var ratingSubmitted: Boolean = false
    private var selectedRating: ArticleRating? = null

    /**
     * Both animators are kept so that reset() can cancel them while they are still running.
     */
    private var ratingAnimator: ViewPropertyAnimator? = null
    private var feedbackAnimator: ViewPropertyAnimator? = null

    init {
        // Touches on each rating button drive a gesture helper bound to that button's Lottie animation
        val positiveGesture = LottieRatingGesture(binding.positiveLottieRatingAnimation)
        // At gesture start the static button is hidden, and the Lottie animation takes its place.
        positiveGesture.onStart = { binding.btnPositiveRating.hide() }
        positiveGesture.onRevert = { multiplier -> animatePositiveButtonIn(multiplier) }
        // Both gestures end in the same dialog; which rating was chosen is not passed along here.
        positiveGesture.onEnd = { showRatingFeedbackDialog() }
        val negativeGesture = LottieRatingGesture(binding.negativeLottieRatingAnimation)
        negativeGesture.onStart = { binding.btnNegativeRating.hide() }
        negativeGesture.onRevert = { multiplier -> animateNegativeButtonIn(multiplier) }
        negativeGesture.onEnd = { showRatingFeedbackDialog() }
        // The listener returns the gesture's own result, so the gesture decides whether the event
        // is consumed.
        binding.btnPositiveRating.setOnTouchListener { _, event -> positiveGesture.onTouch(event) }
        binding.btnNegativeRating.setOnTouchListener { _, event -> negativeGesture.onTouch(event) }
    }

    private fun inflateRatingBar(): ArticleRatingBarBinding {
        // The layout is inflated without attaching to the parent and then added explicitly, so its
        // root becomes a child of this view.
        val view = layoutInflater().inflate(R.layout.hs_beacon_view_article_rating_bar, this, false)
        addView(view)

        // Every child view of the layout is required
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val animationSpace = findChildView(R.id.animationSpace, view) as Space?
            ?: missing(R.id.animationSpace)
        val btnNegativeRating = findChildView(R.id.btnNegativeRating, view) as ImageView?
            ?: missing(R.id.btnNegativeRating)
        val btnPositiveRating = findChildView(R.id.btnPositiveRating, view) as ImageView?
            ?: missing(R.id.btnPositiveRating)
        val escalationFeedbackThanksView = findChildView(R.id.escalationFeedbackThanks, view)
            ?: missing(R.id.escalationFeedbackThanks)
        // The nested thanks layout is wrapped in its own binding.
        val escalationFeedbackThanks = EscalationFeedbackThanksBinding.bind(escalationFeedbackThanksView)
        val negativeLottieRatingAnimation = findChildView(R.id.negativeLottieRatingAnimation, view) as LottieAnimationView?
            ?: missing(R.id.negativeLottieRatingAnimation)
        val positiveLottieRatingAnimation = findChildView(R.id.positiveLottieRatingAnimation, view) as LottieAnimationView?
            ?: missing(R.id.positiveLottieRatingAnimation)
        val ratingBarText = findChildView(R.id.ratingBarText, view) as TextView?
            ?: missing(R.id.ratingBarText)
        // The guidelines are only checked for presence; they are not kept in the binding.
        findChildView(R.id.rating_guideline_bottom, view) as Guideline?
            ?: missing(R.id.rating_guideline_bottom)
        findChildView(R.id.rating_guideline_end, view) as Guideline?
            ?: missing(R.id.rating_guideline_end)
        findChildView(R.id.rating_guideline_start, view) as Guideline?
            ?: missing(R.id.rating_guideline_start)
        val ratingShadowTop = findChildView(R.id.ratingShadowTop, view)
            ?: missing(R.id.ratingShadowTop)
        val ratingViewContent = findChildView(R.id.ratingViewContent, view) as Group?
            ?: missing(R.id.ratingViewContent)

        // The arguments are positional and must follow the binding constructor's parameter order.
        return ArticleRatingBarBinding(
            animationSpace,
            btnNegativeRating,
            btnPositiveRating,
            escalationFeedbackThanks,
            negativeLottieRatingAnimation,
            positiveLottieRatingAnimation,
            ratingBarText,
            ratingShadowTop,
            ratingViewContent
        )
    }

    private fun animatePositiveButtonIn(multiplier: Float) {
        with(binding.btnPositiveRating) {
            val animDelay = (revertAnimInDelay * multiplier).toLong()
            animateIn(isVisible = false, animDelay = animDelay)
        }
    }

    private fun animateNegativeButtonIn(multiplier: Float) {
        with(binding.btnNegativeRating) {
            val animDelay = (revertAnimInDelay * multiplier).toLong()
            animateIn(isVisible = false, animDelay = animDelay)
        }
    }

    /**
     * This rebinds the view for a new article: it stores the mode and handlers, clears state
     * through reset(), then attaches click handlers alongside the touch gestures.
     */
    fun bind(docsOnly: Boolean, clickHandlers: ArticleRatingClickHandlers) {
        this.docsOnly = docsOnly
        this.clickHandlers = clickHandlers
        this.ratingSubmitted = false
        reset()
        with(binding) {
            btnPositiveRating.onClick { clickHandlers.onPositiveRatingClick() }
            btnNegativeRating.onClick { clickHandlers.onNegativeRatingClick() }
            show()
        }
    }

    /**
     * The whole view fades after the configured delay, and the caller's listener runs when the
     * fade ends.
     */
    fun hideThanksFeedback(animationEnd: AnimationEndListener) {
        fadeOut(delay = thanksFeedbackAnimOutDelay, duration = thanksFeedbackAnimOutDuration, onEnd = animationEnd)
    }

    /**
     * The animators are cancelled before the show calls. Cancelling makes a ViewPropertyAnimator
     * fire onAnimationEnd, and the listener from showThanksFeedback then hides ratingViewContent,
     * so the show calls must come afterwards.
     */
    fun reset() {
        this.selectedRating = null
        with(binding) {
            positiveLottieRatingAnimation.cancelAnimation()
            negativeLottieRatingAnimation.cancelAnimation()

            feedbackAnimator?.cancel()
            ratingAnimator?.cancel()

            ratingViewContent.show()
            btnPositiveRating.show()
            btnNegativeRating.show()

            escalationFeedbackThanks.root.hide()

            // fadeOut and showThanksFeedback can leave these alphas below 1, so all three are
            // restored here.
            this@ArticleRatingView.alpha = 1.0f
            ratingViewContent.alpha = 1.0f
            escalationFeedbackThanks.root.alpha = 1.0f
        }
    }

    fun showThanksFeedback() {
        with(binding) {
            val everythingRoot = escalationFeedbackThanks.root
            val ratingRoot = ratingViewContent

            val delay = thanksFeedbackAnimInDelay
            // The cross-fade length comes from the platform's short animation time, not from this
            // view's resources.
            val duration = everythingRoot.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

            // Show the "Thanks" root view with a delay
            with(everythingRoot) {
                // Alpha is set to 0 before the view becomes visible, so it fades in without a
                // flash.
                alpha = 0.0f
                isVisible = true
                // animate() returns the same animator for a given view each time, so the listener
                // is cleared to drop any one left from an earlier use.
                feedbackAnimator = everythingRoot.animate().alpha(1.0f).setStartDelay(delay).setDuration(duration).setListener(null)
            }

            // Hide the "rating buttons" root view with a delay
            ratingAnimator = ratingRoot.animate().alpha(0.0f).setStartDelay(delay).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The buttons are removed from view only after they are fully transparent.
                    ratingRoot.isVisible = false
                }
            })
        }
    }

    /**
     * In docsOnly mode the gesture ends without any dialog. Otherwise the view hides itself while
     * the dialog is up, and both dismiss and cancel reset and re-show it.
     */
    private fun showRatingFeedbackDialog() {
        if (!docsOnly) {
            val dialog = RatingFeedbackDialog(context)
            val handlers = clickHandlers
            val onDismiss = {
                reset()
                show()
            }
            // The handlers are read once, when the dialog opens.
            val positiveFeedbackClick = handlers.onPositiveFeedback
            val negativeFeedbackClick = handlers.onNegativeFeedback
            dialog.setOnDismissListener { onDismiss() }
            dialog.setOnCancelListener { onDismiss() }
            with(dialog.binding) {
                positiveFeedbackCard.setOnClickListener {
                    // The dialog is dismissed first, which resets and shows the bar, and then the
                    // feedback handler runs.
                    dialog.dismiss()
                    positiveFeedbackClick.onClick()
                }
                negativeFeedbackCard.setOnClickListener {
                    dialog.dismiss()
                    negativeFeedbackClick.onClick()
                }
            }
            dialog.show()
            hide()
        }
    }

    /**
     * onFinishInflate runs only when the view is inflated from XML. Each call to resolve passes a
     * string resource, a label and a literal English fallback.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        with(binding) {
            ratingBarText.text = with(stringResolver) {
                resolve(
                    R.string.hs_beacon_escalation_question_feedback,
                    labels.escalationQuestionFeedback,
                    "Did this answer your question?"
                )
            }
            escalationFeedbackThanks.thanksFeedbackText.text = with(stringResolver) {
                resolve(
                    R.string.hs_beacon_escalation_thanks_feedback,
                    labels.escalationThanksFeedback,
                    "Thanks for the feedback"
                )
            }
        }
    }
}
