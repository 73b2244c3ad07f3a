/*
 * Shows the passwordless confirmation screen on a beige background, where the login_next button
 * only closes the screen. initLayout calls setUpViews, which finishes the base setup before
 * attaching the handler. The Launcher starts the screen without extras.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.s.d.l;

public final class LoginPasswordlessConfirmationActivity extends LoginBaseActivity {

    /**
     * The single Launcher instance, since its constructor is private; launch is the way to open
     * this screen.
     */
    public static final Launcher launcher = new Launcher();

    private final int backgroundColor = R.color.beige;
    private final int layoutRes = R.layout.activity_login_passwordless_confirmation;

    @Override
    public Unit initLayout() {
        setUpViews();
        return Unit.INSTANCE;
    }

    @Override
    protected int getBackgroundRes() {
        return backgroundColor;
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected void setUpViews() {
        super.setUpViews();

        Button view = getRootView().findViewById(ViewIds.login_next);
        l.d(view, "view.login_next");
        // Bound through invoke, which calls onClick and returns Unit, so the Kotlin Function1
        // object also works as the click listener.
        view.setOnClickListener(new FinishOnClickHandler()::invoke);
    }

    private final class FinishOnClickHandler extends Lambda implements Function1<View, Unit> {
        FinishOnClickHandler() {
            super(1);
        }

        /**
         * Only finishes this screen and starts nothing new, so control goes back to the screen
         * underneath.
         */
        public final void onClick(View it) {
            finish();
        }

        @Override
        public Unit invoke(View it) {
            onClick(it);
            return Unit.INSTANCE;
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launch(Context context) {
            l.e(context, "context");
            Intent intent = new Intent(context, LoginPasswordlessConfirmationActivity.class);
            companion.start(context, intent);
        }
    }
}
