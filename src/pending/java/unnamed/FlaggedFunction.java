/*
 * A single mapper whose kind byte selects one of three unrelated behaviours, each casting target
 * and value to its own types. Case 0 and the default case update state when flag is set and return
 * Unit, while case 2 returns a Boolean.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;

public final class FlaggedFunction implements Mapper {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public FlaggedFunction(boolean flag, Object target, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Stores the same three fields as the other constructor, with target and flag in swapped
     * parameter order.
     */
    public FlaggedFunction(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                ValueHolder holder = (ValueHolder) obj;
                ChangeEvent event = (ChangeEvent) value;
                event.getClass();
                if (!event.active && flag) {
                    holder.setValue(null);
                }
                return unit;
            }
            case 2: {
                AppView appView = (AppView) obj;
                Item item = (Item) value;
                // Yields TRUE for a SpecialItem, for any item when flag is set on SDK 30 or lower,
                // or for a LegacyItem unless appView is a DirectSource on SDK 31+. For example,
                // flag false, SDK 33 and a plain item give FALSE.
                return !(item instanceof SpecialItem) && (!flag || Build.VERSION.SDK_INT > 30)
                        && (!(item instanceof LegacyItem) || appView instanceof DirectSource && Build.VERSION.SDK_INT >= 31)
                        ? Boolean.FALSE : Boolean.TRUE;
            }
            default: {
                ContentTheme theme = (ContentTheme) obj;
                TextLayoutInfo layoutResult = (TextLayoutInfo) value;
                layoutResult.getClass();
                if (flag) {
                    theme.state.setValue(layoutResult);
                }
                return unit;
            }
        }
    }
}
