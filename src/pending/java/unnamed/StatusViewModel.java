/*
 * View model that starts with an empty DropdownPage state and, on construction, launches a
 * SuspendTask in its viewModelScope with itself as the argument.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StatusViewModel extends BaseViewModel {
    public final SessionTokens dataSource;

    public StatusViewModel(SessionTokens dataSource) {
        super(new DropdownPage(CollectionsKt.emptyList()));
        this.dataSource = dataSource;
        // dataSource is assigned before the launch, so the task can read it from its first run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask((byte) 15, this));
    }
}
