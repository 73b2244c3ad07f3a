package unnamed;

import java.time.LocalDate;
import kotlin.jvm.functions.Function0;

/**
 * The relative-day checks of a LocalDateRep: kind 0 tells whether its date is today, kind 1
 * whether it is yesterday (both by the device's clock and zone, asked on each call).
 */
public final class LocaleFormatter implements Function0 {
    public final LocalDateRep rep;
    public final byte kind;

    public LocaleFormatter(LocalDateRep rep, byte kind) {
        this.rep = rep;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LocalDate today = LocalDate.now();
        switch (this.kind) {
            case 0:
                return this.rep.date.equals(today);
            default:
                return this.rep.date.equals(today.minusDays(1));
        }
    }
}
