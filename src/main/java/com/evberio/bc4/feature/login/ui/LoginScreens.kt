/*
 * Compose content for the sign-in screens. Each screen is driven by a state object from its
 * fragment's view model and by the fragment itself, which takes clicks and results. Every screen
 * draws inside the private LoginScaffold. The scaffold puts close and help buttons on top, scrolls
 * the content, adds a spinner while loading and shows the state's error in a dialog. Screens that
 * end in a result pass it to the fragment from a LaunchedEffect keyed on that result. The handoff
 * therefore runs when the value changes or the screen enters composition again, not on every
 * recomposition. Typed text lives in rememberSaveable state, so it survives configuration changes,
 * and it reaches the handler only when a button is pressed.
 */
package com.evberio.bc4.feature.login.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.evberio.bc4.feature.login.R
import com.melvinia.beacon.ui.BeaconActivity
import org.koin.android.ext.android.get
import unnamed.AuthStatus
import unnamed.BeaconInitializer
import unnamed.LoginAuthorizationState
import unnamed.LoginGoogleState
import unnamed.LoginInstructionsReason
import unnamed.LoginInstructionsState
import unnamed.LoginPasswordState
import unnamed.MessageHolder
import unnamed.ResetPasswordState
import unnamed.SignInStage
import unnamed.StrategyState

/**
 * Opens the support beacon (help articles and contact) from a sign-in screen; nobody is signed in
 * yet, so no user is identified.
 */
fun Fragment.launchSupportBeacon(beacon: BeaconInitializer = get()) {
    // Runs on every launch, before the activity is opened.
    beacon.initialize(null)
    // requireContext throws IllegalStateException when the fragment is not attached, so this only
    // works while the fragment is attached, for example from a click.
    BeaconActivity.open(requireContext())
}

/**
 * The e-mail step: the address is looked up, and once its strategy is known the fragment routes to
 * the matching screen.
 */
@Composable
fun LoginStrategyContent(state: StrategyState, handler: LoginStrategyFragment) {
    var email by rememberSaveable { mutableStateOf("") }
    // Set when the user asks to go on, cleared before the result is handed over, so a result is
    // routed once and a screen shown again does not route by itself.
    var submitted by rememberSaveable { mutableStateOf(false) }
    // Keyed on both values, so the effect reruns when the lookup's stage changes and when
    // submitted flips. For example, a tap sets submitted while the stage is Pending, and nothing
    // happens. Once the stage becomes any other value, the block routes.
    LaunchedEffect(state.stage, submitted) {
        if (state.stage != SignInStage.Pending && submitted) {
            // Clearing submitted changes a key, so the effect restarts. The restarted effect finds
            // submitted false and does not route a second time.
            submitted = false
            handler.onLoginStrategyResolved(state.stage, email.trim())
        }
    }
    // With onClose null the scaffold shows no close button, only a spacer that keeps help on the
    // right.
    LoginScaffold(
        loading = state.loading,
        error = state.error,
        onErrorShown = handler.viewModel::onErrorShown,
        onHelp = handler::launchSupportBeacon,
        onClose = null,
    ) {
        // Decorative: a null contentDescription leaves the logo out of accessibility services.
        Image(painterResource(R.drawable.basecamp_logo), contentDescription = null, modifier = Modifier.size(64.dp))
        Title(stringResource(R.string.login_email_title_sign_in))
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.login_email_username_hint)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
        )
        // Enabled only for non-blank text while state.loading is false. Submitted is set before
        // the lookup starts, so the effect above is armed when the stage arrives.
        Button(
            onClick = {
                submitted = true
                handler.viewModel.getLoginStrategyForUserName(email)
            },
            enabled = email.isNotBlank() && !state.loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.login_next_button))
        }
        // Both branches call the same handler::navigateNext. The flag only picks the wording and
        // whether an outlined button or a text button is shown.
        if (state.isSignUpEnabled) {
            Body(stringResource(R.string.login_sign_up_text))
            OutlinedButton(onClick = handler::navigateNext, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.login_sign_up_button))
            }
        } else {
            // Without sign-up, the link leads to the no-account instructions (navigateNext).
            TextButton(onClick = handler::navigateNext) { Text(stringResource(R.string.login_no_account_title)) }
        }
    }
}

/**
 * The password step: the typed password goes to authenticateWithPassword, a credentials result in
 * the state goes to onCredentialsResult, and "forgot password" goes to routePasswordReset.
 */
@Composable
fun LoginPasswordContent(state: LoginPasswordState, handler: LoginPasswordFragment) {
    // Held only here in saveable state, so it survives rotation. It reaches the fragment only
    // through authenticateWithPassword.
    var password by rememberSaveable { mutableStateOf("") }
    // A null result does nothing. The same non-null result is handed over again only if the screen
    // leaves composition and comes back.
    LaunchedEffect(state.result) {
        state.result?.let { handler.onCredentialsResult(it) }
    }
    LoginScaffold(
        loading = state.loading,
        error = state.error,
        onErrorShown = handler.viewModel::onErrorShown,
        onHelp = handler::launchSupportBeacon,
        onClose = handler.navigator::pop,
    ) {
        Title(stringResource(R.string.login_password_title))
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.login_password_hint)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth(),
        )
        // The button needs isNotEmpty rather than isNotBlank, so a password of spaces is accepted,
        // and it is sent as typed with no trim.
        Button(
            onClick = { handler.authenticateWithPassword(password) },
            enabled = password.isNotEmpty() && !state.loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.login_next_button))
        }
        TextButton(onClick = handler::routePasswordReset) {
            Text(stringResource(R.string.login_password_forgot_password))
        }
    }
}

/**
 * The Google step: one button calls signInWithGoogle, and the resulting credentials come back
 * through state.result as on the password screen.
 */
@Composable
fun LoginContent(state: LoginGoogleState, handler: LoginGoogleFragment) {
    LaunchedEffect(state.result) {
        state.result?.let { handler.onCredentialsResult(it) }
    }
    LoginScaffold(
        loading = state.loading,
        error = state.error,
        onErrorShown = handler.viewModel::onErrorShown,
        onHelp = handler::launchSupportBeacon,
        onClose = handler.navigator::pop,
    ) {
        Body(stringResource(R.string.login_google_text))
        // Disabled while loading, so a second sign-in cannot start while one is under way.
        OutlinedButton(
            onClick = handler::signInWithGoogle,
            enabled = !state.loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Image(painterResource(R.drawable.google_logo), contentDescription = stringResource(R.string.accessibility_login_google_logo), modifier = Modifier.size(20.dp))
            Spacer(Modifier.size(8.dp))
            Text(stringResource(R.string.login_google_sign_in))
        }
    }
}

/**
 * Password reset: the field starts from state.email and can be edited. Send calls resetPassword,
 * and once state.emailSent is set a confirmation dialog names the address.
 */
@Composable
fun ResetPasswordContent(state: ResetPasswordState, handler: ResetPasswordFragment) {
    // Keyed on state.email: a different address from the state resets the field and drops any
    // edits. While the address stays the same, edits survive recomposition and rotation.
    var email by rememberSaveable(state.email) { mutableStateOf(state.email) }
    // Shown for as long as emailSent is true. Both dismissal and Close call onConfirmationShown,
    // and the dialog leaves only when that leads to a state without emailSent.
    if (state.emailSent) {
        AlertDialog(
            onDismissRequest = handler::onConfirmationShown,
            title = { Text(stringResource(R.string.login_password_reset_success_title)) },
            text = { Text(stringResource(R.string.login_password_reset_success_text, email.trim())) },
            confirmButton = {
                TextButton(onClick = handler::onConfirmationShown) { Text(stringResource(R.string.login_button_close)) }
            },
        )
    }
    LoginScaffold(
        loading = state.loading,
        error = state.error,
        onErrorShown = handler.viewModel::onErrorShown,
        onHelp = handler::launchSupportBeacon,
        onClose = handler.navigator::pop,
    ) {
        Title(stringResource(R.string.login_password_reset))
        Body(stringResource(R.string.login_password_reset_text))
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.login_password_reset_email_hint)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = { handler.viewModel.resetPassword(email.trim()) },
            enabled = email.isNotBlank() && !state.loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.login_password_reset_button))
        }
    }
}

/**
 * Explains why the user cannot sign in here. The title, text and button label are picked from
 * content.content, and the button hands that same reason to resolveNavigation.
 */
@Composable
fun LoginInstructionsContent(state: LoginInstructionsState, handler: LoginInstructionsFragment) {
    val content = state.content
    // Shown while invitationSentSuccess is true. Both dismissal and Close call
    // onInvitationResentShown.
    if (content.invitationSentSuccess) {
        AlertDialog(
            onDismissRequest = handler.viewModel::onInvitationResentShown,
            text = { Text(stringResource(R.string.login_pending_invitation_confirmation)) },
            confirmButton = {
                TextButton(onClick = handler.viewModel::onInvitationResentShown) {
                    Text(stringResource(R.string.login_button_close))
                }
            },
        )
    }
    LoginScaffold(
        loading = state.loading,
        error = state.error,
        onErrorShown = handler.viewModel::onErrorShown,
        onHelp = handler::launchSupportBeacon,
        onClose = handler.navigator::pop,
    ) {
        // This when is an expression with no else, so it must cover every LoginInstructionsReason.
        // Adding a reason will not compile until it gets its strings here. LegacyAccount,
        // NoAccount and PasswordlessAccount share the website button label, while NoVisibleAccount
        // and PendingInvitation have their own.
        val (title, text, button) = when (content.content) {
            LoginInstructionsReason.LegacyAccount -> Triple(
                stringResource(R.string.login_legacy_account_title),
                stringResource(R.string.login_legacy_account_text),
                stringResource(R.string.login_basecamp_website_button),
            )
            LoginInstructionsReason.NoAccount -> Triple(
                stringResource(R.string.login_no_account_title),
                stringResource(R.string.login_no_account_text),
                stringResource(R.string.login_basecamp_website_button),
            )
            LoginInstructionsReason.PasswordlessAccount -> Triple(
                stringResource(R.string.login_passwordless_title),
                stringResource(R.string.login_passwordless_text),
                stringResource(R.string.login_basecamp_website_button),
            )
            LoginInstructionsReason.NoVisibleAccount -> Triple(
                stringResource(R.string.login_no_account_visible_title),
                stringResource(R.string.login_no_account_visible_message),
                stringResource(R.string.login_no_account_visible_settings),
            )
            LoginInstructionsReason.PendingInvitation -> Triple(
                stringResource(R.string.login_pending_invitation_title),
                stringResource(R.string.login_pending_invitation_text),
                stringResource(R.string.login_pending_invitation_button),
            )
        }
        Title(title)
        Body(text)
        // Sends the reason rather than the label, so the destination is chosen from the same value
        // that chose the texts.
        Button(
            onClick = { handler.resolveNavigation(content.content) },
            enabled = !state.loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(button)
        }
    }
}

/**
 * A screen with no fields of its own: the scaffold's spinner shows until an error arrives. A
 * result other than Pending goes to onAuthorizationResult.
 */
@Composable
fun LoginAuthorizationContent(state: LoginAuthorizationState, handler: LoginAuthorizationFragment) {
    // Keyed on the result, so each new non-Pending status is delivered once. Pending is the
    // waiting value and is never passed on.
    LaunchedEffect(state.result) {
        if (state.result != AuthStatus.Pending) {
            handler.onAuthorizationResult(state.result)
        }
    }
    // Unlike the other screens, a dismissed error goes to the fragment's onErrorDismissed rather
    // than to the view model.
    LoginScaffold(
        // The accounts are being fetched until a result or an error arrives.
        loading = state.error == null,
        error = state.error,
        onErrorShown = handler::onErrorDismissed,
        onHelp = handler::launchSupportBeacon,
        onClose = null,
    ) {}
}

/**
 * The frame every sign-in screen shares: close (back) and help buttons, a scrolling column, a
 * progress indicator while [loading], and [error] in a dialog until it was seen.
 */
@Composable
private fun LoginScaffold(
    loading: Boolean,
    error: MessageHolder?,
    onErrorShown: () -> Unit,
    onHelp: () -> Unit,
    onClose: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // The dialog stays while error is non-null. Both tapping outside and Close call onErrorShown,
    // so the dialog goes away only once that leads to a state without an error.
    if (error != null) {
        AlertDialog(
            onDismissRequest = onErrorShown,
            text = { Text(error.message.formatMessage(0, currentComposer)) },
            confirmButton = {
                TextButton(onClick = onErrorShown) { Text(stringResource(R.string.login_button_close)) }
            },
        )
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The Spacer keeps a first child in the Row, so SpaceBetween still pushes help to the
            // right edge when there is no close button.
            if (onClose != null) {
                TextButton(onClick = onClose) { Text(stringResource(R.string.login_button_close)) }
            } else {
                Spacer(Modifier.size(1.dp))
            }
            TextButton(onClick = onHelp) { Text(stringResource(R.string.login_help_button)) }
        }
        // Only this inner column scrolls, so the close and help row stays at the top.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(top = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            content()
            // The spinner is added under the content instead of replacing it, so the fields stay
            // visible. Each screen's buttons check loading themselves.
            if (loading) {
                Spacer(Modifier.height(8.dp))
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * A centred headline used as a screen's heading.
 */
@Composable
private fun Title(text: String) {
    Text(text, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
}

/**
 * A centred body text used for explanations.
 */
@Composable
private fun Body(text: String) {
    Text(text, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
}
