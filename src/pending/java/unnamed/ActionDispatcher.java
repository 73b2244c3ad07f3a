/*
 * Runs one of many zero-argument actions, chosen by kind, against the bound receiver that
 * FunctionReference holds. Most kinds cast the receiver to a view model or component, then launch
 * a coroutine in its scope, call one of its methods, or replace its state value with a modified
 * copy. The state updates share one pattern: read the value, build a copy from it, and
 * compareAndSet, looping until no other writer changed the cell in between. Each kind's receiver
 * must match the cast in its case, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import com.evberio.shared.library.bubbleup.R;
import android.content.Context;

import com.evberio.bc4.feature.todos.ui.BaseTodoContainerFragment;

import kotlin.Unit;

public final class ActionDispatcher extends FunctionReference implements Action {
  /**
   * Selects the branch in invoke; any value not listed, including 29 and above or negatives, falls
   * into the ToggleViewModel default.
   */
  public final byte kind;

  public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature,
      int flags, byte kind) {
    super(arity, receiver, owner, name, signature, flags);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    Object obj = null;
    Object value;
    switch (kind) {
      // Library kinds run in ActionDispatcherLibraryCases. FunctionReference keeps owner and flags
      // private, so the owner is null (those kinds never read it) and flags 0 (what every caller passes).
      case 0: case 21: case 22: case 28:
        // The forwarded copy gets the same kind, so it takes the matching case there, and its
        // result becomes this call's result.
        return new ActionDispatcherLibraryCases(getArity(), this.receiver, null, getName(), getSignature(), 0, kind).invoke();
      case 1: {
        CommentsViewModel commentsViewModel = (CommentsViewModel) this.receiver;
        // getClass() throws NullPointerException on a null receiver before anything is launched.
        commentsViewModel.getClass();
        // Hands CommentsCoroutine variant 3 to launch in the view model's scope; invoke returns
        // Unit whatever the coroutine later does.
        BuildersKt.launch(ViewModelScopes.getViewModelScope(commentsViewModel), null, null, new CommentsCoroutine(
            commentsViewModel, null, (byte) 3), 3);
        return Unit.INSTANCE;
      }
      case 2: {
        MutableStateCell stateCell = ((CommentsViewModel) this.receiver).state;
        // If another writer replaced the value between getValue and compareAndSet, the copy is
        // rebuilt from the newer value, so that write is not lost.
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ChecklistState.copy$default((ChecklistState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, 1048573)));
        return Unit.INSTANCE;
      }
      case 3: {
        ValueHolder2 valueHolder2 = ((CommentsViewModel) this.receiver).commentsStore;
        MutableStateCell stateCell = (MutableStateCell) valueHolder2.stateFlow;
        // The prompt is rebuilt inside the loop from the value read in this pass, using its
        // isActive and the negation of its isBubbled, so a retry recomputes it from fresh state.
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ViewState.copy$default((ViewState) value, false, false, StylusFragmentHost.buildPrompt((StylusFragmentHost) valueHolder2.host, ((ViewState) value).isActive, !((ViewState) value).isBubbled), null, 11)));
        return Unit.INSTANCE;
      }
      case 4: {
        ValueHolder2 commentsStore = ((CommentsViewModel) this.receiver).commentsStore;
        String str = (String) commentsStore.pendingId;
        // With no pending id nothing is launched, and the call does nothing.
        if (str != null) {
          ResourceText message = new ResourceText(R.string.bubble_up_confirmation_popped);
          // The confirmation action and the popped message are launched together as
          // SuspendLambdaGroup variant 13 in the store's own scope, not the view model's.
          ConfirmationAction confirmationAction = new ConfirmationAction(commentsStore, str, null, (byte) 3);
          BuildersKt.launch((LaunchScope) commentsStore.scope, null, null, new SuspendLambdaGroup(
              confirmationAction, commentsStore, message, null, (byte) 13), 3);
        }
        return Unit.INSTANCE;
      }
      case 5: {
        // Same copy as case 6 except for the final mask, 11 here and 7 there, so the two cases
        // change different parts of the view state.
        MutableStateCell stateCell = (MutableStateCell) ((CommentsViewModel) this.receiver).commentsStore.stateFlow;
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ViewState.copy$default((ViewState) value, false, false, null, null, 11)));
        return Unit.INSTANCE;
      }
      case 6: {
        MutableStateCell stateCell = (MutableStateCell) ((CommentsViewModel) this.receiver).commentsStore.stateFlow;
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ViewState.copy$default((ViewState) value, false, false, null, null, 7)));
        return Unit.INSTANCE;
      }
      case 7: {
        BaseTodoContainerFragment baseTodoContainerFragment = (BaseTodoContainerFragment) this.receiver;
        int i2 = BaseTodoContainerFragment.DEFAULT_INDEX;
        // The navigator comes from navigatorProvider and opens the fragment's location using the
        // fragment's context.
        DownloadsUiState downloadsUiState = (DownloadsUiState) baseTodoContainerFragment.navigatorProvider.getValue();
        Context context = baseTodoContainerFragment.requireContext();
        String location = baseTodoContainerFragment.getLocation();
        downloadsUiState.getClass();
        DownloadsUiState.open(context, location);
        return Unit.INSTANCE;
      }
      case 8: {
        CommentsViewModel commentsViewModel = (CommentsViewModel) this.receiver;
        commentsViewModel.getClass();
        // Cases 8 and 9 differ only in the FlagToggler variant, 1 here and 0 in case 9.
        BuildersKt.launch(ViewModelScopes.getViewModelScope(commentsViewModel), null, null, new FlagToggler(
            commentsViewModel, null, (byte) 1), 3);
        return Unit.INSTANCE;
      }
      case 9: {
        CommentsViewModel commentsViewModel2 = (CommentsViewModel) this.receiver;
        commentsViewModel2.getClass();
        BuildersKt.launch(ViewModelScopes.getViewModelScope(commentsViewModel2), null, null, new FlagToggler(
            commentsViewModel2, null, (byte) 0), 3);
        return Unit.INSTANCE;
      }
      case 10: {
        MutableStateCell stateCell = ((CommentsViewModel) this.receiver).state;
        // Same retry pattern as case 2, but with SelectionDefaults.None passed into the copy and a
        // different mask.
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ChecklistState.copy$default((ChecklistState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, SelectionDefaults.None, false, null, 917503)));
        return Unit.INSTANCE;
      }
      case 11: {
        MutableStateCell stateCell = ((SettingsViewModel) this.receiver).state;
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, SettingsState.copy$default((SettingsState) value, null, null, null, 5)));
        return Unit.INSTANCE;
      }
      case 12:
        ((SettingsViewModel) this.receiver).refresh();
        return Unit.INSTANCE;
      case 13: {
        MutableStateCell stateCell = ((ThemeBridgeComponent) this.receiver).state;
        do {
          // Cases 13 and 18 apply the same reset() to the value read, and cases 14 and 19 the same
          // withExpanded(true); only the receiver class differs.
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ((ThemeState) value).reset()));
        return Unit.INSTANCE;
      }
      case 14: {
        MutableStateCell stateCell = ((ThemeBridgeComponent) this.receiver).state;
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ((ThemeState) value).withExpanded(true)));
        return Unit.INSTANCE;
      }
      case 15:
        ((ThemeBridgeComponent) this.receiver).release();
        return Unit.INSTANCE;
      case 16:
        ((ScrollBridgeComponent) this.receiver).release();
        return Unit.INSTANCE;
      case 17: {
        MutableStateCell stateCell = ((ScrollBridgeComponent) this.receiver).state;
        // The negated triageExpanded passed into the copy comes from the value read in this pass,
        // so a retry negates the fresh value.
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, CardTableScreenState.copy$default((CardTableScreenState) value, null, null, null, false, false, false, !((CardTableScreenState) value).triageExpanded, null, false, null, 959)));
        return Unit.INSTANCE;
      }
      case 18: {
        MutableStateCell stateCell = ((ScrollBridgeComponent) this.receiver).state;
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ((ThemeState) value).reset()));
        return Unit.INSTANCE;
      }
      case 19: {
        MutableStateCell stateCell = ((ScrollBridgeComponent) this.receiver).state;
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ((ThemeState) value).withExpanded(true)));
        return Unit.INSTANCE;
      }
      case 20: {
        MutableStateCell stateCell = ((ChatViewModel) this.receiver).state;
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ChatUiState.copy$default((ChatUiState) value, false, false, null, null, null, false, false, 479)));
        return Unit.INSTANCE;
      }
      case 23: {
        OverviewViewModel overviewViewModel = (OverviewViewModel) this.receiver;
        overviewViewModel.getClass();
        // Two separate coroutines go to the same scope: OverviewCoroutine variant 5 first, then
        // TaskSuspendLambda variant 3, which takes the view model as its last argument.
        BuildersKt.launch(ViewModelScopes.getViewModelScope(overviewViewModel), null, null, new OverviewCoroutine(
            overviewViewModel, null, (byte) 5), 3);
        BuildersKt.launch(ViewModelScopes.getViewModelScope(overviewViewModel), null, null, new TaskSuspendLambda((byte) 3,
            null, overviewViewModel), 3);
        return Unit.INSTANCE;
      }
      case 24: {
        OverviewViewModel overviewViewModel2 = (OverviewViewModel) this.receiver;
        overviewViewModel2.getClass();
        BuildersKt.launch(ViewModelScopes.getViewModelScope(overviewViewModel2), null, null, new OverviewCoroutine(
            overviewViewModel2, null, (byte) 7), 3);
        // The state moves to ViewMode.Overview in this same invoke, right after the launch call
        // returns, not from inside the coroutine.
        MutableStateCell stateCell = overviewViewModel2.state;
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, OverviewState.copy$default((OverviewState) value, false, false, ViewMode.Overview, null, null, 121)));
        return Unit.INSTANCE;
      }
      case 25: {
        MutableStateCell stateCell = ((OverviewViewModel) this.receiver).state;
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, OverviewState.copy$default((OverviewState) value, false, false, null, OverviewStatus.None, null, 119)));
        return Unit.INSTANCE;
      }
      case 26: {
        BaseSourceViewModel sourceViewModel = (SourceViewModel) this.receiver;
        // The source is looked up for the tab value the state holds right now and then activated;
        // later state changes do not affect this call.
        sourceViewModel.sourceFor((TabItem) sourceViewModel.state.getValue()).activate();
        return Unit.INSTANCE;
      }
      case 27:
        ((SourceViewModel) this.receiver).showDefaultSource();
        return Unit.INSTANCE;
      default: {
        MutableStateCell stateCell = ((ToggleViewModel) this.receiver).state;
        do {
          value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ToggleState.copy$default((ToggleState) value, null, null, null, 11)));
        return Unit.INSTANCE;
      }
    }
  }
}
