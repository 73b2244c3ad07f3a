/*
 * Adapts a wrapped BinaryFunction according to the kind byte. Kind 0 and the default kind run it
 * under Compose's skip logic; kind 1 calls it to get a list for a SaveableStateRegistry and checks
 * the items before returning a copy. Only the default branch checks the function for null.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SaveableStateFunction implements BinaryFunction {
    public final byte kind;
    public final BinaryFunction function;

    public SaveableStateFunction(BinaryFunction function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int intValue;
        boolean changed;
        BinaryFunction function = this.function;
        switch (this.kind) {
            case 0: {
                    intValue = ((Integer) arg2).intValue();
                    // The two low bits of arg2 decide changed: the value 2 (binary 10) gives
                    // false, while 0, 1 or 3 give true. Bit 0 is passed separately to
                    // shouldExecute.
                    if((intValue & 3) != 2){
                        changed = true;
                    }else {
                        changed = false;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) arg1);
                    if (composerImpl.shouldExecute(intValue & 1, changed)) {
                        function.invoke(composerImpl, 0);
                    } else {
                        // When shouldExecute returns false, the composer skips the rest of the
                        // current group instead of calling function.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
            case 1: {
                    SaveableStateRegistry registry = (SaveableStateRegistry) arg1;
                    // The function's result must be a List; null items are not checked, and
                    // non-null items are checked only when the registry has a resolver.
                    List list = (List<Object>) function.invoke(registry, arg2);
                    int i = 0;
                    for(int size = list.size();i < size;){
                        Object item = list.get(i);
                        if (item != null) {
                            ValueResolver2 resolver = registry.resolver;
                            if (resolver != null) {
                                if (!resolver.matches(item)) {
                                    // The message names the first index whose item the resolver
                                    // rejects; index 2, for example, gives "item at index 2 can't
                                    // be saved: " followed by the item.
                                    throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                                }
                            }

                        }
                        ++i;
                    }
                    // An empty list yields null; otherwise a new ArrayList copy is returned, so
                    // later changes to the function's list do not affect it.
                    return !list.isEmpty() ? new ArrayList<Object>(list) : null;
            }
            default: {
                    intValue = ((Integer) arg2).intValue();
                    if((intValue & 3) != 2){
                        changed = true;
                    }else {
                        changed = false;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) arg1);
                    if (composerImpl.shouldExecute(intValue & 1, changed)) {
                        if (function == null) {

                            // The null and non-null cases use two different group keys, so Compose
                            // tracks the two branches as separate groups, each closed by end
                            // below.
                            composerImpl.startReplaceGroup(551177563);
                        } else {
                            composerImpl.startReplaceGroup(710516582);
                            function.invoke(composerImpl, 0);
                        }
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
        }
    }
}
