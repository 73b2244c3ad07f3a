/*
 * Runs one bound library action picked by its kind byte: invoke() switches on kind and casts the
 * bound receiver to the type that case needs. Kind 0 turns on content capture for a View and wraps
 * its session, 21 asks a preview adapter to lay out again, 22 reads a clock, and 28 checks a
 * preferences file's extension.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import java.io.File;

import kotlin.Unit;

/**
 * Library cases of ActionDispatcher, kept out of the build: Compose's content capture and
 * preview adapter, a time source's clock and DataStore's preferences file check, which the served
 * libraries run themselves.
 */
final class ActionDispatcherLibraryCases extends FunctionReference implements Action {
  public final byte kind;

  ActionDispatcherLibraryCases(int arity, Object receiver, Class owner, String name, String signature,
      int flags, byte kind) {
    super(arity, receiver, owner, name, signature, flags);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    Object obj = null;
    Object value;
    // Each kind must come with a receiver of that case's type, or the cast throws
    // ClassCastException.
    switch (kind) {
      case 0: {
        View view = (View) this.receiver;
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
          ContentCaptureHelper.enable(view);
        }
        // Below API 29, or when the view has no session, this case returns null.
        if (i >= 29) {
          ContentCaptureSession session = SessionHelper.getSession(view);
          if (session != null) {
            obj = new StylusFragmentHost(session, view, false, (byte) 24);
          }
        }
        return obj;
      }
      case 21:
        ((ComposeViewAdapter) this.receiver).requestLayout();
        return Unit.INSTANCE;
      case 22:
        return ((TimedSourceProvider) this.receiver).getClock();
      case 28: {
        PreferencesFile preferencesFile = (PreferencesFile) this.receiver;
        preferencesFile.getClass();
        File file = preferencesFile.file;
        // A file named "settings.preferences_pb" passes and the file object itself is returned;
        // any other extension goes to Errors.fail.
        if (FileUtils.getExtension(file).equals("preferences_pb")) {
          obj = preferencesFile;
        } else {
          Errors.fail("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
        }
        return obj;
      }
    }
    // Kinds without a case, such as 1, return null.
    return null;
  }
}
