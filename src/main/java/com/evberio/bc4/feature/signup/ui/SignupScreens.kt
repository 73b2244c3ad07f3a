/*
 * Compose content for the sign-up flow: introduction, organisation name, customer details,
 * password and welcome. Every screen draws inside SignupColumn, which scrolls its content and
 * appends a spinner while loading. Where a screen has an error, ErrorDialog shows it until the
 * view model's onErrorShown is called. The organisation and password live in local saveable state
 * and go to the fragment when a button is pressed, while the customer screen edits fields held in
 * the view model's state. Results that move the flow on, a NoAccount strategy or a Created
 * account, reach the fragment from LaunchedEffects. Any other decided strategy opens a dialog
 * instead.
 */
package com.evberio.bc4.feature.signup.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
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
import com.evberio.bc4.feature.signup.R
import unnamed.CreationState
import unnamed.MessageHolder
import unnamed.SignupCustomerUiState
import unnamed.SignupMarketingState
import unnamed.SignupOrganizationUiState
import unnamed.SignupPasswordUiState
import unnamed.SignupStrategy

/**
 * The introduction: a banner, the pages of what the app does, and the button that starts the
 * sign-up; close goes back to the e-mail step.
 */
@Composable
fun MarketingNav(handler: SignupMarketingFragment) {
    // Loading is fixed to false because this screen makes no request.
    SignupColumn(loading = false) {
        // Close is part of the scrolling content here, not a fixed top bar as in the sign-in
        // scaffold.
        TextButton(onClick = handler.navigator::pop) { Text(stringResource(R.string.dialog_close)) }
        Image(
            painterResource(R.drawable.signup_marketing_banner),
            contentDescription = stringResource(R.string.accessibility_signup_marketing_banner),
            modifier = Modifier.fillMaxWidth().height(120.dp),
        )
        Title(stringResource(R.string.signup_marketing_title))
        Body(stringResource(R.string.signup_marketing_text))
        // One row per entry of SignupMarketingState.items, in list order. Each entry supplies an
        // image resource id and title and text messages.
        for (item in SignupMarketingState.items) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Decorative icon: a null contentDescription keeps it out of accessibility
                // services.
                Image(painterResource(item.image.id), contentDescription = null, modifier = Modifier.size(48.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(item.title.formatMessage(0, currentComposer), style = MaterialTheme.typography.titleMedium)
                    Text(item.text.formatMessage(0, currentComposer), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        Button(onClick = handler::onGetStarted, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.signup_marketing_get_started_button))
        }
    }
}

/**
 * Asks for the organisation name, starting from handler.currentOrganization(), and hands the typed
 * name to onOrganizationEntered. The state parameter is not read.
 */
@Composable
fun OrganizationScreen(state: SignupOrganizationUiState, handler: SignupOrganizationFragment) {
    // The initial value is taken only on first composition. After that the saved value wins, so a
    // later change in currentOrganization() does not reach the field.
    var name by rememberSaveable { mutableStateOf(handler.currentOrganization()) }
    SignupColumn(loading = false) {
        Title(stringResource(R.string.signup_organization_text1))
        Body(stringResource(R.string.signup_organization_text2))
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            label = { Text(stringResource(R.string.signup_organization_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Sent untrimmed: isNotBlank only stops a name made of spaces, and " Acme " goes on with
        // its spaces.
        Button(
            onClick = { handler.onOrganizationEntered(name) },
            enabled = name.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.signup_organization_next_button))
        }
    }
}

/**
 * Name, e-mail and consent; going on checks the address first. An address that already has an
 * account gets a dialog saying how it signs in.
 */
@Composable
fun CustomerScreen(state: SignupCustomerUiState, handler: SignupCustomerFragment) {
    val viewModel = handler.viewModel
    // Set when the user asks to go on, so a result is acted on once.
    var submitted by rememberSaveable { mutableStateOf(false) }
    // Runs when the strategy changes or submitted flips. Only NoAccount moves on, and submitted
    // makes the step answer a tap rather than a strategy already in the state.
    LaunchedEffect(state.signupStrategy, submitted) {
        if (submitted && state.signupStrategy == SignupStrategy.NoAccount) {
            // Submitted is cleared and the strategy marked shown before onCustomerEntered. The
            // restart caused by the key change then finds nothing to do.
            submitted = false
            viewModel.onStrategyShown()
            handler.onCustomerEntered(state)
        }
    }
    val title = state.titleText
    // The dialog needs a title text and a strategy that is neither NoAccount, which moves on
    // above, nor Pending. It does not check submitted, so it shows whenever such a strategy is in
    // the state.
    if (title != null && state.signupStrategy != SignupStrategy.NoAccount && state.signupStrategy != SignupStrategy.Pending) {
        // Shared by dismissal and the action, so both clear submitted and report the strategy as
        // shown.
        val dismiss = {
            submitted = false
            viewModel.onStrategyShown()
        }
        // The action button reads the strategy before calling dismiss, so onExistingCustomer gets
        // the value seen in this composition even if onStrategyShown changes the state.
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(title.formatMessage(0, currentComposer)) },
            text = { state.subtitleText?.let { Text(it.formatMessage(0, currentComposer)) } },
            confirmButton = {
                TextButton(onClick = {
                    val strategy = state.signupStrategy
                    dismiss()
                    handler.onExistingCustomer(strategy, state.email)
                }) {
                    Text(state.actionText.formatMessage(0, currentComposer))
                }
            },
        )
    }
    // Drawn alongside the strategy dialog, so both can be up at once if the state holds an error
    // and a strategy.
    ErrorDialog(state.error, viewModel::onErrorShown)
    SignupColumn(loading = state.loading) {
        Body(stringResource(R.string.signup_customer_text))
        // Bound to the view model's state: each keystroke calls setName or setEmail, and the field
        // shows whatever the state then holds.
        OutlinedTextField(
            value = state.name,
            onValueChange = viewModel::setName,
            label = { Text(stringResource(R.string.signup_customer_name_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = state.email,
            onValueChange = viewModel::setEmail,
            label = { Text(stringResource(R.string.signup_customer_email_hint)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox shows state.consentGranted and reports each change to setConsent.
            Checkbox(checked = state.consentGranted, onCheckedChange = viewModel::setConsent)
            Text(stringResource(R.string.signup_customer_consent))
        }
        // Enabled by state.valid while not loading. Submitted is set before checkEmail, so the
        // effect above can act on its answer.
        Button(
            onClick = {
                submitted = true
                viewModel.checkEmail(state.email)
            },
            enabled = state.valid && !state.loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.signup_customer_next_button))
        }
    }
}

/**
 * The last form step: the password goes to createAccount, and a Created result goes to
 * onSignupResult. The messages in signupErrors are listed one per line in a dialog.
 */
@Composable
fun PasswordScreen(state: SignupPasswordUiState, handler: SignupPasswordFragment) {
    // Kept only here, in saveable state, until createAccount is called.
    var password by rememberSaveable { mutableStateOf("") }
    // Only Created is passed on; any other value is ignored here.
    LaunchedEffect(state.signupResult) {
        if (state.signupResult == CreationState.Created) {
            handler.onSignupResult(state.signupResult)
        }
    }
    ErrorDialog(state.error, handler.viewModel::onErrorShown)
    // Shown for a non-null, non-empty list, joined one per line, so ["a", "b"] becomes two lines.
    // Closing calls the same onErrorShown as the general error dialog.
    val errors = state.signupErrors
    if (!errors.isNullOrEmpty()) {
        AlertDialog(
            onDismissRequest = handler.viewModel::onErrorShown,
            title = { Text(stringResource(R.string.signup_error_title)) },
            text = { Text(errors.joinToString("\n")) },
            confirmButton = {
                TextButton(onClick = handler.viewModel::onErrorShown) {
                    Text(stringResource(R.string.signup_error_close_button))
                }
            },
        )
    }
    SignupColumn(loading = state.loading) {
        Title(stringResource(R.string.signup_password_title))
        Body(stringResource(R.string.signup_password_text))
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.signup_password_hint)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth(),
        )
        // The button needs isNotEmpty, so spaces count as a password, and the text is sent as
        // typed with no trim.
        Button(
            onClick = { handler.createAccount(password) },
            enabled = password.isNotEmpty() && !state.loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.signup_password_create_account_button))
        }
    }
}

/**
 * The greeting after a sign-up: a photo, the text and a signature, then the app.
 */
@Composable
fun WelcomeNav(handler: SignupWelcomeFragment) {
    // Loading is fixed to false because this screen makes no request.
    SignupColumn(loading = false) {
        Title(stringResource(R.string.signup_welcome_title))
        Image(
            painterResource(R.drawable.jf_photo),
            contentDescription = stringResource(R.string.accessibility_signup_welcome_jf_picture),
            modifier = Modifier.size(96.dp),
        )
        Text(stringResource(R.string.signup_welcome_heading), style = MaterialTheme.typography.titleLarge)
        Body(stringResource(R.string.signup_welcome_text))
        Image(
            painterResource(R.drawable.jf_signature),
            contentDescription = stringResource(R.string.accessibility_signup_welcome_jf_signature),
            modifier = Modifier.height(48.dp),
        )
        Button(onClick = handler::onContinue, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.signup_welcome_button))
        }
    }
}

/**
 * Draws nothing for a null error. Otherwise the dialog stays until onErrorShown leads to a state
 * without one.
 */
@Composable
private fun ErrorDialog(error: MessageHolder?, onErrorShown: () -> Unit) {
    if (error != null) {
        AlertDialog(
            onDismissRequest = onErrorShown,
            title = { Text(stringResource(R.string.signup_error_title)) },
            text = { Text(error.message.formatMessage(0, currentComposer)) },
            confirmButton = {
                TextButton(onClick = onErrorShown) { Text(stringResource(R.string.signup_error_close_button)) }
            },
        )
    }
}

/**
 * The Surface gives the screen its background. The whole column scrolls, close button included,
 * and the spinner is appended under the content while loading.
 */
@Composable
private fun SignupColumn(loading: Boolean, content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            content()
            if (loading) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * A centred headline, styled like the sign-in screens' Title.
 */
@Composable
private fun Title(text: String) {
    Text(text, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
}

/**
 * A centred body text, styled like the sign-in screens' Body.
 */
@Composable
private fun Body(text: String) {
    Text(text, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
}
