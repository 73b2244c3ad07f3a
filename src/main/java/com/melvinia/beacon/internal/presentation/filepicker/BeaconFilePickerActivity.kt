package com.melvinia.beacon.internal.presentation.filepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import unnamed.FilePickerResults

class BeaconFilePickerActivity : Activity() {

    private var resultDelivered = false

    private val requestId: String
        get() {
            // Read from the launch intent on every use; without the extra an IllegalStateException
            // is thrown.
            val requestId = intent.getStringExtra("com.melvinia.beacon.ui_EXTRA_REQUEST_ID")
            if (requestId != null) {
                return requestId
            }
            error("BeaconFilePickerActivity request ID is missing. Please start this activity using its launch method.")
        }

    companion object {
        private const val REQUEST_CODE = 1001
        private val defaultResultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep the window transparent — no visible UI is shown
        window.setBackgroundDrawableResource(android.R.color.transparent)

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)

            // Forward multi-select flag from the caller's launch intent
            val allowMultiple = this@BeaconFilePickerActivity.intent
                .getBooleanExtra("com.melvinia.beacon.ui_EXTRA_ALLOW_MULTIPLE", false)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }

        try {
            // The chooser wraps the document picker, and its result returns under REQUEST_CODE.
            startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE)
        } catch (exception: Exception) {
            // If the chooser can't be started, deliver null (cancelled) immediately
            FilePickerResults.deliverResult(this, requestId, null)
            resultDelivered = true
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            val uris = if (resultCode == RESULT_OK) {
                // Handle both single and multi-select results
                val clipData = data?.clipData
                when {
                    // A multi-select result carries every URI in clipData, so clipData is checked
                    // before data.
                    clipData != null -> Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                    data?.data != null -> arrayOf(data.data!!)
                    else -> null
                }
            } else {
                // A cancelled pick or any other non-OK result delivers null.
                null
            }

            FilePickerResults.deliverResult(this, requestId, uris)
            // Set once delivered, so onDestroy does not deliver a second, null result.
            resultDelivered = true
            finish()
        } else {
            // Results for other request codes are passed on untouched.
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Safety net: if the activity is destroyed without having delivered a result, deliver null.
    override fun onDestroy() {
        super.onDestroy()
        // Covers destruction with no result delivered, so the caller still receives null.
        if (!resultDelivered) {
            FilePickerResults.deliverResult(this, requestId, null)
            resultDelivered = true
        }
    }
}
