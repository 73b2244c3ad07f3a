/*
 * Ignores the ComponentActivity it is given and works on the stored AppCompatActivity. It calls
 * a() on its delegate, then a("androidx:appcompat") on its saved-state registry, then d() on the
 * delegate.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class AppCompatSavedStateHook implements ak6 {

    public final AppCompatActivity activity;

    @Override
    public void a(ComponentActivity componentActivity) {
        AppCompatActivity activity = this.activity;
        ix delegate = activity.getDelegate();
        delegate.a();
        activity.getSavedStateRegistry()
                .a("androidx:appcompat");
        delegate.d();
    }

    public AppCompatSavedStateHook(AppCompatActivity activity) {
        this.activity = activity;
    }

}
