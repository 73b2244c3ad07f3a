/*
 * Routes one three-argument invoke call to one of several behaviours, chosen by the selector byte
 * given at construction, with the bound receiver from FunctionReferenceImpl as the target. Some
 * branches forward to a repository method, passing the caller's Continuation as the third argument
 * and returning that call's result. Others cast the arguments, start a coroutine in the receiver's
 * viewModelScope and return Unit at once. The fallback branch updates signup state and then
 * navigates. Only the selector and receiver are kept, so each call works only if its argument and
 * receiver types match the selector.
 */
package unnamed

import kotlinx.coroutines.launch

import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope

import java.lang.Class
import kotlin.jvm.functions.Function3
import com.evberio.bc4.feature.signup.ui.SignupCustomerFragment
import kotlin.jvm.internal.FunctionReferenceImpl

// Several three-argument function references merged into one class; the selector picks the target.
class SwitchFunctionAdapter(argumentCount: Int, thisRef: Any?, rcvrKType: Class<*>, name: String, signature: String, flags: Int, val selector: Byte) : FunctionReferenceImpl(argumentCount, thisRef, rcvrKType, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch casts its arguments and receiver without a check, so types that do not
        // match the selector throw ClassCastException instead of falling through. Any selector
        // value not listed below reaches the else branch.
        when (this.selector.toInt()) {
            // The repository result is returned unchanged rather than Unit, and the third argument
            // must be the caller's Continuation.
            0 -> { return (receiver as ProjectsRepository).getActiveProjects(p1 as RouteRequest, p2 as String, p3 as Continuation<Any?>) }
            2 -> {
                val profile = p1 as UserProfile
                val update = p2 as ProfileUpdate
                val text = p3 as String
                val viewModel = receiver as CommentsViewModel
                // launch returns at once, so Unit is returned before ProfileTask runs; selector 7
                // builds the same task with 0 in place of 1.
                viewModel.viewModelScope.launch(block = ProfileTask(viewModel, profile, update, text, null, 1))
                return Unit
            }
            3 -> {
                val profile = p1 as UserProfile
                val update = p2 as ProfileUpdate
                val bucketId = p3 as BucketId
                val viewModel = receiver as CommentsViewModel
                // Selector 6 also builds ViewModelTask, with a different argument mix and 23 in
                // place of 22.
                viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, profile, update, bucketId, null, 22))
                return Unit
            }
            4 -> {
                val bucketId = p1 as BucketId
                val consent = p2 as ConsentState
                val flag = p3 as Boolean
                val viewModel = receiver as CommentsViewModel
                // Selector 5 passes identical arguments except for the final 1 in place of 0.
                viewModel.viewModelScope.launch(block = BucketTask(viewModel, bucketId, consent, flag, null, 0))
                return Unit
            }
            5 -> {
                val bucketId = p1 as BucketId
                val consent = p2 as ConsentState
                val flag = p3 as Boolean
                val viewModel = receiver as CommentsViewModel
                viewModel.viewModelScope.launch(block = BucketTask(viewModel, bucketId, consent, flag, null, 1))
                return Unit
            }
            6 -> {
                val bucketId = p1 as BucketId
                val field = p2 as ProfileField
                val value = p3 as FieldValue
                val viewModel = receiver as CommentsViewModel
                viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, bucketId, field, value, null, 23))
                return Unit
            }
            7 -> {
                val profile = p1 as UserProfile
                val update = p2 as ProfileUpdate
                val text = p3 as String
                val viewModel = receiver as CommentsViewModel
                viewModel.viewModelScope.launch(block = ProfileTask(viewModel, profile, update, text, null, 0))
                return Unit
            }
            8 -> { return (receiver as ProjectsRepository).getBubbleUps(p1 as RouteRequest, p2 as String, p3 as Continuation<Any?>) }
            9 -> { return (receiver as ProjectsRepository).getBubbleUps(p1 as RouteRequest, p2 as String, p3 as Continuation<Any?>) }
            10 -> {
                p1 as Throwable
                p3 as vv1
                receiver as iq0
                throw NullPointerException()
            }
            11 -> {
                p1 as Throwable
                (p2 as k71).a
                p3 as vv1
                receiver as iq0
                throw NullPointerException()
            }
            12 -> { return (receiver as ProjectsRepository).getPeople(p1 as RouteRequest, p2 as String, p3 as Continuation<Any?>) }
            13 -> {
                // The time arrives boxed as Any?, so it is read through Number, which accepts any
                // boxed numeric type and not only Long.
                val time: Long = (p1 as Number).toLong()
                val text: String = p2 as String
                val option = p3 as DateOption
                val screen = receiver as BubbleScreen
                // The stored action is nullable, so it is checked before use.
                val action = screen.currentState().bubbleUpAction as Function3<Any?, Any?, Any?, Any?>?
                if (action == null) {
                    // With no action, the call writes a warning only if the logger is enabled and
                    // otherwise does nothing, leaving the screen's bubble action unchanged.
                    val level: LogLevel = LogLevel.W
                    val logger = LoggerHolder.logger
                    if (logger.isEnabled()) {
                        logger.log(level, LogUtil.tag(screen), "onScheduleBubbleUp called on a screen with no bubble-up action; ignoring", null)
                    }
                } else {
                    // The action's result is cast to BubbleAction before it is stored, so an
                    // action that returns another type fails here.
                    screen.setBubbleAction(action.invoke(time, text, option) as BubbleAction)
                }
                return Unit
            }
            14 -> {
                val time: Long = (p1 as Number).toLong()
                val text: String = p2 as String
                val flag: Boolean = p3 as Boolean
                val model = receiver as BubbleScreenModel
                // Unlike the CommentsViewModel tasks, BubbleUpTask takes no trailing number.
                model.viewModelScope.launch(block = BubbleUpTask(model, time, text, flag, null))
                return Unit
            }
            15 -> { return (receiver as ProjectsRepository).getInactiveProjects(p1 as RouteRequest, p2 as String, p3 as Continuation<Any?>) }
            16 -> { return (receiver as ProjectsRepository).getActiveProjects(p1 as RouteRequest, p2 as String, p3 as Continuation<Any?>) }
            else -> {
                val fullName = p1 as String
                val emailAddress = p2 as String
                val isChecked = p3 as Boolean
                val fragment = receiver as SignupCustomerFragment
                val viewModel = fragment.viewModelLazy.value as SignupViewModel
                val uiState: qv8 = viewModel.uiState
                // Atomically replace the signup state with the entered customer details.
                do {
                    // Each pass rereads value and rebuilds the copy from it, and the loop repeats
                    // while the l call returns false, so the new state is always derived from the
                    // value just read.
                    val current = uiState.value
                    val currentState = current as SignupState
                } while (!uiState.l(current, SignupState.copyWith(currentState, false, true, null, null, fullName, emailAddress, isChecked, 12)))
                // Navigation runs only after the loop exits, so the password screen opens with the
                // entered details already stored.
                fragment.navigator.route(fragment.urlBuilder().build("/native/signup/password"))
                return Unit
            }
        }
    }
}
