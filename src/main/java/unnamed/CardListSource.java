package unnamed;

import java.util.List;

/**
 * Card list that reports its kind, its items and, as getSize, its content's max lines (both
 * implementers return contentMaxLines).
 */
public interface CardListSource extends CardListNode {
   CardListKind getKind();

   List getItems();

   int getSize();
}
