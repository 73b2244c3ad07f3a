/*
 * Adapts menu item clicks in one of two modes chosen by kind. Kind 0 calls a reflected Method on a
 * receiver with the clicked item. Kind 1 converts the item with a MenuItemConverter and hands the
 * result to another listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    /**
     * A single MenuItem parameter type, matching the one argument kind 0 passes to its Method.
     */
    public static final Class[] PARAMETER_TYPES = {MenuItem.class};
    public final byte kind;
    public Object target;   // Method (kind 0) / MenuItemConverter (kind 1)
    public Object delegate; // receiver (kind 0) / delegate listener (kind 1)

    /**
     * Leaves target and delegate null, so a Method and its receiver must be assigned to them
     * before the first click.
     */
    public MenuItemClickAdapter() {
        this.kind = 0;
    }

    public MenuItemClickAdapter(MenuItemConverter converter, MenuItem.OnMenuItemClickListener listener) {
        this.kind = 1;
        this.target = converter;
        this.delegate = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0: {
                Method method = (Method) this.target;
                boolean result;
                try {
                    // A handler returning primitive boolean decides whether the click counts as
                    // handled; any other return type counts as handled.
                    if (method.getReturnType() == Boolean.TYPE) {
                        result = (Boolean) method.invoke(this.delegate, item);
                    } else {
                        method.invoke(this.delegate, item);
                        result = true;
                    }
                    return result;
                } catch (Exception e) {
                    // Reflection failures, including exceptions thrown by the handler, are
                    // rethrown through ThrowHelper.throwRuntime; the false return is reached only
                    // if that call returns.
                    ThrowHelper.throwRuntime(e);
                    return false;
                }
            }
            default: {
                MenuItem.OnMenuItemClickListener listener = (MenuItem.OnMenuItemClickListener) this.delegate;
                MenuItemConverter converter = (MenuItemConverter) this.target;
                return listener.onMenuItemClick(converter.convert(item));
            }
        }
    }
}
