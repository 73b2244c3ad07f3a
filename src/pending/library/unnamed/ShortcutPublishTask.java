/*
 * Runnable that works on a ShortcutInfoCompatSaverImpl in one of two ways, chosen by the type
 * byte. Type 0 removes each id in the list from the saver's b and c and cancels any future taken
 * from c. Any other type builds a sanitized copy of each shortcut that has categories, notes where
 * its icon is kept, and stores an entry in b. For file-backed icons it also submits a write and
 * tracks its future in c. When the loop completes, resultFuture is passed to the saver's g.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;
import androidx.sharetarget.ShortcutInfoCompatSaverImpl;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public final class ShortcutPublishTask implements Runnable {

   public final byte type;
   public final ShortcutInfoCompatSaverImpl saver;
   /**
    * For type 0 this list holds String ids; for any other type it holds ShortcutInfoCompat
    * objects.
    */
   public final ArrayList shortcuts;
   public final ResultFuture resultFuture;

   public ShortcutPublishTask(ShortcutInfoCompatSaverImpl saver, ArrayList shortcuts, ResultFuture resultFuture, byte type) {
       this.type = type;
       this.saver = saver;
       this.shortcuts = shortcuts;
       this.resultFuture = resultFuture;
   }

   @Override
   public final void run() {
       byte type = this.type;
       ResultFuture resultFuture = this.resultFuture;

       ArrayList shortcuts = this.shortcuts;

       ShortcutInfoCompatSaverImpl shortcutInfoCompatSaverImpl = this.saver;

       switch (type) {
           case 0:
               Iterator<String> ids = shortcuts.iterator();

               while (ids.hasNext()) {
                   String id = ids.next();
                   shortcutInfoCompatSaverImpl.b.remove(id);
                   // The future removed from c for this id is cancelled without interrupting, so a
                   // write that is already running may finish.
                   ListenableFuture existingIconSaveFuture = (ListenableFuture) shortcutInfoCompatSaverImpl.c.remove(id);
                   if (existingIconSaveFuture != null) {
                       boolean mayInterruptIfRunning = false;
                       existingIconSaveFuture.cancel(mayInterruptIfRunning);
                   }
               }

               shortcutInfoCompatSaverImpl.g(resultFuture);
               return;
           default:
               Iterator<ShortcutInfoCompat> shortcutIterator = shortcuts.iterator();

               while (shortcutIterator.hasNext()) {
                   ShortcutInfoCompat shortcut = shortcutIterator.next();
                   Set categories = shortcut.j;
                   // Shortcuts with null or empty categories are skipped entirely: nothing is
                   // stored and no icon is written.
                   if (categories == null || categories.isEmpty()) {
                       continue;
                   }

                   String resourceName = null;
                   String imagePath = null;
                   IconCompat icon = shortcut.h;
                   if (icon != null) {
                       int iconType = icon.a;
                       // When icon.a is -1, the icon type is read from icon.b, cast to a platform
                       // Icon.
                       if (iconType == -1) {
                           iconType = ((Icon) icon.b).getType();
                       }

                       // Bitmap icons are written to a file, resource icons are kept by name.
                       switch (iconType) {
                           default:
                               break;
                           case 1:
                           case 5:
                               // Types 1 and 5 get a file under the saver's g with a random UUID
                               // name, so each save uses a fresh path.
                               imagePath = new File(shortcutInfoCompatSaverImpl.g, UUID.randomUUID().toString()).getAbsolutePath();
                               break;
                           case 2:
                               // Type 2 keeps the resource name looked up for icon.e(), and no
                               // file is written; other types set neither resourceName nor
                               // imagePath.
                               resourceName = shortcutInfoCompatSaverImpl.a.getResources().getResourceName(icon.e());
                               break;
                       }
                   }

                   // The copy gets new arrays for intents and persons and a new HashSet for
                   // categories; the other fields and extras are shared references.
                   ShortcutInfoCompat sanitized = new ShortcutInfoCompat();
                   sanitized.a = shortcut.a;
                   sanitized.b = shortcut.b;
                   Intent[] intents = shortcut.c;
                   sanitized.c = Arrays.copyOf(intents, intents.length);
                   sanitized.d = shortcut.d;
                   sanitized.e = shortcut.e;
                   sanitized.f = shortcut.f;
                   sanitized.g = shortcut.g;
                   sanitized.h = shortcut.h;
                   sanitized.k = shortcut.k;
                   sanitized.l = shortcut.l;
                   PersonCompat[] persons = shortcut.i;
                   if (persons != null) {
                       PersonCompat[] personsCopy = Arrays.copyOf(persons, persons.length);
                       sanitized.i = personsCopy;
                   }

                   if (shortcut.j != null) {
                       HashSet categoriesCopy = new HashSet(shortcut.j);
                       sanitized.j = categoriesCopy;
                   }

                   PersistableBundle extras = shortcut.m;
                   if (extras != null) {
                       sanitized.m = extras;
                   }

                   // The copy's icon is cleared, so the stored entry holds no icon object and
                   // refers to it only through resourceName or imagePath.
                   sanitized.h = null;
                   // A shortcut with an empty label or no intents calls ThrowHelper and returns,
                   // so later shortcuts are not processed and g is not called.
                   if (TextUtils.isEmpty(sanitized.e)) {
                       ThrowHelper.throwIllegalArgument("Shortcut must have a non-empty label");
                       return;
                   }

                   Intent[] intentList = sanitized.c;
                   if (intentList == null || intentList.length == 0) {
                       ThrowHelper.throwIllegalArgument("Shortcut must have an intent");
                       return;
                   }

                   ShortcutEntry entry = new ShortcutEntry(sanitized, resourceName, imagePath);
                   IconCompat icon2 = shortcut.h;
                   Bitmap bm = null;
                   // A bitmap is taken from the original icon's d() only when a file path was
                   // chosen, that is for types 1 and 5.
                   if (imagePath != null) {
                       bm = icon2.d();
                   }

                   String shortcutId = shortcut.b;
                   // The entry is put into b under the shortcut id before any icon write is
                   // submitted.
                   shortcutInfoCompatSaverImpl.b.put(shortcutId, entry);
                   if (bm != null) {
                       MultiTaskRunnable task = new MultiTaskRunnable(shortcutInfoCompatSaverImpl, bm, imagePath);
                       ResultFuture iconSaveTaskFuture = new ResultFuture();
                       // The write runs inside a task submitted to e and linked to
                       // iconSaveTaskFuture. Putting that future into c returns any earlier one
                       // for the id, which is then cancelled without interrupting.
                       shortcutInfoCompatSaverImpl.e.submit(new MultiTaskRunnable(iconSaveTaskFuture, task, false, (byte) 17));
                       ListenableFuture previousFuture = (ListenableFuture) shortcutInfoCompatSaverImpl.c.put(shortcutId, iconSaveTaskFuture);
                       if (previousFuture != null) {
                           boolean mayInterruptIfRunning = false;
                           previousFuture.cancel(mayInterruptIfRunning);
                       }

                       // Guava's addListener runs the ShortcutListener on d once
                       // iconSaveTaskFuture completes.
                       iconSaveTaskFuture.addListener(new ShortcutListener(this, shortcutId, iconSaveTaskFuture), shortcutInfoCompatSaverImpl.d);
                   }
               }

               shortcutInfoCompatSaverImpl.g(resultFuture);
               return;
       }

    }

}
