/*
 * Forwards a single-argument call to one of many receiver methods, chosen by the kind byte fixed
 * at construction. Each branch casts both the bound receiver and the argument to the types that
 * kind expects, so a kind paired with the wrong receiver or argument throws at the cast. Most
 * branches do one of three things: call a single receiver method, replace a state value inside a
 * retry loop, or pass a coroutine object to hs3.v0 along with f9a.a of the receiver. The login
 * kinds also route through the fragment's navigator. Kinds 4 and 19 are rebuilt as a
 * ReceiverDispatchFunction2LibraryCases and invoked, and any kind not listed falls through to the
 * string task branch at the end.
 */
package unnamed

import java.lang.Class
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evberio.bc4.feature.login.ui.LoginAuthorizationFragment
import com.evberio.bc4.feature.login.ui.LoginGoogleFragment
import com.evberio.bc4.feature.login.ui.LoginInstructionsFragment
import com.evberio.bc4.feature.login.ui.LoginPasswordFragment
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.navigation.navigator.Navigator
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.ClassBasedDeclarationContainer

/** Function reference whose target is chosen by [kind]; each kind casts the bound receiver to its own type. */
class ReceiverDispatchFunction2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) : kn3(arity, receiver, owner, name, signature, flags), am3 {
  /**
   * Returns Unit for most kinds. Kinds 6, 7, 8, 4 and 19 return whatever the delegated call
   * yields. The error paths of kinds 9 through 12 and 15 return null after reporting.
   */
  override fun invoke(p0: Any?): Any? {
    return when (kind) {
      0.toByte() -> {
        (receiver as ContentHandler).handle(p0 as ContentType)
        Unit
      }
      1.toByte() -> {
        (receiver as BubbleScreen).onAction(p0 as BubbleAction)
        Unit
      }
      2.toByte() -> {
        val uiState: UiState = p0 as UiState
        // The receiver is cast to BubbleScreen but held as a StateViewModel. updateState gets a
        // StateUpdater built from the screen, the item's detail, the item and the whole UiState,
        // with its own kind byte 9.
        val screen: StateViewModel = receiver as BubbleScreen
        val item: ScreenItem = uiState.item
        val detail: ItemDetail = item.detail
        screen.updateState(StateUpdater(screen, detail, item, uiState, 9.toByte()))
        Unit
      }
      3.toByte() -> {
        val participants: List<*> = p0 as List<*>
        val screen: BubbleScreen = receiver as BubbleScreen
        // The mark-all-read action is optional. When the screen flow has none, a warning is logged
        // (only if the logger is enabled) and the call is ignored. Otherwise the action is invoked
        // with the participants list, and its result is fed back into onAction as a BubbleAction.
        val action: am3? = screen.screenFlow().markAllReadAction as am3?
        if (action == null) {
          val priority: LogPriority = LogPriority.W
          val logger: Logger = Logging.logger
          if (logger.isEnabled()) {
            logger.log(priority, LogTags.tagOf(screen), "onMarkAllRead called on a screen with no mark-all-read action; ignoring", null)
          }
        } else {
          screen.onAction(action.invoke(participants) as BubbleAction)
        }
        Unit
      }
      5.toByte() -> {
        (receiver as ErrorReporter).log(p0 as Throwable)
        Unit
      }
      // These three kinds return the receiver call's result directly instead of Unit.
      6.toByte() -> (receiver as ItemMapper).map(p0 as MappableItem)
      7.toByte() -> (receiver as KeyRegistry).attach(p0 as Key)
      8.toByte() -> (receiver as KeyRegistry).detach(p0 as Key)
      9.toByte() -> {
        val result: LoginAuthorizationResult = p0 as LoginAuthorizationResult
        val fragment: LoginAuthorizationFragment = receiver as LoginAuthorizationFragment
        val flags: Int = LoginAuthorizationFragment.NO_FLAGS
        val viewModel = fragment.viewModel
        // Each authorization result picks a destination. Pending counts as invalid input and is
        // reported through Failures.invalid. Any other unknown result goes to Branches.unmatched.
        // Both paths return null.
        when (result) {
          LoginAuthorizationResult.Success -> {
            // The flag is read before the loop below replaces the state with a new AuthState, so
            // the branch that follows uses the value held before that reset.
            val userHasFlag: Boolean = (viewModel.value as SignupFormState).currentState().isFlagEnabled
            val state = (viewModel.value as SignupFormState).state
            // Re-reads the current value and repeats while l reports false for that value and the
            // new AuthState.
            do {
              val current = state.value
            } while (!state.l(current, AuthState()))
            // With the flag set, the user is routed to the signup welcome page. Otherwise an
            // Intent for the configured launch activity is started and the hosting activity is
            // finished. Each of those two steps is skipped when the fragment has no activity.
            if (userHasFlag) {
              fragment.navigator.route(fragment.getHelper().resolveUrl("/native/signup/welcome"))
            } else {
              val loginIntent: Intent = Intent(fragment.requireContext(), mh8.u((fragment.appConfig.value as AppConfig).launchActivity))
              val activity: Context? = fragment.activity
              if (activity != null) {
                activity.startActivity(loginIntent)
              }
              val activity1: Activity? = fragment.activity
              if (activity1 != null) {
                activity1.finish()
              }
            }
          }
          // Legacy and no-visible-account results both open the login instructions page. They
          // differ only in the AccountType placed in the arguments bundle, and REPLACE swaps the
          // current visit instead of pushing a new one.
          LoginAuthorizationResult.LegacyAccount -> {
            val navigator: Navigator = fragment.navigator
            val url: String = fragment.getHelper().resolveUrl("/native/login/instructions")
            val loginInstructionsArguments: Bundle = NavigationArgs.instructionsBundle(AccountType.LegacyAccount)
            navigator.route(url, VisitOptions(VisitAction.REPLACE), loginInstructionsArguments)
          }
          LoginAuthorizationResult.NoVisibleAccounts -> {
            val navigator: Navigator = fragment.navigator
            val url: String = fragment.getHelper().resolveUrl("/native/login/instructions")
            val loginInstructionsArguments: Bundle = NavigationArgs.instructionsBundle(AccountType.NoVisibleAccount)
            navigator.route(url, VisitOptions(VisitAction.REPLACE), loginInstructionsArguments)
          }
          LoginAuthorizationResult.Pending -> {
            Failures.invalid(result, "Invalid authorization result to resolve navigation for: ")
            return null
          }
          else -> {
            Branches.unmatched()
            return null
          }
        }
        Unit
      }
      10.toByte() -> {
        val credentials: LoginCredentialsResult = p0 as LoginCredentialsResult
        val fragment: LoginGoogleFragment = receiver as LoginGoogleFragment
        val flags: Int = LoginGoogleFragment.NO_FLAGS
        // Retry sends the user back to the authorization page. Only TwoFactor proceeds: it stores
        // its token in the auth state, then routes to the two-factor page. Every other result is
        // reported as invalid and yields null.
        if (credentials is Retry) {
          fragment.navigator.route(fragment.getHelper().resolveUrl("/native/login/authorization"))
        } else {
          if (credentials !is TwoFactor) {
            Failures.invalid(credentials, "Invalid credentials result to resolve navigation for: ")
            return null
          }
          // The loop keeps every other AuthState field by copying the current value with only
          // authToken changed, and retries while l returns false.
          val formState: SignupFormState = fragment.appConfig.value as SignupFormState
          val state = formState.state
          do {
            val current = state.value
            val authState = current as AuthState
          } while (!state.l(current, authState.copy(authToken = credentials.authToken)))
          fragment.navigator.route(fragment.getHelper().resolveUrl("/native/login/two-factor"))
        }
        Unit
      }
      11.toByte() -> {
        val accountType: AccountType = p0 as AccountType
        val fragment: LoginInstructionsFragment = receiver as LoginInstructionsFragment
        val flags: Int = LoginInstructionsFragment.NO_FLAGS
        // Legacy, no-account and passwordless accounts all route to the same fixed address. A
        // no-visible-account type opens the current account's settings edit page in a browser. A
        // pending invitation starts a StringActionCoroutine with the email and kind 22.
        when (accountType) {
          AccountType.LegacyAccount, AccountType.NoAccount, AccountType.PasswordlessAccount -> {
            fragment.navigator.route("https://home.example")
          }
          AccountType.NoVisibleAccount -> {
            val accessUrl: String = UrlJoiner.join((fragment.accounts.value as AccountsHolder).session.currentAccount().url(), "/settings/edit")
            val activity: FragmentActivity = fragment.fragment.requireActivity()
            BrowserLauncher.open(accessUrl, activity)
          }
          AccountType.PendingInvitation -> {
            val viewModel: LoginInstructionsViewModel = fragment.viewModel.value as LoginInstructionsViewModel
            val email: String = fragment.email.value as String
            // hs3.v0 receives f9a.a of the receiver, two nulls, the coroutine object and 3; every
            // coroutine-starting kind below repeats this call shape.
            hs3.v0(f9a.a(viewModel), null, null, StringActionCoroutine(viewModel, email, null, 22.toByte()), 3)
          }
          else -> {
            Branches.unmatched()
            return null
          }
        }
        Unit
      }
      12.toByte() -> {
        // Same flow as kind 10, except that the receiver is a LoginPasswordFragment.
        val credentials: LoginCredentialsResult = p0 as LoginCredentialsResult
        val fragment: LoginPasswordFragment = receiver as LoginPasswordFragment
        val flags: Int = LoginPasswordFragment.NO_FLAGS
        if (credentials is Retry) {
          fragment.navigator.route(fragment.getHelper().resolveUrl("/native/login/authorization"))
        } else {
          if (credentials !is TwoFactor) {
            Failures.invalid(credentials, "Invalid credentials result to resolve navigation for: ")
            return null
          }
          val formState: SignupFormState = fragment.appConfig.value as SignupFormState
          val state = formState.state
          do {
            val current = state.value
            val authState = current as AuthState
          } while (!state.l(current, authState.copy(authToken = credentials.authToken)))
          fragment.navigator.route(fragment.getHelper().resolveUrl("/native/login/two-factor"))
        }
        Unit
      }
      13.toByte() -> {
        val password: String = p0 as String
        val fragment: LoginPasswordFragment = receiver as LoginPasswordFragment
        val flags: Int = LoginPasswordFragment.NO_FLAGS
        val viewModel: LoginPasswordViewModel = fragment.viewModel.value as LoginPasswordViewModel
        // The email comes from the current signup form state, because the argument carries only
        // the password.
        val email: String = (fragment.appConfig.value as SignupFormState).currentState().email
        hs3.v0(f9a.a(viewModel), null, null, LoginCoroutine(viewModel, email, password, null), 3)
        Unit
      }
      14.toByte() -> {
        val name: String = p0 as String
        val viewModel: AccountViewModel = receiver as AccountViewModel
        // Kind 24 selects what StringActionCoroutine runs here; the same class with kind 22 serves
        // kind 11.
        hs3.v0(f9a.a(viewModel), null, null, StringActionCoroutine(viewModel, name, null, 24.toByte()), 3)
        Unit
      }
      15.toByte() -> {
        val level: LogLevel = p0 as LogLevel
        val settingsViewModel: LogSettingsViewModel = receiver as LogSettingsViewModel
        val store: LogSettingsStore = settingsViewModel.settingsStore
        val formatter: DateTimeFormatter = LogFormats.timestampFormatter
        // Maps each LogLevel one to one onto a LogPriority; for example, Warning becomes W. An
        // unknown level returns null and leaves the store untouched.
        val priority: LogPriority = when (level) {
          LogLevel.Verbose -> LogPriority.V
          LogLevel.Debug -> LogPriority.D
          LogLevel.Info -> LogPriority.I
          LogLevel.Warning -> LogPriority.W
          LogLevel.Error -> LogPriority.E
          else -> {
            Branches.unmatched()
            return null
          }
        }
        val state = store.state
        // The copy is built inside the check, and the loop breaks once l returns true. Only
        // minPriority changes, so the other LogSettings fields carry over.
        while (true) {
          val current = state.value
          if (state.l(current, (current as LogSettings).copy(minPriority = priority))) break
        }
        Unit
      }
      16.toByte() -> {
        // Kinds 16 and 18 write the query straight into the model's query state with a retry loop.
        // Kind 17 calls ScreenModel.updateQuery instead.
        val query: String = p0 as String
        val state = (receiver as ScreenModel).query
        do {
          val current = state.value
        } while (!state.l(current, query))
        Unit
      }
      17.toByte() -> {
        (receiver as ScreenModel).updateQuery(p0 as String)
        Unit
      }
      18.toByte() -> {
        val query: String = p0 as String
        val state = (receiver as SearchModel).query
        do {
          val current = state.value
        } while (!state.l(current, query))
        Unit
      }
      20.toByte() -> {
        val key: String = p0 as String
        val viewModel: PreferenceViewModel = receiver as PreferenceViewModel
        hs3.v0(f9a.a(viewModel), null, null, StringTaskCoroutine(viewModel, key, null, 9.toByte()), 3)
        Unit
      }
      21.toByte() -> {
        val message: TitleMessage = p0 as TitleMessage
        val component: TitleBridgeComponent = receiver as TitleBridgeComponent
        val key: String = message.key
        // The texts of the title, super title and subtitle are unwrapped first. TitleEvent takes
        // subtitle before superTitle, so the argument order differs from the order of these reads.
        val title: String = message.title.text
        val superTitle: String = message.superTitle.text
        val subtitle: String = message.subtitle.text
        val backEnabled: Boolean = message.backEnabled
        val options: TitleOptions = message.options
        val appearance: TitleAppearance = message.appearance
        component.updateTitle(TitleEvent(key, title, subtitle, superTitle, backEnabled, options, appearance))
        Unit
      }
      22.toByte() -> {
        val action: ItemAction = p0 as ItemAction
        val viewModel: ItemViewModel = receiver as ItemViewModel
        hs3.v0(f9a.a(viewModel), null, null, ValueActionCoroutine(viewModel, action, null, 8.toByte()), 3)
        Unit
      }
      23.toByte() -> {
        val text: String = p0 as String
        // Kinds 23 and 24 pass a null first argument to n on the holder's state object, with the
        // text or tab as the second argument.
        val state: qv8 = (receiver as TodoHolder).text as qv8
        state.n(null, text)
        Unit
      }
      24.toByte() -> {
        val tab: TabItem = p0 as TabItem
        val state: qv8 = (receiver as TodoHolder).selectedTab
        state.n(null, tab)
        Unit
      }
      25.toByte() -> {
        val toggle: ToggleStar = p0 as ToggleStar
        val holder: TodoHolder = receiver as TodoHolder
        // Kind 25 starts an ActionCoroutine with the toggle and kind 12, using the same call shape
        // as the other coroutine kinds.
        hs3.v0(f9a.a(holder), null, null, ActionCoroutine(holder, toggle, null, 12.toByte()), 3)
        Unit
      }
      26.toByte() -> {
        val firstName: String = p0 as String
        // Kinds 26, 27 and 28 each copy the current SignupCustomerUiState with one field replaced
        // (first name, project name or enabled flag). Each retries until l accepts the new value.
        val viewModel: StateViewModel = receiver as ViewModelWithScope
        val state = viewModel.state
        do {
          val current = state.value as SignupCustomerUiState
        } while (!state.l(current, current.copy(firstName = firstName)))
        Unit
      }
      27.toByte() -> {
        val projectName: String = p0 as String
        val viewModel: StateViewModel = receiver as ViewModelWithScope
        val state = viewModel.state
        do {
          val current = state.value as SignupCustomerUiState
        } while (!state.l(current, current.copy(projectName = projectName)))
        Unit
      }
      28.toByte() -> {
        val enabled: Boolean = p0 as Boolean
        val state = (receiver as ViewModelWithScope).state
        do {
          val current = state.value as SignupCustomerUiState
        } while (!state.l(current, current.copy(enabled = enabled)))
        Unit
      }
      // Library kinds go to the library half; kn3 does not expose flags, and every caller passes 0.
      4.toByte(), 19.toByte() -> ReceiverDispatchFunction2LibraryCases(arity, receiver, (owner as ClassBasedDeclarationContainer).jClass, name, signature, 0, kind).invoke(p0)
      else -> {
        // Any kind not listed above, including values above 28, is treated as a string task for a
        // ViewModelWithScope with coroutine kind 21. A receiver or argument of any other type
        // makes the casts throw.
        val value: String = p0 as String
        val viewModel: ViewModelWithScope = receiver as ViewModelWithScope
        hs3.v0(f9a.a(viewModel), null, null, StringTaskCoroutine(viewModel, value, null, 21.toByte()), 3)
        Unit
      }
    }
  }
}
