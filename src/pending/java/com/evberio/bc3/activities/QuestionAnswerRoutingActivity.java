/*
 * Fetches a question's answers and then sends the user elsewhere and closes itself, so it has no
 * controllers and no interaction of its own. initLayout calls loadAnswers, which requests answers
 * from the activity's API URL. Each QuestionAnswer the request delivers to AnswerSelectedListener
 * goes to routeAnswer. A blank answer opens the composer with the answer's date attached, and any
 * other answer opens the activity's current URL.
 */
package com.evberio.bc3.activities;

import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.api.ApiClient;
import com.evberio.bc3.api.CircleService;
import com.evberio.bc3.helpers.DeepLinkHelper;
import com.evberio.bc3.models.QuestionAnswer;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.util.ApiRequests;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class QuestionAnswerRoutingActivity extends BaseActivity {

	private final int backgroundColorRes = R.color.white;
	private final int layoutRes = R.layout.activity_answer_entry;
	private int menuRes;
	private int titleRes;
	private boolean backEnabled;

	@Override
	protected int getBackgroundRes() {
		return this.backgroundColorRes;
	}

	@Override
	protected boolean shouldShowTitle() {
		return this.backEnabled;
	}

	@Override
	protected int getLayoutRes() {
		return this.layoutRes;
	}

	@Override
	protected int getMenuRes() {
		return this.menuRes;
	}

	@Override
	protected int getToolbarLayoutId() {
		return this.titleRes;
	}

	@Override
	public Unit initLayout() {
		this.loadAnswers();
		return Unit.INSTANCE;
	}

	@Override
	protected void initViews() {
	}

	protected void loadAnswers() {
		CircleService service = ApiClient.getService$default(null, false, 3, null);
		Url answersUrl = this.getApiUrl();
		// A missing API URL throws NullPointerException here, before any request is made.
		Objects.requireNonNull(answersUrl);

		ApiRequests.fetch$default(service.getAnswers(answersUrl.toString()),
			null, false, null,
			new AnswerSelectedListener(),
			7, null);
	}

	private final void routeAnswer(QuestionAnswer answer) {
		String content = answer.getContent();
		// if text is blank, forward to the composer
		if (content == null || StringsKt.isBlank(content)) {
			Url composerUrl = answer.getComposerUrl();
			Objects.requireNonNull(composerUrl);

			Intent composerIntent = DeepLinkHelper.DeepLinkNavigator.createIntent$default(DeepLinkHelper.navigator, this, composerUrl, null, 4, null);
			Objects.requireNonNull(composerIntent);
			// The answer's groupOn value travels to the composer under the
			// "intentQuestionAnswerDate" key.
			composerIntent.putExtra("intentQuestionAnswerDate", answer.getGroupOn());
			DeepLinkHelper.navigator.startIntent(this, composerIntent);
		} else {
			// else open the current url
			Url currentUrl = this.getCurrentUrl();
			Objects.requireNonNull(currentUrl);
			DeepLinkHelper.navigator.openUrl(this, currentUrl);
		}

		// Runs after either branch so this routing screen leaves the back stack; a null URL or
		// intent throws earlier and never reaches it.
		this.finish();
	}

	/**
	 * Callback passed to ApiRequests.fetch. invoke casts its single argument to QuestionAnswer, so
	 * an argument of any other type throws ClassCastException.
	 */
	private final class AnswerSelectedListener extends Lambda implements Function1 {

		public final void handle(QuestionAnswer it) {
			QuestionAnswerRoutingActivity.this.routeAnswer(it);
		}

		@Override
		public Object invoke(Object answer) {
			handle((QuestionAnswer) answer);

			return Unit.INSTANCE;
		}

		AnswerSelectedListener() {
			super(1);
		}
	}

}
