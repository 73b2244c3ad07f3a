/*
 * Builds a table from each ContentRole ordinal to a fixed case number from 1 to 7, so a switch can
 * use those numbers whatever order the enum constants have at runtime.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ContentRoleOrdinalMap {
    public static final int[] $SwitchMap$unnamed$ContentRole;

    static {
        // Sized by the runtime constant count; slots left unassigned stay 0.
        int[] ordinals = new int[ContentRole.values().length];

        try {
            // Catching NoSuchFieldError lets a constant absent at runtime leave its slot 0 without
            // stopping the remaining entries.
            ordinals[ContentRole.Paragraph.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[ContentRole.Span.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[ContentRole.VerbatimTts.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[ContentRole.Url.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[ContentRole.Link.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[ContentRole.Clickable.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[ContentRole.String.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ContentRole = ordinals;
    }
}
