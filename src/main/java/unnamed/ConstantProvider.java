/*
 * Produces one value per call, chosen by a kind code fixed at construction: a fresh Compose
 * mutable state, a random UUID (as a string or as an object), or a kotlinx.serialization
 * serializer for the agenda, card-column and unavailable-state models. Nothing is cached here, so
 * each invoke runs its case again: state, UUID, enum, object and list cases build a new object on
 * every call, while cases 7 to 10 and 23 and 26 return whatever the matching companion
 * serializer() gives.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.EnumsKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.lang.annotation.Annotation;
import java.util.UUID;

public final class ConstantProvider implements Function0 {
    /**
     * Selects the case in invoke; any value with no case of its own (1, 14 to 18, 20, 22, anything
     * above 28, or a negative byte) falls to default and gets a list serializer of
     * ApiCardColumnSerializer.
     */
    public final byte kind;

    public ConstantProvider(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.ThunkSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The structural policy compares values with equals, so writing an equal Boolean
                // back does not count as a change to readers of this state.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                // Returns the UUID's text form, while cases 19 and 21 return the UUID object
                // itself.
                return UUID.randomUUID().toString();
            case 3:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                // Serial names pair with EmptyStateType.values() by position, so reordering the
                // enum constants changes which wire name each constant gets; each null entry means
                // that constant carries no annotations.
                return EnumsKt.createMarkedEnumSerializer("empty-type", EmptyStateType.values(), new String[]{"TodayEmpty", "LaterEmpty"}, new Annotation[][]{null, null});
            case 5:
                return EnumsKt.createMarkedEnumSerializer("header-type", AgendaSection.values(), new String[]{"Overdue", "Today", "Later"}, new Annotation[][]{null, null, null});
            case 6:
                // The four names match CardKind.values() in declaration order; the constant count
                // and the name array must stay the same length.
                return EnumsKt.createMarkedEnumSerializer("item-type", CardKind.values(), new String[]{"Event", "Todo", "Step", "Card"}, new Annotation[][]{null, null, null, null});
            case 7:
                return EmptyStateType.Companion.serializer();
            case 8:
                return AgendaSection.Companion.serializer();
            case 9:
                return CardKind.Companion.serializer();
            case 10:
                return SectionKind.Companion.serializer();
            case 11:
                // Encodes the singleton as an empty structure and decodes back to the same
                // AccountUnavailable.INSTANCE.
                return new ObjectSerializer("account-unavailable", AccountUnavailable.INSTANCE, new Annotation[0]);
            case 12:
                return new ArrayListSerializer(AgendaItem.Companion.serializer());
            case 13:
                return new ObjectSerializer("data-unavailable", DataUnavailable.INSTANCE, new Annotation[0]);
            case 19:
                return UUID.randomUUID();
            case 21:
                return UUID.randomUUID();
            case 23:
                return Color3.Companion.serializer();
            case 24:
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 25:
                // Serializes a list of dates with LocalDateCodec applied to each element; case 27
                // builds the same kind of serializer.
                return new ArrayListSerializer(LocalDateCodec.INSTANCE);
            case 26:
                return ColumnType.Companion.serializer();
            case 27:
                return new ArrayListSerializer(LocalDateCodec.INSTANCE);
            case 28:
                // Each ColumnType constant is written as the matching "Kanban::…" string in the
                // same position, so the JSON carries those strings rather than the enum constant
                // names.
                return EnumsKt.createMarkedEnumSerializer("com.evberio.bc4.feature.cardtable.model.ApiCardColumn.Type", ColumnType.values(), new String[]{"Kanban::Triage", "Kanban::NotNowColumn", "Kanban::DoneColumn", "Kanban::Column"}, new Annotation[][]{null, null, null, null});
            default:
                return new ArrayListSerializer(ApiCardColumnSerializer.INSTANCE);
        }
    }
}
