/*
 * A LinearLayout that inflates a fixed error layout, binds its title, description, image and
 * action button, and fills them from one ErrorType value. Callers build an ErrorType and pass it
 * to setErrorType, which resolves the title, description, drawable and optional action, then
 * writes all of them to the views in one pass. Strings come from a StringResolver injected lazily
 * through Koin, so Koin must be started before setErrorType first reads it. setErrorType returns
 * the view itself so the call can be chained.
 */
package com.melvinia.beacon.internal.presentation.common.widget

import views.hide
import views.setVisible
import views.show
import network.ServerException
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import resources.StringResolver
import com.melvinia.beacon.ui.R
import java.io.IOException
import java.net.SocketTimeoutException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ErrorView @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), KoinComponent {

	/**
	 * Inflated with attachToRoot false, so the root is not yet a child of this layout until init
	 * adds it; bind throws if any of the four views is missing.
	 */
	private val binding =
		ErrorViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.hs_beacon_view_error, this, false))
	private val stringResolver by inject<StringResolver>()

	init {
		addView(binding.view)
	}

	/**
	 * The when in setErrorType is exhaustive over these five cases, so a new subtype needs its own
	 * branch there.
	 */
	sealed class ErrorType {
		data class GeneralError(
			val title: String? = null,
			val description: String,
			val errorAction: ErrorAction? = null
		) : ErrorType()

		object MisconfigurationError : ErrorType()

		data class NoResults(
			val title: String,
			val description: String,
			val errorAction: ErrorAction? = null
		) : ErrorType()

		data class BeaconViewStateError(
			val throwable: Throwable,
			val errorAction: ErrorAction? = null
		) : ErrorType()

		data class ArticleDetailError(
			val description: String,
			val errorAction: ErrorAction? = null
		) : ErrorType()
	}

	/**
	 * Starts from empty strings, the blocks drawable and no action, and each branch overwrites
	 * only what it knows. For example, NoResults("No matches", "Try other words") shows both texts
	 * with the search-empty image.
	 */
	internal fun setErrorType(errorType: ErrorType): ErrorView {
		var title = ""
		var description = ""
		var drawableId = R.drawable.hs_beacon_error_blocks
		var errorAction: ErrorAction? = null
		when (errorType) {
			is ErrorType.GeneralError -> {
				title = errorType.title ?: ""
				description = errorType.description
				errorAction = errorType.errorAction
			}
			is ErrorType.NoResults -> {
				title = errorType.title
				description = errorType.description
				errorAction = errorType.errorAction
				drawableId = R.drawable.hs_beacon_ic_search_empty
			}
			is ErrorType.BeaconViewStateError -> {
				errorAction = errorType.errorAction
				// Order matters: SocketTimeoutException is an IOException, so testing IOException
				// first would hide the timeout text. Any other throwable gets the unknown-error
				// text.
				val errorText = when (errorType.throwable) {
					is SocketTimeoutException -> R.string.hs_beacon_error_timeout
					is IOException -> R.string.hs_beacon_error_network
					is ServerException -> R.string.hs_beacon_error_server
					else -> R.string.hs_beacon_error_unknown
				}
				// Only the description is set here, so the title stays empty and is hidden below.
				description = stringResolver.context.getString(errorText)
			}
			is ErrorType.ArticleDetailError -> {
				errorAction = errorType.errorAction
				description = errorType.description
				drawableId = R.drawable.hs_beacon_ic_article_error
				title = stringResolver.context.getString(R.string.hs_beacon_error_article_error_title)
			}
			ErrorType.MisconfigurationError -> {
				title = stringResolver.context.getString(R.string.hs_beacon_error_config_title)
				description = stringResolver.context.getString(R.string.hs_beacon_error_config)
				drawableId = R.drawable.hs_beacon_ic_config_error
				// A misconfiguration never shows an action button.
				errorAction = null
			}
		}
		with(binding) {
			this.title.text = title
			// BeaconViewStateError and a GeneralError without a title set none; then the title
			// stays empty and the view is hidden.
			this.title.setVisible(title.isNotBlank())

			this.description.text = description
			// Shown even when the description is empty, unlike the title.
			this.description.show()

			image.setImageResource(drawableId)

			if (errorAction != null) {
				// A null or empty buttonText falls back to resolveCustomString with the try-again
				// resource, the custom tryAgain string and a literal default.
				actionButton.text = errorAction.buttonText.takeIf { !it.isNullOrEmpty() }
					?: stringResolver.resolveCustomString(
						R.string.hs_beacon_try_again,
						stringResolver.strings.tryAgain,
						"Try again"
					)
				// Each call replaces the listener, so a reused view runs only the latest action.
				actionButton.setOnClickListener { errorAction.onButtonClick() }
				actionButton.show()
			} else {
				// Hiding is needed because a button shown by an earlier call would otherwise stay
				// visible.
				actionButton.hide()
			}
		}
		return this
	}

	data class ErrorAction(
		val buttonText: String? = null,
		val onButtonClick: () -> Unit
	)

	private class ErrorViewBinding(
		val view: View,
		val actionButton: Button,
		val description: TextView,
		val image: ImageView,
		val title: TextView
	) {
		companion object {
			/**
			 * Looks views up in a fixed order and stops at the first one missing; if errorImage is
			 * absent, id still holds errorImage when control reaches the throw, so the message
			 * names that resource.
			 */
			fun bind(view: View): ErrorViewBinding {
				// id holds the last looked-up view so a missing one can be named in the exception
				var id = R.id.errorActionButton
				val actionButton = view.findViewById<Button>(id)
				if (actionButton != null) {
					id = R.id.errorDescription
					val description = view.findViewById<TextView>(id)
					if (description != null) {
						id = R.id.errorImage
						val image = view.findViewById<ImageView>(id)
						if (image != null) {
							id = R.id.errorTitle
							val title = view.findViewById<TextView>(id)
							if (title != null) {
								return ErrorViewBinding(
									view = view,
									actionButton = actionButton,
									description = description,
									image = image,
									title = title
								)
							}
						}
					}
				}
				throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
			}
		}
	}
}
