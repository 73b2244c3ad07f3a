/*
 * Shows an error message taken from the "intentText" extra and copies the "intentErrorDetail"
 * extra to the clipboard when "get help" is tapped. The screen closes from the button or a back
 * press, and closing opens login first when there is no account with a session. It does not
 * require an account, and it fades in and out with no toolbar or menu.
 */
package com.evberio.bc3.activities;

import android.widget.Button;
import android.widget.TextView;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;
import com.evberio.bc3.helpers.ClipboardHelper;
import com.evberio.bc3.helpers.LoginNavigator;
import com.evberio.bc3.state.AccountRegistry;

import kotlin.Unit;

/**
 * An activity that shows an error message with a close button
 */
public final class ErrorMessageActivity extends BaseActivity {

    @Override
    protected int getBackgroundRes() {
        return R.color.beige;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_error_message;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected void applyOpenTransition() {
        overridePendingTransition(R.anim.activity_open_fade_enter, R.anim.activity_open_fade_exit);
    }

    @Override
    protected void applyCloseTransition() {
        overridePendingTransition(R.anim.activity_close_fade_enter, R.anim.activity_close_fade_exit);
    }

    @Override
    protected boolean isAccountRequired() {
        return false;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected int getToolbarLayoutId() { return 0; }

    @Override
    public Unit initLayout() {
        bindViews();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() { }

    protected void bindViews() {
        // Read the args that were passed to this activity
        String message = getIntent().getStringExtra("intentText");
        // Either extra may be absent, in which case it reads as null.
        String errorDetail = getIntent().getStringExtra("intentErrorDetail");

        TextView textMessage = getRootView().findViewById(ViewIds.message_text);
        // A null message makes setText show empty text.
        textMessage.setText(message);

        // Set up 'get help' for a copyable error detail message.
        getRootView().<TextView>findViewById(ViewIds.text_get_help)
                .setOnClickListener(v -> ClipboardHelper.copy(this, errorDetail));

        // Set up the close button
        getRootView().<Button>findViewById(ViewIds.close_button)
                .setOnClickListener(v -> dismissAndFinish());
    }

    /**
     * True only when both an account and a session exist; an account without a session still
     * counts as having no session.
     */
    private boolean hasSession() {
        AccountRegistry accountRegistry = AccountRegistry.INSTANCE;
        return accountRegistry.getAccount() != null && accountRegistry.getSession() != null;
    }

    @Override
    public void onBackPressed() {
        // Back takes the same route as the close button, so it can also open login.
        dismissAndFinish();
    }

    private void dismissAndFinish() {
        if (!hasSession()) {
            // Without a session, login is opened with argument 0 before this screen finishes.
            LoginNavigator.navigateTo(this, 0);
        }

        finish();
    }
}
