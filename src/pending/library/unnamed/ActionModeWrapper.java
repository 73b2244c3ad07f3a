/*
 * Action mode whose title, subtitle and custom view live on the owning ActionBarPresenter's
 * context view. Its menu is a MenuBuilder that reports item selections and mode changes back to
 * this wrapper. Menu clicks and invalidate are forwarded to the callback's primary
 * ActionModeCallback. The owner's activeMode marks the current wrapper: finish and invalidate do
 * nothing for any other instance, and finish clears the callback so later menu events are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuCallback {
    public WeakReference customViewRef;
    public final Context context;
    public final MenuBuilder menu;
    public final ActionBarPresenter owner;
    public ViewDelegate callback;

    public ActionModeWrapper(ActionBarPresenter owner, Context context, ViewDelegate callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        MenuBuilder menuBuilder = new MenuBuilder(context).setDefaultShowAsAction(1);
        // Registering this wrapper as the menu callback routes item selections and mode changes to
        // onMenuItemSelected and onMenuModeChange.
        menuBuilder.setCallback(this);
        this.menu = menuBuilder;
    }

    @Override
    public final void finish() {
        ActionBarPresenter owner = this.owner;
        // Only the active mode may finish, so a second call after activeMode was cleared returns
        // here.
        if (owner.activeMode != this) {
            return;
        }
        if (owner.deferredCleanup) {
            // Cleanup is deferred; hand this mode and its callback to the owner
            owner.savedMode = this;
            owner.savedCallback = this.callback;
        } else {
            // Without deferral, the callback's onDestroy runs now, before the callback is cleared.
            this.callback.onDestroy(this);
        }
        // With callback null, onMenuItemSelected returns false and onMenuModeChange does nothing.
        this.callback = null;
        owner.dispatchCleanup(false);

        ActionBarContextView contextView = owner.contextView;
        if (contextView.x == null) {
            contextView.e();
        }

        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);

        // Cleared last, so the cleanup and view updates above still run with this wrapper recorded
        // as the active mode.
        owner.activeMode = null;
    }

    @Override
    public final View getCustomView() {
        // The view is held weakly, so this returns null when none was set or once the view has
        // been collected.
        WeakReference refCustomView = this.customViewRef;
        if (refCustomView != null) {
            return (View) refCustomView.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        Context context = this.context;
        // A new inflater is created on every call.
        return new MenuInflater2(context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        ActionBarPresenter owner = this.owner;
        if (owner.activeMode != this) {
            return;
        }
        MenuBuilder menu = this.menu;
        // Item-change dispatch is paused while the callback prepares the menu. The finally block
        // resumes it even if onPrepareActionMode throws.
        menu.stopDispatchingItemsChanged();
        try {
            ((ActionModeCallback) this.callback.primary).onPrepareActionMode(this, menu);
        } finally {
            menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.K;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        // The view is set on the context view first, and only a weak reference is kept here.
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resource ids are resolved with the owner's context, not with this wrapper's own context.
        Context context = this.owner.context;
        setSubtitle(context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        Context context = this.owner.context;
        setTitle(context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.owner.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // The flag is stored in the inherited field and pushed to the context view.
        // isTitleOptional reads the context view's value rather than this field.
        this.titleOptional = titleOptional;
        this.owner.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ViewDelegate dispatchedCallback = this.callback;
        if (dispatchedCallback != null) {
            // Returns the callback's answer. After finish the callback is null, so the click is
            // reported as unhandled.
            return ((ActionModeCallback) dispatchedCallback.primary).onActionItemClicked(this, item);
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        if (this.callback != null) {
            // On a menu mode change the menu is prepared again through invalidate, and any action
            // menu held by the context view is then dismissed.
            invalidate();
            ActionMenu actionMenu = this.owner.contextView.f;
            if (actionMenu != null) {
                actionMenu.dismiss();
            }
        }
    }
}
