/*
 * Stores the arguments of an AvatarLoader.render call and replays them on invoke, spreading the
 * two stored words before each call.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class ContentInvoker implements BinaryFunction {
    public final Mapper mapper;
    public final int count;
    public final boolean enabled;
    public final boolean flag;
    public final byte flags;
    public final int first;
    public final Map extras;
    public final AnnotatedText text;
    public final Chainable modifier;
    public final ShapeSpec style;
    public final int second;

    public ContentInvoker(AnnotatedText text, Chainable modifier, ShapeSpec style, Mapper mapper, int flags, boolean enabled, int count, int flag, Map extras, int first, int second) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.mapper = mapper;
        // Only the low 8 bits of flags are kept.
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.count = count;
        // Any nonzero flag is stored as true; invoke passes it back as 1 or 0.
        this.flag = flag != 0;
        this.extras = extras;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        ((Integer) changed).intValue();
        // first is ORed with 1 before spreading, so its bit 0 is always set.
        int firstBits = SearchComposables.spreadBits(this.first | 1);
        int secondBits = SearchComposables.spreadBits(this.second);
        AvatarLoader.render(this.text, this.modifier, this.style, this.mapper, this.flags, this.enabled, this.count, this.flag ? 1 : 0, this.extras, context, firstBits, secondBits);
        return Unit.INSTANCE;
    }
}
