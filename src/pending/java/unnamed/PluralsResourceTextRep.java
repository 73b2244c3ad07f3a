package unnamed;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;

public final class PluralsResourceTextRep implements MessageFormatter {
    public final int count;
    public final List formatArgs;
    public final int templateId;

    public PluralsResourceTextRep(int templateId, int count, List formatArgs) {
        // getClass makes a null formatArgs fail at construction.
        formatArgs.getClass();
        this.templateId = templateId;
        this.count = count;
        this.formatArgs = formatArgs;
    }

    @Override
    public final String formatMessage(int i, jm1 composer) {
        do3 composerImpl = (do3) composer;
        // Must stay paired with the p(false) below.
        composerImpl.X(1520370347);
        // Arguments are resolved during composition on every call and spread into the varargs.
        Object[] resolved = SurfaceStyle.resolveFormatArgs(this.formatArgs, composerImpl);
        Object[] args = Arrays.copyOf(resolved, resolved.length);
        Resources resources = (Resources) composerImpl.j(ci.c);
        // count only selects the plural form. To show the number in the text, formatArgs must also
        // contain it.
        String str = resources.getQuantityString(this.templateId, this.count, Arrays.copyOf(args, args.length));
        composerImpl.p(false);
        return str;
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
        // All three fields take part in equality, matching hashCode.
        return this.templateId == pluralsResourceTextRep.templateId && this.count == pluralsResourceTextRep.count && ComposeUtils.equalsNullSafe(this.formatArgs, pluralsResourceTextRep.formatArgs);
    }

    @Override
    public final int hashCode() {
        return this.formatArgs.hashCode() + HashUtils.combine(this.count, Integer.hashCode(this.templateId) * 31, 31);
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
