package com.melvinia.beacon.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import beacon.bottomsheet.BeaconBottomSheetFragment
import unnamed.BeaconCoordinator
import unnamed.BeaconPreferences
import unnamed.BeaconTranslations
import unnamed.ConfigStateItem
import unnamed.WebViewHolder
import unnamed.WebViewProviderAdapter

/**
 * Hosts the Beacon bottom sheet. The sheet finishes this activity when it is dismissed. Messages
 * queued in BeaconCoordinator (init, logout, identify, config, …), completed from the stored state,
 * are handed to the shared web view once the sheet has created it, together with the app's Beacon
 * texts as labels.
 */
class BeaconActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            BeaconCoordinator.initialize(this)
            val dependencies = BeaconCoordinator.getDependencies()
            val beaconId = ((dependencies.preferences as BeaconPreferences).backing as SharedPreferences).getString("beacon_id", null)
            val deviceId = (dependencies.devicePreferences as WebViewProviderAdapter).getOrCreateDeviceId()
            BeaconBottomSheetFragment().apply {
                arguments = bundleOf(ARG_BEACON_ID to beaconId, ARG_DEVICE_ID to deviceId)
            }.show(supportFragmentManager, TAG)
        }
    }

    override fun onStart() {
        super.onStart()
        val webView = WebViewHolder.cachedWebView ?: return
        val labels = BeaconTranslations.loadTranslations(this)
        if (labels.isNotEmpty()) {
            webView.sendOrQueue(ConfigStateItem(mapOf("labels" to labels)))
        }
        // Kinds missing from the queue are first restored from the stored state; the queue is then
        // drained, and the next initialize fills it again.
        synchronized(BeaconCoordinator.instance) {
            BeaconCoordinator.instance.restoreCachedState()
            BeaconCoordinator.cachedState.forEach { webView.sendOrQueue(it) }
            BeaconCoordinator.cachedState.clear()
        }
    }

    companion object {
        private const val TAG = "BeaconBottomSheet"
        private const val ARG_BEACON_ID = "arg_beacon_id"
        private const val ARG_DEVICE_ID = "arg_device_id"

        /**
         * From a context that is no activity the Beacon starts in a new task.
         */
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, BeaconActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
