/*
 * Acts as a two-argument callback: its kind byte picks one of two bodies, and each body takes a
 * composer and an int flags value and returns Unit. Each body passes values derived from flags to
 * the composer's N and calls Q instead when N returns false. Kind 0 passes the item's text to
 * uy6.h. Every other kind takes the "Rounded.Check" vector, building it on the first call and
 * caching it in p52.h, and passes it to ix0.i with a value chosen from item.checked.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class CheckIconContent implements om3 {
    /**
     * 0 selects the text body, and any other value selects the icon body.
     */
    public final byte kind;
    public final CheckableItem item;

    public CheckIconContent(CheckableItem item, byte kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                jm1 composer = (jm1) obj;
                int flags = (Integer) obj2;
                // changed is false only when the low two bits of flags are exactly 2. For example,
                // flags 2 gives false and flags 3 gives true. skipBit keeps only bit 0.
                boolean changed = (flags & 3) != 2;
                int skipBit = flags & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(skipBit, changed)) {
                    ys7 text = this.item.text;
                    composerImpl.j(ec9.c);
                    uy6.h(text, hs3.C0(a06.a, 0.0f, 0.0f, 24.0f, 0.0f, 11), null, null, 0, 0, 0, 0, null, composerImpl, 0, 508);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                jm1 composer = (jm1) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int skipBit = flags & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(skipBit, changed)) {
                    CheckableItem checkableItem = this.item;
                    u74 imageVector = p52.h;
                    // The vector is built when p52.h is null and is then stored there, so later
                    // calls reuse the same instance without rebuilding the path.
                    if (imageVector == null) {
                        // The 24.0f values set both the size and the viewport of the vector, and
                        // the path coordinates below lie within that 0 to 24 range.
                        t74 builder = new t74("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        List list = u5a.a;
                        eq8 fill = new eq8(zf1.b);
                        ow0 pathBuilder = new ow0((byte) 6);
                        pathBuilder.q(9.0f, 16.17f);
                        pathBuilder.o(5.53f, 12.7f);
                        pathBuilder.i(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.i(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.p(4.18f, 4.18f);
                        pathBuilder.i(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.o(20.29f, 7.71f);
                        pathBuilder.i(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.i(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.o(9.0f, 16.17f);
                        pathBuilder.g();
                        t74.a(builder, pathBuilder.b, fill);
                        u74 built = builder.b();
                        p52.h = built;
                        imageVector = built;
                    }
                    zk1 icon = new zk1(imageVector);
                    composerImpl.j(ec9.c);
                    // item.checked becomes 1.0f when true and 0.0f when false. In the shown code,
                    // this is the only place where the checked state affects what is passed on.
                    ix0.i(icon, null, bi.j(hs3.C0(a06.a, 4.0f, 0.0f, 0.0f, 0.0f, 14), checkableItem.checked ? 1.0f : 0.0f), null, composerImpl, 48, 248);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
