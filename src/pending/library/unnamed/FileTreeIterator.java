/*
 * Keeps state for walking one directory level across calls to a(): rootVisited, the cached listing
 * and the next index. Only direct children are returned, nothing deeper.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends g83 {
   public boolean rootVisited;
   public File[] children;
   public int childIndex;

   public FileTreeIterator(File file) {
      super(file);
   }

   // Returns the root first, then each of its children, then null
   @Override
   public final File a() {
      boolean rootVisited = this.rootVisited;
      File root = this.a;
      if (!rootVisited) {
         this.rootVisited = true;
         return root;
      } else {
         File[] children = this.children;
         // Once the cached listing is used up, every later call returns null.
         if (children != null && this.childIndex >= children.length) {
            return null;
         } else {
            if (children == null) {
               children = root.listFiles();
               this.children = children;
               // listFiles gives null when root is not a readable directory; that or an empty
               // listing ends the walk.
               if (children == null || children.length == 0) {
                  return null;
               }
            }

            children.getClass();
            return children[this.childIndex++];
         }
      }
   }
}
