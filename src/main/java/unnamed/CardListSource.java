package unnamed;

import java.util.List;

/**
 * Card list that reports its kind, its items and their count.
 */
public interface CardListSource extends CardListNode {
   CardListKind getKind();

   List getItems();

   int getSize();
}
