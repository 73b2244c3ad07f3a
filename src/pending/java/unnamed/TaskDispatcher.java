/*
 * Packs many small zero-argument actions into one Function0 class; the constructor stores a
 * handler, an argument and an opcode, and invoke casts the two objects for that opcode. Most
 * branches return Unit, opcode 13 returns a Boolean computed from state, and opcodes 15 and 17
 * always return Boolean.TRUE.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;


import com.melvinia.beacon.ui.BeaconActivity;


import kotlin.Unit;

/**
 * Runs one small action chosen by opcode. For each opcode, handler and argument must have the
 * types that opcode casts them to, or invoke fails with ClassCastException. Any opcode not listed
 * takes the opcode 28 branch.
 */
public final class TaskDispatcher implements Function0
{

    // Fields
    public final byte opcode;
    /**
     * Meaning depends wholly on the opcode: a function, a holder or a target object.
     */
    public final Object handler;
    public final Object argument;

    public TaskDispatcher(Object handler, Object argument, byte opcode)
    {
        this.opcode = opcode;
        this.handler = handler;
        this.argument = argument;
    }

    @Override
    public final Object invoke()
    {
        byte op = this.opcode;
        Object handler = this.handler;
        Object argument = this.argument;
        switch (op)
        {
            case 1:
            {
                Function1 mapper = (Function1) handler;
                IndexedItem item = (IndexedItem) argument;

                // Only the item's index reaches the mapper, wrapped in a new ItemKey.
                mapper.invoke(new ItemKey(item.index));

                return Unit.INSTANCE;
            }

            case 2:
            {
                ((Function1) handler).invoke((TextAction) argument);
                return Unit.INSTANCE;
            }

            case 3:
            {
                // The handle is later cast to FocusController too, so it must be both types.
                FocusHandle requester = (FocusHandle) handler;
                StateHolder query = (StateHolder) argument;

                // An empty query releases focus; otherwise the query is cleared first.
                if (((String) query.getValue()).length() == 0)
                {
                    ((FocusController) requester).clearFocus(8, false, true);
                }
                else
                {
                    query.setValue("");
                }

                return Unit.INSTANCE;
            }

            case 6:
            {
                ValueHolder holder2 = (ValueHolder) handler;
                Function0 supplier = (Function0) argument;

                // Calls the supplier now and stores its result, replacing any earlier value.
                holder2.value = supplier.invoke();
                return Unit.INSTANCE;
            }

            case 7:
            {
                ((ValueConsumer) handler).accept(argument);
                return Unit.INSTANCE;
            }

            case 8:
            {
                ((Function1) handler).invoke(((ItemModel) argument).payload);
                return Unit.INSTANCE;
            }

            case 9:
            {
                CallbackHolder holder = (CallbackHolder) handler;
                Function0 callback = (Function0) argument;

                // Replaces the stored callback; nothing is invoked here.
                holder.callback = callback;

                return Unit.INSTANCE;
            }

            case 12:
            {
                ScreenContext newValue = (ScreenContext) handler;
                StateHolder state = (StateHolder) argument;

                // Writes the new context only if its selection range or its composition differs
                // from the current one, so an equal value leaves the state untouched.
                if (!Marker.rangesEqual(newValue.selection, ((ScreenContext) state.getValue()).selection)
                        || !Intrinsics.areEqual(newValue.composition, ((ScreenContext) state.getValue()).composition))
                {
                    state.setValue(newValue);
                }

                return Unit.INSTANCE;
            }

            case 13:
            {
                ConditionHolder holder = (ConditionHolder) handler;

                // Short-circuits: when the state holds false, isMet is not called and false is
                // returned.
                return ((Boolean) ((StateHolder) argument).getValue()).booleanValue() && ((Condition) holder).isMet();
            }

            case 15:
            {
                LaunchScope launcher = (LaunchScope) handler;
                StartRequest request = (StartRequest) argument;
                // The coroutine is only started; TRUE is returned without waiting for it.
                BuildersKt.launch(launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(request, null, (byte) 0));
                return Boolean.TRUE;
            }

            case 16:
            {
                BackPressHandler callback = (ActivityBackPressHandler) handler;
                Activity activity = (BeaconActivity) argument;

                // The back callback is turned off before finish is called on the activity.
                callback.setEnabled(false);
                activity.finish();

                return Unit.INSTANCE;
            }

            case 17:
            {
                PromptStateHolder prompt = (PromptStateHolder) handler;
                LaunchScope scope = (LaunchScope) argument;

                // The sheet's confirmValueChange is asked about PartiallyExpanded; only a true
                // answer launches the sheet task, yet TRUE is returned either way.
                if ((Boolean) prompt.confirmValueChange.invoke(SheetPosition.PartiallyExpanded))
                {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetStateTask(prompt, null, (byte) 5));
                }

                return Boolean.TRUE;
            }

            case 19:
            {
                EventDispatcher dispatcher = (EventDispatcher) handler;
                DispatchEvent event = (DispatchEvent) argument;

                // Forwards the event to the dispatcher's own handler function.
                dispatcher.handler.invoke(event);

                return Unit.INSTANCE;
            }

            case 21:
            {
                Function2 function = (Function2) handler;
                CheckableEntry entry = (CheckableEntry) argument;

                // Passes the option key with the negated flag, so a selected entry reports false
                // and an unselected one true.
                function.invoke(entry.option.key, !entry.selected);

                return Unit.INSTANCE;
            }

            case 22:
            {
                Function1 mapper = (Function1) handler;
                ClickableEntry entry = (ClickableEntry) argument;

                // A null mapper makes this a no-op.
                if (mapper != null)
                {
                    mapper.invoke(entry.value);
                }

                return Unit.INSTANCE;
            }

            case 23:
            {
                ((Function1) handler).invoke((PickedOption) argument);
                return Unit.INSTANCE;
            }

            case 24:
            {
                final TextEditor editor = (TextEditor) handler;
                final StateHolder state = (StateHolder) argument;

                // Refreshes the editor, then moves the cursor to the end: for text of length 5 the
                // range packs 5 and 5, a collapsed selection after the last character.
                TextEditor.refresh(editor);

                ScreenContext context = (ScreenContext) state.getValue();
                int length = ((ScreenContext) state.getValue()).annotated.text.length();
                long range = PackedRangeUtil.pack(length, length);

                state.setValue(ScreenContext.copyWith(context, null, range, 5));
                return Unit.INSTANCE;
            }

            // Passes the last index, count minus one; an empty list gives -1.
            case 25:
            {
                ((Function1) handler).invoke(((SelectionList) argument).count() - 1);

                return Unit.INSTANCE;
            }

            case 27:
            {
                WebSessionCleaner cleaner = (WebSessionCleaner) handler;
                Function0 onCleared = (Function0) argument;

                // Clears all cookies through the cleaner's cookieManager; onCleared is handed over
                // wrapped in a CookieCallback rather than called here.
                cleaner.cookieManager.removeAllCookies(new CookieCallback(onCleared, (byte) 0));

                return Unit.INSTANCE;
            }

            // Reads the holder's current value at invoke time and passes it to the function.
            case 28:
            default:
            {
                ((Function1) handler).invoke(((ValueHolder) argument).value);
                return Unit.INSTANCE;
            }

        }
    }
}
