/*
 * Resolves a plural string resource while composing. formatMessage resolves the stored format
 * arguments through TextRepHelpers and reads Resources from the composition's LocalContext.
 * getQuantityString then picks the plural form for count and fills in the arguments. equals,
 * hashCode and toString all cover the same three values: templateId, count and formatArgs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;

public final class PluralsResourceTextRep implements MessageFormatter {
    public final int count;
    public final List formatArgs;
    public final int templateId;

    public PluralsResourceTextRep(int templateId, int count, List formatArgs) {
        // Fails with a NullPointerException on a null formatArgs before any field is assigned.
        formatArgs.getClass();
        this.templateId = templateId;
        this.count = count;
        this.formatArgs = formatArgs;
    }

    @Override
    public final String formatMessage(int id, Composer composer) {
        Composer composerImpl = composer;
        // Must stay paired with the endReplaceGroup below.
        composerImpl.startReplaceGroup(1520370347);
        // The arguments are resolved inside the replace group, so any composer reads they make
        // belong to that group.
        Object[] resolved = TextRepHelpers.resolveFormatArgs(this.formatArgs, composerImpl);
        Object[] args = Arrays.copyOf(resolved, resolved.length);
        Resources resources = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
        // count chooses the quantity category, such as "one" versus "other" in English, and the
        // copied argument array fills the placeholders of the chosen string.
        String text = resources.getQuantityString(this.templateId, this.count, Arrays.copyOf(args, args.length));
        composerImpl.endReplaceGroup();
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluralsResourceTextRep)) {
            return false;
        }
        PluralsResourceTextRep pluralsResourceTextRep = (PluralsResourceTextRep) obj;
        return this.templateId == pluralsResourceTextRep.templateId && this.count == pluralsResourceTextRep.count && Intrinsics.areEqual(this.formatArgs, pluralsResourceTextRep.formatArgs);
    }

    @Override
    public final int hashCode() {
        // Folds count into templateId's hash scaled by 31, then adds the list's hash, so equal
        // instances under equals hash alike.
        return this.formatArgs.hashCode() + StringFormatter.combine(this.count, Integer.hashCode(this.templateId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PluralsResourceTextRep(templateId=");
        sb.append(this.templateId);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", formatArgs=");
        sb.append(this.formatArgs);
        sb.append(")");
        return sb.toString();
    }
}
