package com.melvinia.beacon.internal.data.remote.api

/**
 * The Beacon API for push notifications, built by Retrofit in BeaconClient. Its calls
 * (identifyCustomer, registerPushToken, subscribeToConversation) are used only by the push code,
 * which is not part of this build, and their HTTP routes are not known from the code here; they
 * are left out until then.
 */
interface PushApiService
