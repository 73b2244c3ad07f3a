/*
 * Abstract base that adds nothing to Spannable, so concrete subclasses supply every method.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {
}
