package unnamed;

import java.util.ArrayList;

public final class ListSupplier2 implements ThunkSupplier {

    public final ArrayList list;
    public final byte kind;

    public ListSupplier2(ArrayList list, byte kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke() {
        return this.list;
    }
}
