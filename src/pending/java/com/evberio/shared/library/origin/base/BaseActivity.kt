/*
 * A base Turbo activity. After the platform onCreate, it calls b_2.O with the activity, the
 * injected theme mode and false. Koin supplies the session and appearance settings lazily.
 */
package com.evberio.shared.library.origin.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import core.AppearanceSettings
import core.SessionConfig

import dev.hotwire.turbo.activities.TurboActivity

import org.koin.android.ext.android.inject

import zd.b_2

abstract class BaseActivity : AppCompatActivity(), TurboActivity {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appConfig is declared below, but Koin resolves it lazily on first access here.
        b_2.O(this, appConfig.themeMode(), false)
    }

    val sessionRepository: SessionConfig by inject()
    protected val appConfig: AppearanceSettings by inject()
}
