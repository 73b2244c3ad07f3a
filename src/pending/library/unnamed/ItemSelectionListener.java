/*
 * Callback that receives a chosen AuthSession together with the SelectionScope it was chosen in.
 */
package unnamed;

public interface ItemSelectionListener {

  void onSelect(AuthSession item, SelectionScope selectionScope);
}
