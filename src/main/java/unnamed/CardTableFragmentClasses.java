/*
 * Keeps a fixed list of the Kotlin class references for CardTableFragment and CardColumnFragment,
 * built once when the class is initialized.
 */
package unnamed;

import com.evberio.bc4.feature.cardtable.ui.CardColumnFragment;
import com.evberio.bc4.feature.cardtable.ui.CardTableFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Class references for the card table and card column fragments.
 */
public abstract class CardTableFragmentClasses {
    public static final List<KClass<?>> cardTableFragments;

    static {
        KClass<?>[] classRefs = {Reflection.getOrCreateKotlinClass(CardTableFragment.class), Reflection.getOrCreateKotlinClass(CardColumnFragment.class)};
        // The order is CardTableFragment first, then CardColumnFragment.
        cardTableFragments = CollectionsKt.listOf(classRefs);
    }
}
