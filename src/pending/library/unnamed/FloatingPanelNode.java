/*
 * A modifier node holding a panel's elevation, style and colors. The constructor registers a
 * DrawCacheNode as its delegate, with a callback back to this node. The node reports itself
 * neither visible nor opaque, and bindListener binds the renderer colors to the given receiver.
 */
package unnamed;

public final class FloatingPanelNode extends AggregatingModifierNode implements ControlSurface {
  
  public float elevation;
  public PanelStyle style;
  public Colors renderer;
  public PanelAnimator animator;
  
  public final DrawCacheNode lazyState;
  
  public FloatingPanelNode(float elevation, PanelStyle style, Colors renderer) {
    this.elevation = elevation;
    this.style = style;
    this.renderer = renderer;
  
    lazyState = new DrawCacheNode(
      new DrawCacheScope(),
      new CallbackAdapter(this, (byte) 20));
    
    delegate(lazyState);
  }
  
  @Override
  public boolean isVisible() {
    return false;
  }
  
  @Override
  public boolean isOpaque() {
    return false;
  }
  
  @Override
  public void bindListener(PropertyReceiver binder) {
    PropertyBindings.bind(binder, renderer);
  }
}
