/*
 * Debug screen on the login base layout with one button that opens the login invitations flow for
 * a fixed sample email. initLayout runs setUpViews, which first applies the base help-link wiring
 * and then attaches the debug click handler.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class InvitationDebugScenariosActivity extends LoginBaseActivity {

    @Override
    public Unit initLayout() {
        setUpViews();
        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    protected void setUpViews() {
        super.setUpViews();
        setUpDebugButtons();
    }

    private void setUpDebugButtons() {
        // The layout must contain this button, because the findViewById result is used without a
        // null check.
        Button loginInvitations = getRootView().findViewById(ViewIds.login_invitations);
        // One-argument Lambda whose invoke forwards to click and returns Unit. It is wrapped in an
        // InvitationDebugClickListener before being set on the button.
        final class OpenInvitations extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                LoginInvitationsActivity.launcher.start(InvitationDebugScenariosActivity.this, "newguy@example.com");
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenInvitations() {
                super(1);
            }
        }
        OpenInvitations openInvitations = new OpenInvitations();
        loginInvitations.setOnClickListener(new InvitationDebugClickListener(openInvitations));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Starts the screen with context.startActivity directly, without BaseActivity's shared
         * starter.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, InvitationDebugScenariosActivity.class));
        }
    }

    public static final com.evberio.bc3.activities.InvitationDebugScenariosActivity.Companion companion;

    private final int layoutRes = R.layout.activity_invitation_debug;

    static {
        companion = new InvitationDebugScenariosActivity.Companion((DefaultConstructorMarker) null);
    }
}
