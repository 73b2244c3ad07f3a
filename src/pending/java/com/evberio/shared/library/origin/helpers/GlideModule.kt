/*
 * Image loader module that, in configure, registers one AuthorizedLoaderFactory built from the
 * AppComponent bound in Koin under the glide qualifier. The component is injected lazily, so it is
 * resolved on the first configure call.
 */
package com.evberio.shared.library.origin.helpers

import android.content.Context
import com.bumptech.glide.a
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppComponent
import unnamed.AuthorizedLoaderFactory
import unnamed.ComponentRegistry
import unnamed.ImageLoaderModule
import unnamed.Qualifiers

class GlideModule : ImageLoaderModule(), KoinComponent {

    private val lazyComponent by inject<AppComponent>(Qualifiers.glide)
    override fun configure(context: Context, glide: a, registry: ComponentRegistry) {
        registry.register(AuthorizedLoaderFactory(lazyComponent))
    }
}
