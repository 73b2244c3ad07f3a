/*
 * Hands out input connections for a view's input method. createInputConnection fills the
 * EditorInfo from the current text, selection and ImeSettings, and lets DataSource add its
 * settings only when it reports ready. It then builds an InputConnectionImpl from the current
 * textState, the autoCorrect flag and the three callbacks, and records a weak reference to it.
 * Fields such as textState, imeSettings and the callbacks can be reassigned, but each connection
 * keeps the values it was given when it was created.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class EditorInputHost implements ConnectionFactory {
    public EditorListener editorListener;
    public SelectionCallback selectionCallback;
    public CompositionCallback compositionCallback;
    public Rect bounds;
    public final View view;
    public final ViewDelegate inputMethodHost;
    public final LazyValue lazyHelper;
    public final InputStateTracker inputStateTracker;
    public Mapper onCommand;
    public Mapper onAction;
    public ScreenContext textState;
    public ImeSettings imeSettings;
    // Weak references to every input connection handed out
    public final ArrayList connections;

    public EditorInputHost(View view, TextHelper textHelper, ViewDelegate inputMethodHost) {
        this.view = view;
        this.inputMethodHost = inputMethodHost;
        this.onCommand = new DispatchLambda5((byte) 10);
        this.onAction = new DispatchLambda5((byte) 11);
        // Starts with empty text and the ZERO marker, so a connection created before any update
        // sees an empty editor.
        this.textState = new ScreenContext("", 4, Marker.ZERO);
        this.imeSettings = ImeSettings.DEFAULT;
        // Holding weak references means this list does not keep connections alive, but it gains
        // one entry per createInputConnection call.
        this.connections = new ArrayList();
        this.lazyHelper = LazyFactory.create(ThreadSafetyMode.NONE, new SwitchedInvocable(this, (byte) 18));
        this.inputStateTracker = new InputStateTracker(textHelper, inputMethodHost);
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        // Fills editorInfo before the connection exists, so the connection starts from the same
        // text and selection that were reported.
        AppHelpers.applyEditorInfo(editorInfo, this.textState.annotated.text, this.textState.selection, this.imeSettings);
        InputSettings inputSettings = InputSettingsHolder.settings;
        if (DataSource.isReady()) {
            DataSource.get().applyTo(editorInfo);
        }
        ScreenContext screenContext = this.textState;
        boolean z = this.imeSettings.autoCorrect;
        ServiceDelegate serviceDelegate = new ServiceDelegate(this, (byte) 7);
        // Passes the callback references as they are now, so later reassigning editorListener or
        // the other callbacks does not change connections already handed out.
        InputConnectionImpl inputConnectionImpl = new InputConnectionImpl(screenContext, serviceDelegate, z, this.editorListener, this.selectionCallback, this.compositionCallback);
        this.connections.add(new WeakReference(inputConnectionImpl));
        return inputConnectionImpl;
    }
}
