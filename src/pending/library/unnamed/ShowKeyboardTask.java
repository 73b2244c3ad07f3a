/*
 * Holds an EditText weakly; b() posts this task to the view's Handler, and run() then passes the
 * view and 1 to bx2.a. Nothing is posted if the view has been collected or has no handler.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardTask extends gw2 implements Runnable {

    public final WeakReference editTextRef;

    @Override
    public void run() {
        bx2.a((EditText)this.editTextRef.get(), 1);
    }

    @Override
    public void b() {
        EditText editText = (EditText)this.editTextRef.get();
        if (editText != null) {
            Handler handler = editText.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    public ShowKeyboardTask(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

}
