/*
 * Adapts an androidx Toolbar to the DecorToolbar interface. Title, subtitle, logo, icon,
 * navigation icon, custom view and navigation description are kept in fields and pushed to the
 * toolbar according to the displayOptions bit mask. Bit 1 prefers the logo, 2 shows logo or icon,
 * 4 the navigation icon and description, 8 title and subtitle, and 16 the custom view. The
 * constructor seeds the fields from the toolbar, and also from the ActionBar theme attributes when
 * applyLegacyWorkarounds is true. setDisplayOptions then applies only the bits that changed.
 */
package unnamed;

import androidx.appcompat.R;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDecor implements DecorToolbar {
    public Window.Callback windowCallback;
    public boolean titleSet;
    public ToolbarMenuPresenter menuPresenter;
    public final Toolbar toolbar;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean hasTitle;
    public Drawable navigationIcon;
    public Drawable defaultNavigationIcon;
    public Drawable logo;
    public Drawable icon;
    public View customView;
    public int displayOptions;
    public CharSequence navigationDescription;
    /**
     * 0 means no description resource has been chosen yet.
     */
    public int navigationDescriptionResId = 0;

    public ToolbarDecor(boolean applyLegacyWorkarounds, Toolbar toolbar2) {
        int resId = R.string.abc_action_bar_up_description;
        toolbar = toolbar2;
        title = toolbar2.getTitle();
        subtitle = toolbar2.getSubtitle();
        hasTitle = title != null;
        navigationIcon = toolbar2.getNavigationIcon();
        // The theme attributes must stay open until recycle() below, so every typedArray read
        // happens before it.
        ThemeAttributes themeAttributes = ThemeAttributes.obtainStyledAttributes(toolbar2.getContext(), null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        TypedArray typedArray = themeAttributes.typedArray;
        defaultNavigationIcon = themeAttributes.getDrawable(R.styleable.ActionBar_homeAsUpIndicator);
        if (applyLegacyWorkarounds) {
            CharSequence text = typedArray.getText(R.styleable.ActionBar_title);
            if (!TextUtils.isEmpty(text)) {
                hasTitle = true;
                title = text;
                // displayOptions is still its default 0 at this point, so the toolbar is not
                // touched here. The stored title is applied later when setDisplayOptions turns bit
                // 8 on.
                if ((displayOptions & 8) != 0) {
                    toolbar2.setTitle(text);
                    if (hasTitle) {
                        ViewTagHolder.setTitleTag(toolbar2.getRootView(), text);
                    }
                }
            }
            CharSequence text2 = typedArray.getText(R.styleable.ActionBar_subtitle);
            if (!TextUtils.isEmpty(text2)) {
                subtitle = text2;
                if ((displayOptions & 8) != 0) {
                    toolbar2.setSubtitle(text2);
                }
            }
            Drawable drawable = themeAttributes.getDrawable(R.styleable.ActionBar_logo);
            if (drawable != null) {
                logo = drawable;
                // With displayOptions still 0, updateLogo clears the toolbar logo. The stored logo
                // and icon take effect once the theme mask sets bit 2.
                updateLogo();
            }
            Drawable drawable2 = themeAttributes.getDrawable(R.styleable.ActionBar_icon);
            if (drawable2 != null) {
                icon = drawable2;
                updateLogo();
            }
            // The theme's home-as-up indicator is used only when the toolbar had no navigation
            // icon of its own.
            if (navigationIcon == null && (drawable2 = defaultNavigationIcon) != null) {
                navigationIcon = drawable2;
                if ((displayOptions & 4) != 0) {
                    toolbar2.setNavigationIcon(drawable2);
                } else {
                    toolbar2.setNavigationIcon((Drawable) null);
                }
            }
            // The old mask is 0 here, so every bit set in the theme mask counts as changed and is
            // applied once. For example, a mask of 12 sets bits 4 and 8, which installs the
            // navigation icon and pushes title and subtitle.
            setDisplayOptions(typedArray.getInt(R.styleable.ActionBar_displayOptions, 0));
            int resourceId = typedArray.getResourceId(R.styleable.ActionBar_customNavigationLayout, 0);
            if (resourceId != 0) {
                // Inflated without attaching. The view is added once, either just below if bit 16
                // is already on, or by the following setDisplayOptions call that turns bit 16 on.
                View inflate = LayoutInflater.from(toolbar2.getContext()).inflate(resourceId, toolbar2, false);
                View view = customView;
                if (!(view == null || (displayOptions & 16) == 0)) {
                    toolbar2.removeView(view);
                }
                customView = inflate;
                if (!(inflate == null || (displayOptions & 16) == 0)) {
                    toolbar2.addView(inflate);
                }
                setDisplayOptions(displayOptions | 16);
            }
            int layoutDimension = typedArray.getLayoutDimension(R.styleable.ActionBar_height, 0);
            // Only positive heights are applied. 0 means the attribute is absent, and negative
            // values are the layout-param constants.
            if (layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar2.getLayoutParams();
                layoutParams.height = layoutDimension;
                toolbar2.setLayoutParams(layoutParams);
            }
            int dimensionPixelOffset = typedArray.getDimensionPixelOffset(R.styleable.ActionBar_contentInsetStart, -1);
            int dimensionPixelOffset2 = typedArray.getDimensionPixelOffset(R.styleable.ActionBar_contentInsetEnd, -1);
            // -1 marks an absent inset. If only one inset is given, the other is clamped to 0.
            if (dimensionPixelOffset >= 0 || dimensionPixelOffset2 >= 0) {
                toolbar2.setContentInsetsRelative(Math.max(dimensionPixelOffset, 0), Math.max(dimensionPixelOffset2, 0));
            }
            int resourceId2 = typedArray.getResourceId(R.styleable.ActionBar_titleTextStyle, 0);
            if (resourceId2 != 0) {
                toolbar2.setTitleTextAppearance(toolbar2.getContext(), resourceId2);
            }
            int resourceId3 = typedArray.getResourceId(R.styleable.ActionBar_subtitleTextStyle, 0);
            if (resourceId3 != 0) {
                toolbar2.setSubtitleTextAppearance(toolbar2.getContext(), resourceId3);
            }
            int resourceId4 = typedArray.getResourceId(R.styleable.ActionBar_popupTheme, 0);
            if (resourceId4 != 0) {
                toolbar2.setPopupTheme(resourceId4);
            }
        } else {
            // 11 sets bits 1, 2 and 8. A toolbar that already has a navigation icon gets 15, which
            // adds bit 4, and its icon becomes the default. The mask is only stored here, not
            // pushed to the toolbar.
            int i = 11;
            if (toolbar2.getNavigationIcon() != null) {
                defaultNavigationIcon = toolbar2.getNavigationIcon();
                i = 15;
            }
            displayOptions = i;
        }
        themeAttributes.recycle();
        // Taken whenever the resource id differs from the stored id, which starts at 0. The string
        // is loaded only if the toolbar has no navigation description yet.
        if (resId != navigationDescriptionResId) {
            navigationDescriptionResId = resId;
            if (TextUtils.isEmpty(toolbar2.getNavigationContentDescription())) {
                int i2 = navigationDescriptionResId;
                navigationDescription = i2 != 0 ? toolbar2.getContext().getString(i2) : null;
                updateNavigationDescription();
            }
        }
        // The field ends up holding whatever description the toolbar now reports.
        navigationDescription = toolbar2.getNavigationContentDescription();
        toolbar2.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void setDisplayOptions(int i) {
        View view;
        // XOR leaves only the bits that changed. For example, going from 11 to 15 gives 4, so only
        // the navigation icon and description are updated.
        int i2 = i ^ this.displayOptions;
        // Stored before any update because updateLogo and updateNavigationDescription read the
        // field.
        this.displayOptions = i;
        if (i2 != 0) {
            Toolbar toolbar2 = this.toolbar;
            if ((i2 & 4) != 0) {
                if ((i & 4) != 0) {
                    // The description is refreshed before the icon is set, and only when bit 4 is
                    // being turned on.
                    updateNavigationDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable2 = this.navigationIcon;
                    if (drawable2 == null) {
                        drawable2 = this.defaultNavigationIcon;
                    }
                    toolbar2.setNavigationIcon(drawable2);
                } else {
                    toolbar2.setNavigationIcon((Drawable) null);
                }
            }
            // A change to either logo bit re-picks the drawable.
            if ((i2 & 3) != 0) {
                updateLogo();
            }
            if ((i2 & 8) != 0) {
                if ((i & 8) != 0) {
                    toolbar2.setTitle(this.title);
                    toolbar2.setSubtitle(this.subtitle);
                } else {
                    toolbar2.setTitle((CharSequence) null);
                    toolbar2.setSubtitle((CharSequence) null);
                }
            }
            // Nothing happens without a custom view, even when bit 16 changes.
            if ((i2 & 16) != 0 && (view = this.customView) != null) {
                if ((i & 16) != 0) {
                    toolbar2.addView(view);
                } else {
                    toolbar2.removeView(view);
                }
            }
        }
    }

    /**
     * Acts only while bit 4 is set. An empty stored description falls back to the stored resource
     * id.
     */
    public final void updateNavigationDescription() {
        if ((this.displayOptions & 4) != 0) {
            if (TextUtils.isEmpty(this.navigationDescription)) {
                this.toolbar.setNavigationContentDescription(this.navigationDescriptionResId);
            } else {
                this.toolbar.setNavigationContentDescription(this.navigationDescription);
            }
        }
    }

    /**
     * With bit 2 clear, the logo is removed. With bits 1 and 2 set, the logo is used and falls
     * back to the icon when absent. With only bit 2 set, the icon is used.
     */
    public final void updateLogo() {
        Drawable drawable;
        int i = this.displayOptions;
        if ((i & 2) == 0) {
            drawable = null;
        } else if ((i & 1) != 0) {
            drawable = this.logo;
            if (drawable == null) {
                drawable = this.icon;
            }
        } else {
            drawable = this.icon;
        }
        this.toolbar.setLogo(drawable);
    }
}
