/*
 * Carries one flag through a Bundle under the key "enableThreadPreview"; toBundle and fromBundle
 * reverse each other.
 */
package com.evberio.bc4.feature.web.ui.composer

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of ThreadPreviewFragment: whether the page opens in thread preview mode. */
data class ThreadPreviewFragmentArgs(val enableThreadPreview: Boolean = false) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putBoolean("enableThreadPreview", enableThreadPreview) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThreadPreviewFragmentArgs {
            bundle.classLoader = ThreadPreviewFragmentArgs::class.java.classLoader
            // An absent key reads as false, which matches the constructor's default.
            return ThreadPreviewFragmentArgs(bundle.getBoolean("enableThreadPreview", false))
        }
    }
}
