/*
 * Password entry screen with a beige background, fade transitions in both directions and a single
 * AuthWebController bound to its view. The launcher URL-encodes the email address, stores it in
 * the intent as a login hint and starts the screen at the root of a cleared task. toolbarColorRes,
 * menuRes and both boolean flags are never assigned, so their getters report 0 and false.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evberio.bc3.R;
import com.evberio.bc3.ui.AuthWebController;

import java.net.URLEncoder;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PasswordActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);
    private int toolbarColorRes;
    private int menuRes;
    private boolean showsBackButton;
    private boolean hasNavigationBack;
    private HashMap viewCache;
    private final int backgroundColorRes;
    private final int layoutRes;

    public PasswordActivity() {
        backgroundColorRes = R.color.beige;
        layoutRes = R.layout.activity_password;
    }

    @Override
    public Unit initSections() {
        // Calls the empty ensureSignedIn hook, then returns Unit.
        ensureSignedIn();
        return Unit.INSTANCE;
    }

    @Override
    protected int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    @Override
    protected int getToolbarColorRes() {
        return toolbarColorRes;
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected int getMenuRes() {
        return menuRes;
    }

    @Override
    protected boolean isDisplayHomeAsUp() {
        return showsBackButton;
    }

    @Override
    protected boolean isLoginRequired() {
        return hasNavigationBack;
    }

    protected void ensureSignedIn() {}

    @Override
    protected void initViews() {
        addController(new AuthWebController(this, getView()));
    }

    @Override
    protected void applyOpenAnimation() {
        // Uses a fade for opening instead of the platform's default window transition.
        // applyCloseAnimation does the same for closing.
        overridePendingTransition(R.anim.activity_open_fade_enter, R.anim.activity_open_fade_exit);
    }

    @Override
    protected void applyCloseAnimation() {
        overridePendingTransition(R.anim.activity_close_fade_enter, R.anim.activity_close_fade_exit);
    }

    @Override
    public View findCachedViewById(int id) {
        // Lazy id-to-view cache. Null lookups are stored and retried on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Launcher {
        private Launcher() {}

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context c, String emailAddress) {
            try {
                String encodedEmail = URLEncoder.encode(emailAddress, "UTF-8");
                Intent intent = new Intent(c, PasswordActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The extra key is a literal, so the reading side must use exactly the same
                // string.
                intent.putExtra("intentLaunchpadEmailLoginHint", encodedEmail);
                c.startActivity(intent);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is erased, so nothing is checked at run time and the original
            // throwable propagates as it is. The RuntimeException return type lets the caller
            // write throw in front of the call.
            throw (T) thrown;
        }
    }
}
