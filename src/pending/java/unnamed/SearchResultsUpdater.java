package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class SearchResultsUpdater implements SuspendAction3 {
    public final ProjectsViewModel store;
    public final byte kind;

    public SearchResultsUpdater(ProjectsViewModel store, byte kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object collect(Object value, Continuation3 continuation) {
        switch (this.kind) {
            case 0:
                // The value must be an ObjectPair whose first element is a SearchSource and whose
                // second is a String; otherwise the cast throws ClassCastException.
                ObjectPair pair = (ObjectPair) value;
                SearchSource source = (SearchSource) pair.first;
                String query = (String) pair.second;
                // The items are always sorted first, so a blank query still yields a stable,
                // sorted list.
                List sorted =
                        CollectionUtils3.sortedWith(
                                source.items, new ItemComparator((byte) 13
                                ));
                Mapper[] lambdas =
                        new Mapper[] {
                                new RegistrationAction((byte) 25),
                                new RegistrationAction((byte) 26
                                )
                        };
                // A blank query keeps the sorted list as it is. Otherwise searchAndSort ranks the
                // sorted items against the query using a copy of both mapper lambdas.
                List finalItems =
                        StringBlankUtils.isBlank(query)
                                ? sorted
                                : ComposeUtilsKt.searchAndSort(sorted, query, Arrays.copyOf(lambdas, 2));
                BaseStateViewModel store = this.store;
                store.updateState(new StatefulLambda((byte) 3,
                        query, source, finalItems, store
                ));
                return Unit.INSTANCE;

            default:
                // The value may be null; in that case the field gets null instead of a mapped
                // error.
                TodoDraft todo = (TodoDraft) value;
                BaseStateViewModel store2 = this.store;
                qv8 flow = store2.mutableState;
                Object expected;
                UiProjectsScreenState state;
                // Optimistic update: read the current state, build a copy, and repeat while flow.l
                // returns false. A change made concurrently between the read and the write is
                // therefore retried against the fresh value and never lost.
                do {
                    expected = flow.getValue();
                    state = (UiProjectsScreenState) expected;
                    state.getClass();
                } while (!flow.l(expected,
                        UiProjectsScreenState.copy(state,
                                null, null, false, null, false, todo != null
                                ? store2.mapError(todo) : null, null, 767
                        )
                ));
                return Unit.INSTANCE;
        }
    }
}
