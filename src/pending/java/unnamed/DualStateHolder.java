/*
 * StateHolderBase with two separate StateCell instances created for each holder.
 */
package unnamed;

public final class DualStateHolder extends StateHolderBase {
    public final StateCell leftState = new StateCell();
    public final StateCell rightState = new StateCell();
}
