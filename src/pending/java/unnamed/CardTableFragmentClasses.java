package unnamed;

import com.evberio.bc4.feature.cardtable.ui.CardColumnFragment;
import com.evberio.bc4.feature.cardtable.ui.CardTableFragment;

/**
 * Class references for the card table and card column fragments.
 */
public abstract class CardTableFragmentClasses {
    public static final ClassRefList cardTableFragments;

    static {
        // The list keeps array order: the card table fragment first, then the card column
        // fragment.
        ClassRefFactory factory = ClassReflection.factory;
        ClassRef[] classRefs = {factory.classRef(CardTableFragment.class), factory.classRef(CardColumnFragment.class)};
        cardTableFragments = new ClassRefList(classRefs);
    }
}
