/*
 * Shared base for the login screens. It fixes the toolbar settings (login toolbar layout,
 * transparent color, title shown, no elevation), marks these screens as not needing an account,
 * and replaces the open and close animations with fades. It adds no controllers, and subclasses
 * supply the layout. setUpViews wires the optional help link, and the orientation callbacks pass
 * that link to y with true, skipping the call when the layout has no help link.
 */
package com.evberio.bc3.activities;

import android.view.View;
import android.widget.TextView;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;
import com.evberio.bc3.helpers.ClipboardHelper;

import d.h.n.y;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class LoginBaseActivity extends BaseActivity {

    @Override
    protected boolean isAccountRequired() {
        return this.accountRequired;
    }

    @Override
    protected boolean shouldShowTitle() {
        return this.showTitle;
    }

    @Override
    protected int getToolbarColorRes() {
        return this.toolbarColorRes;
    }

    @Override
    protected int getToolbarLayoutId() {
        return this.toolbarLayoutRes;
    }

    @Override
    protected boolean hasToolbarElevation() {
        return this.toolbarElevation;
    }

    @Override
    public Unit initLayout() {
        setUpViews();
        return Unit.INSTANCE;
    }

    @Override
    protected void applyCloseTransition() {
        overridePendingTransition(R.anim.activity_close_fade_enter, R.anim.activity_close_fade_exit);
    }

    @Override
    protected void applyOpenTransition() {
        overridePendingTransition(R.anim.activity_open_fade_enter, R.anim.activity_open_fade_exit);
    }

    /**
     * Left empty so plain login screens run with no controllers. Subclasses such as
     * LoginForgotPasswordActivity override it to add one.
     */
    @Override
    protected void initViews() {
    }

    @Override
    protected void onPortrait() {
        TextView helpButton = getRootView().findViewById(ViewIds.login_need_help_action);
        if (helpButton != null) {
            y.b(helpButton, true);
        }
    }

    @Override
    protected void onLandscape() {
        TextView helpButton = getRootView().findViewById(ViewIds.login_need_help_action);
        if (helpButton != null) {
            y.a(helpButton, true);
        }
    }

    /**
     * Subclasses that override this call super first so the help link keeps its handler. When the
     * layout has no help view, nothing is wired.
     */
    protected void setUpViews() {
        TextView helpButton = getRootView().findViewById(ViewIds.login_need_help_action);
        if (helpButton != null) {
            final class NeedHelpClick extends Lambda implements Function1<View, Unit> {
                public final void click(View view) {
                    // Opens the sign-in page through ClipboardHelper.openUrl, with this activity
                    // as the context.
                    ClipboardHelper.openUrl(LoginBaseActivity.this, "https://accounts.example/signin");
                }

                @Override
                public Unit invoke(View view) {
                    click(view);
                    return Unit.INSTANCE;
                }

                NeedHelpClick() {
                    super(1);
                }
            }
            NeedHelpClick needHelpClick = new NeedHelpClick();
            helpButton.setOnClickListener(new LoginBaseClickListener(needHelpClick));
        }
    }

    @Override
    protected int getBackgroundRes() {
        return this.backgroundColorRes;
    }

    @Override
    protected int getMenuRes() {
        return this.menuRes;
    }

    private final int backgroundColorRes = R.color.beige;
    /**
     * Never assigned, so getMenuRes returns 0; toolbarElevation and accountRequired likewise stay
     * false.
     */
    private int menuRes;
    private final int toolbarLayoutRes = R.layout.toolbar_login;
    private final int toolbarColorRes = R.color.transparent;
    private final boolean showTitle = true;
    private boolean toolbarElevation;
    private boolean accountRequired;

}
