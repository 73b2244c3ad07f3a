/*
 * A one-argument function whose byte mode decides how the argument is cast and how the stored
 * action's result is used. Alpha modes push the action's number into a LayerScope, other modes
 * just run the action, and modes 5, 7, 9 and 10 return a result instead of Unit.
 */
package unnamed;

import dev.hotwire.core.turbo.webview.HotwireWebView;

import kotlin.Unit;

public final class SwitchMapper implements Mapper {
    public final byte mode;
    public final Action action;

    public SwitchMapper(Action action, byte b) {
        this.mode = b;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each cast throws ClassCastException when the argument has a different type than the mode
        // expects, even in modes that then ignore it.
        switch (this.mode) {
            case 0:
                ((LayerScope) obj).setAlpha(((Number) this.action.invoke()).floatValue());
                break;
            case 1:
                ((StateChange) obj).getClass();
                this.action.invoke();
                break;
            case 2:
                InputChange inputChange = (InputChange) obj;
                this.action.invoke();
                break;
            case 3:
                LayerScope layerScope = (LayerScope) obj;
                layerScope.getClass();
                // Mode 3 scales the action's value by 0.6, so a value of 1.0 gives an alpha of
                // 0.6.
                layerScope.setAlpha(((Number) this.action.invoke()).floatValue() * 0.6f);
                break;
            case 4:
                LayerScope layerScope2 = (LayerScope) obj;
                layerScope2.getClass();
                layerScope2.setAlpha(((Number) this.action.invoke()).floatValue());
                // Clipping is on for any alpha not exactly 1.0, so 0.99 clips and 1.0 does not.
                layerScope2.setClip(!(layerScope2.alpha == 1.0f));
                break;
            case 5:
                // Passes the action and the string argument to HotwireWebView.a and returns its
                // result.
                return HotwireWebView.a(this.action, (String) obj);
            case 6:
                Throwable throwable = (Throwable) obj;
                this.action.invoke();
                break;
            case 7:
                ((TargetNode) obj).getClass();
                return this.action.invoke();
            case 8:
                Offset offset = (Offset) obj;
                this.action.invoke();
                break;
            case 9:
                obj.getClass();
                return this.action.invoke();
            case 10:
                DensityScope densityScope = (DensityScope) obj;
                // The cast to Offset throws unless the action returns an Offset or null.
                return (Offset) this.action.invoke();
            default:
                ((ResultEvent) obj).getClass();
                this.action.invoke();
                break;
        }
        // Modes that fall through the switch return Unit, and the action's own result is
        // discarded.
        return Unit.INSTANCE;
    }
}
