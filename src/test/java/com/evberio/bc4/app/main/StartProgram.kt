/*
 * Launches the app from the launcher intent with no stored session, lets the main looper run, then
 * prints the activity on screen with its navigator location, prints every visible text, and saves
 * a PNG of the window. If MainActivity records another activity as started, that intent is built
 * as StartActivity. The texts helper walks the decor view through inViews and collects text from
 * Compose semantics nodes and from plain TextViews alike.
 */
package com.evberio.bc4.app.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.evberio.bc4.app.main.start.StartActivity
import com.evberio.bc4.library.hotwire.ui.BaseActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.WebServiceStandIn
import unnamed.ProgramTestRunner
import unnamed.inViews
import unnamed.startSignInCore

/**
 * The README's start command (`mvn -o -q test -Dtest=StartProgram`, not part of the test suite): under Robolectric the
 * manifest's MainApplication and launcher MainActivity start with no stored session, the app's stage setting pointed
 * at the web-service stand-in on this machine. It prints the screen it lands on with its texts, and writes
 * target/start-screen.png.
 */
@RunWith(ProgramTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() = WebServiceStandIn().use { server ->
        startSignInCore(server)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup() takes the activity through create, start and resume. Any activity it starts is
        // only recorded by Robolectric, not launched.
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        val next = shadowOf(main).nextStartedActivity
        // The recorded intent is built by hand and always as StartActivity, whatever component it
        // names; with no recorded intent, MainActivity itself is shown.
        val shown: BaseActivity = if (next == null) main else Robolectric.buildActivity(StartActivity::class.java, next).setup().get()
        // Advances two seconds of virtual time so posted and delayed work runs before the screen
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = shown.window.decorView
        println("Screen: ${shown.javaClass.simpleName}, ${shown.delegate.currentNavigator?.location}")
        texts(root).filter { it.isNotBlank() }.forEach { println("  $it") }
        // The size comes from the laid-out decor view; createBitmap throws if either side is zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the process working directory.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }

    private fun texts(root: View): List<String> = inViews(root) { view ->
        when {
            // isShown also checks ancestors, so anything under a hidden parent yields nothing.
            !view.isShown -> emptyList()
            // Uses the merged semantics tree. Each node gives its Text strings plus any
            // EditableText, so a field's typed content is listed as well.
            view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }
            // Other views yield null and are left to inViews.
            view is TextView -> listOf(view.text.toString())
            else -> null
        }
    }.flatten()
}
