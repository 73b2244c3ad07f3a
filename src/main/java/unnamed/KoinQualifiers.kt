/*
 * Defines the string qualifiers that tell apart Koin definitions of the same type, such as the
 * several HTTP clients. Each one wraps a fixed name through named(). The file name and @JvmField
 * let Java read them as static fields of KoinQualifiers.
 */
@file:JvmName("KoinQualifiers")

package unnamed

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

/** Scope of one signed-in account. */
@JvmField
val accountQualifier: StringQualifier = named("account")

/** The HTTP clients, one per server and purpose. */
@JvmField
val imageLoaderHttpClientQualifier: StringQualifier = named("image_loader_http_client")

@JvmField
val currentAccountHttpClientQualifier: StringQualifier = named("current_account_http_client")

@JvmField
val launchpadHttpClientQualifier: StringQualifier = named("launchpad_http_client")

@JvmField
val newCustomerSignupHttpClientQualifier: StringQualifier = named("new_customer_signup_http_client")

@JvmField
val existingCustomerSignupHttpClientQualifier: StringQualifier = named("existing_customer_signup_http_client")

@JvmField
val invitationsHttpClientQualifier: StringQualifier = named("invitations_http_client")
