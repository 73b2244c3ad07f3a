/*
 * Replays one chainableContent call with its twelve stored arguments each time invoke runs,
 * passing in the composer received as the first argument. The second argument must be a non-null
 * Integer; otherwise the cast throws before any call is made. The flags value is changed before it
 * is passed on, while count is passed on as stored.
 */
package unnamed;

import kotlin.Unit;

/**
 * Holds every argument of one chainableContent call so it can be invoked again with the same
 * values.
 */
public final class ConfiguredInvoker implements BinaryFunction {
public final Chainable dataSource;
public final Callback onChange;
public final boolean enabled;
public final boolean expanded;
public final Colors leadingContent;
public final Colors trailingContent;
public final long startOffset;
public final long endOffset;
public final long minValue;
public final long maxValue;
public final int flags;
public final int count;

public ConfiguredInvoker(Chainable dataSource, Callback onChange, boolean enabled, boolean expanded, Colors leadingContent, Colors trailingContent, long startOffset, long endOffset, long minValue, long maxValue, int flags, int count) {
    this.dataSource = dataSource;
    this.onChange = onChange;
    this.enabled = enabled;
    this.expanded = expanded;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.flags = flags;
    this.count = count;
}

@Override
public final Object invoke(Object obj, Object obj2) {
    // Any first argument that is not a Composer throws ClassCastException here.
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // The low bit of flags is always set before spreading, whatever flags holds.
    int flagsBits = SearchComposables.spreadBits(this.flags | 1);
    // Unlike flags, count gets no extra bit and no spreading.
    int countBits = this.count;
    // The composer goes between maxValue and the two int values.
    ChainableComposables.chainableContent(this.dataSource, this.onChange, this.enabled, this.expanded, this.leadingContent, this.trailingContent, this.startOffset, this.endOffset, this.minValue, this.maxValue, composer, flagsBits, countBits);
    // The Kotlin unit value is returned, so this can serve as a function with no result.
    return Unit.INSTANCE;
}
}
