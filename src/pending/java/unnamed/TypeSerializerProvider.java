/*
 * Returns one object per call to invoke, chosen by the byte kind fixed when the action is built.
 * The switch maps each kind to a kotlinx.serialization serializer (plain, enum or list-wrapped), a
 * state from ViewHelpers2.stateOf, a newly built holder or flow, a shared constant, or a
 * SessionViewModel or AvatarLoader factory result. Nothing is kept between calls except kind, so
 * the result depends only on it. Kinds that use new build a fresh object on every call.
 */
package unnamed;

import com.evberio.shared.library.origin.models.DockTool;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import androidx.glance.session.SessionWorker;

import dev.hotwire.navigation.session.SessionViewModel;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlin.Unit;

/**
 * kind selects what invoke returns; kinds 0, 12, 16 and 20 return null and 19 and 27 return Unit.
 */
public final class TypeSerializerProvider implements Action {
    /**
     * Read only by invoke. Values 0 to 28 have their own cases.
     */
    public final byte kind;

    /**
     * The worker argument is ignored; this constructor always selects kind 23.
     */
    public TypeSerializerProvider(SessionWorker worker) {
        this.kind = 23;
    }

    /**
     * Any byte is accepted without a range check. An unknown kind yields the string-list
     * serializer instead of failing.
     */
    public TypeSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The switch widens kind to int. For example, (byte) -1 or (byte) 100 matches no case and
        // takes the default branch.
        switch (kind) {
            case 0: {
                return null;
            }
            case 1: {
                return Audience.Companion.serializer();
            }
            case 2: {
                return LinkCompanion.Companion.serializer();
            }
            case 3: {
                // Kinds 3, 4, 5, 13, 18, 28 and the default wrap an element serializer in a new
                // ArrayListSerializer, giving a serializer for a list of that element type.
                return new ArrayListSerializer(DockTool.Companion.serializer());
            }
            case 4: {
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            }

            case 5: {
                return new ArrayListSerializer(ProjectSerializer3.INSTANCE);
            }
            case 6: {
                // Serialized names pair with Audience.values() by position; both arrays must have
                // one entry per constant.
                return AbstractList.enumSerializer("com.evberio.shared.library.origin.models.ProjectPurpose", Audience.values(), new String[]{"topic", "team", "company_hq", "guide"}, new Annotation[][]{null, null, null, null});
            }
            case 7: {
                // Seven names for LinkCompanion.values(); reordering either side changes which
                // constant each name decodes to.
                return AbstractList.enumSerializer("com.evberio.shared.library.origin.models.ProjectStatus", LinkCompanion.values(), new String[]{"active", "drafted", "archived", "trashed", "playgrounded", "deleted", "importing"}, new Annotation[][]{null, null, null, null, null, null, null});
            }
            case 8: {
                // Kinds 8 and 9 return the same serializers as kinds 1 and 2.
                return Audience.Companion.serializer();
            }
            case 9: {
                return LinkCompanion.Companion.serializer();
            }
            case 10: {
                // Each call creates a new state; kinds 24 and 25 likewise return separate false
                // states.
                return ViewHelpers2.stateOf("");
            }
            case 11: {
                // Builds a new DpSerializer around a new Settings on each call, starting from 0.0F
                // with CommonUtils.floatConverter.
                return new DpSerializer(new Settings(Float.valueOf(0.0F), CommonUtils.floatConverter, null, 12));
            }
            case 12: {
                return null;
            }
            case 13: {
                return new ArrayListSerializer(ProjectSerializer4.INSTANCE);
            }
            case 14: {
                return CommonUtils.defaultInstance;
            }
            case 15: {
                // The map starts empty, so the restorer's Content finds no saved entry for any key
                // and builds each provider from a null map.
                return new SavedStateRestorer(new LinkedHashMap());
            }
            case 16: {
                return null;
            }
            case 17: {
                return new ScrollSignalFlow(0);
            }
            case 18: {
                return new ArrayListSerializer(AttachmentSerializer.INSTANCE);
            }
            case 19: {
                return Unit.INSTANCE;
            }
            case 20: {
                return null;
            }
            case 21: {
                // Kinds 21 and 22 call two different static factories of SessionViewModel.
                return SessionViewModel.e();
            }
            case 22: {
                return SessionViewModel.c();
            }
            case 23: {
                // This is the kind the SessionWorker constructor selects. The worker is not passed
                // on to AvatarLoader.create.
                return AvatarLoader.create();
            }
            case 24: {
                return ViewHelpers2.stateOf(false);
            }
            case 25: {
                return ViewHelpers2.stateOf(false);
            }
            case 26: {
                // Each call returns a new StateHolder. Kinds 15 and 17 likewise construct a fresh
                // object per call.
                return new StateHolder();
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                return new ArrayListSerializer(EntrySerializer.INSTANCE);
            }
            // Every kind above 28 yields a list-of-strings serializer.
            default: {
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
        }
    }
}
