/*
 * Base for the app's screens: it checks the account and session, builds the window and an optional
 * toolbar, and then relays every lifecycle, menu, permission, result and orientation event to a
 * list of attached controllers. In onCreate, the intent's URL extras are read first, then the
 * login checks run, and only if both pass are the window, toolbar, layout listener, subclass
 * layout and views set up. Controllers receive events in the order they were added, and helpers
 * built on anyController stop at the first controller that claims an event. Changing the URL
 * reloads and re-initialises every controller and rebuilds the options menu, which in turn
 * recreates the pings controller.
 */
package com.evberio.bc3.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.ValueCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import com.evberio.bc3.R
import com.evberio.bc3.ViewIds
import com.evberio.bc3.controllers.BaseController
import com.evberio.bc3.controllers.PingsController
import com.evberio.bc3.helpers.ClipboardHelper
import com.evberio.bc3.helpers.DeepLinkHelper
import com.evberio.bc3.helpers.LifecycleTracker
import com.evberio.bc3.helpers.LoginHelper
import com.evberio.bc3.helpers.LoginNavigator
import com.evberio.bc3.helpers.MenuHelper
import com.evberio.bc3.helpers.PermissionHelper
import com.evberio.bc3.helpers.ThemeHelper
import com.evberio.bc3.analytics.Analytics
import com.evberio.bc3.models.Url
import com.evberio.bc3.models.parseUrl
import com.evberio.bc3.state.AccountRegistry
import com.evberio.bc3.util.ContextUtils
import com.evberio.bc3.util.IntentExtras
import com.evberio.bc3.util.UrlUtils
import com.evberio.bc3.util.ViewUtils
import com.evberio.bc3.views.AppBar
import com.google.android.material.appbar.CollapsingToolbarLayout
import io.sentry.Sentry

/**
 * Abstract class for activities.
 */

abstract class BaseActivity : AppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * The URL this screen shows; it is set from the "intentUrl" extra in onCreate and later
     * through updateUrl, and each change is passed to every controller.
     */
    var currentUrl: Url? = null
        private set

    /**
     * Taken from the "intentApiUrl" extra and passed through withSuffix(".json"); it stays null
     * when that extra is absent.
     */
    var apiUrl: Url? = null

    /**
     * Layout inflated into rootView; menuRes is only inflated when it is greater than zero.
     */
    protected abstract val layoutRes: Int
    protected abstract val menuRes: Int

    protected abstract val backgroundRes: Int

    /**
     * When false, both checks are skipped; isSessionRequired only matters when this one is true.
     */
    protected open val isAccountRequired = true
    protected open val isSessionRequired = true

    protected open val shouldShowTitle = true
    /**
     * Zero means the toolbar keeps its own background; setupToolbar only applies a colour resource
     * above zero.
     */
    protected open val toolbarColorRes = 0

    /**
     * A value of zero or less skips toolbar inflation entirely.
     */
    protected open val toolbarLayoutId = R.layout.toolbar

    /**
     * Starts false, so a first layout in portrait sends no callbacks, while a first layout in
     * landscape triggers onLandscape.
     */
    private var isLandscape = false

    val isPaused get() = _isPaused
    private var _isPaused = false

    protected open val hasToolbarElevation = true

    /**
     * Inflated on first access with no parent; setupWindow then makes it the content view, so the
     * other view lookups depend on it.
     */
    protected val rootView : View by lazy { layoutInflater.inflate(layoutRes, null) }
    val collapsingToolbar get() = rootView.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)

    /**
     * Kept in insertion order, which sets both the order in which events are delivered and which
     * controller wins in anyController.
     */
    val controllers = ArrayList<BaseController>()

    private fun setupLayoutListener() {
        // A global layout listener fires on every layout pass, so the orientation is compared
        // against the stored flag and callbacks run only when it actually flips.
        rootView.viewTreeObserver?.addOnGlobalLayoutListener {
            val isLandscape = ViewUtils.isLandscape(rootView)
            if (this.isLandscape != isLandscape) {
                this.isLandscape = isLandscape
                if (isLandscape) {
                    onLandscape()
                } else {
                    onPortrait()
                }

                // The activity's own hook runs before the controllers are told.
                controllers.forEach {
                    if (isLandscape) {
                        it.onLandscape()
                    } else {
                        it.onPortrait()
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        if (toolbarLayoutId > 0) {
            val toolbar = findViewById<ViewStub>(R.id.toolbar_stub)
            toolbar?.let {
                it.layoutResource = toolbarLayoutId
                val inflated = it.inflate() as ViewGroup

                // The inflated stub may be a plain Toolbar or a layout that wraps an AppBar; the
                // check picks where the real Toolbar sits.
                val fakeAppBar = inflated.findViewById<View>(ViewIds.app_bar)

                val realToolbar: Toolbar = if (fakeAppBar is AppBar) {
                    inflated.findViewById(R.id.toolbar)
                } else {
                    // This cast fails if the layout root is neither an AppBar holder nor a
                    // Toolbar.
                    inflated as Toolbar
                }

                setSupportActionBar(realToolbar)

                supportActionBar?.s(shouldShowTitle)
                supportActionBar?.t(shouldShowTitle)

                if (toolbarColorRes > 0) {
                    realToolbar.setBackgroundColor(ContextUtils.getColor(this, toolbarColorRes))
                }

                if (!hasToolbarElevation) {
                    rootView.findViewById<Toolbar>(ViewIds.toolbar).elevation = 0.0f
                    rootView.findViewById<Toolbar>(ViewIds.toolbar).translationZ = 0.0f
                }
            }
        }
    }

    private fun setupWindow() {
        // Runs before setContentView, and the open transition is requested here while the activity
        // is still starting.
        window.decorView.setBackgroundResource(backgroundRes)
        applyOpenTransition()
        setContentView(rootView)
    }

    protected abstract fun initLayout()

    protected abstract fun initViews()

    protected open fun applyOpenTransition() {
        // Callers can pass false for "intentShouldAnimate" to get a zero, or no-animation,
        // transition; a missing extra counts as true.
        val shouldAnimate = IntentExtras.getBoolean(intent, "intentShouldAnimate", true)

        if (shouldAnimate) {
            if (ThemeHelper.hasHorizontalTheme(this, R.style.BasecampTheme_Default_Horizontal)) {
                overridePendingTransition(R.anim.activity_open_enter_horiz, R.anim.activity_open_exit_horiz)
            } else {
                overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
            }
        } else {
            overridePendingTransition(0, 0)
        }
    }

    protected open fun applyCloseTransition() {
        if (ThemeHelper.hasHorizontalTheme(this, R.style.BasecampTheme_Default_Horizontal)) {
            overridePendingTransition(R.anim.activity_close_enter_horiz, R.anim.activity_close_exit_horiz)
        } else {
            overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
        }
    }

    protected open fun onPortrait(){

    }

    protected open fun onLandscape(){

    }


    /**
     * The category contains the class name, plus the current URL once one is known, so breadcrumbs
     * can be grouped by screen and page.
     */
    private fun addSentryBreadcrumb(message: String) {
        val category =
                if (currentUrl == null) {
                    this.javaClass.simpleName
                } else {
                    this.javaClass.simpleName + ": " + currentUrl
                }

        Sentry.addBreadcrumb(category, message)
    }


    /**
     * Handles an account that exists but is logged out when a session is needed; the activity
     * finishes and returns false so callers stop setting up.
     */
    private fun checkAccount(): Boolean {
        if (isAccountRequired && isSessionRequired && AccountRegistry.Account.isLoggedOut) {
            LoginHelper.startLogin(this)
            finish()
            return false
        }

        return true
    }

    /**
     * Runs before checkAccount and covers the case where no account exists at all.
     */
    private fun checkLogin(): Boolean {
        if (isAccountRequired && !AccountRegistry.Account.hasAccount()) {
            LoginNavigator.open(this, 0)
            finish()
            return false
        }

        return true
    }

    /**
     * Returns true only if the permission is already granted; otherwise it starts the request and
     * the answer comes back through onRequestPermissionsResult with request code 39.
     */
    fun checkStoragePermission(): Boolean {
        if (!PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 39)
            return false
        }

        return true
    }

    /**
     * Same flow as the storage check, using request code 40.
     */
    fun checkCameraPermission(): Boolean {
        if (!PermissionHelper.hasPermission(this, Manifest.permission.CAMERA)) {
            PermissionHelper.requestPermission(this, Manifest.permission.CAMERA, 40)
            return false
        }

        return true
    }

    /*
        Controllers
     */

    fun addController(controller: BaseController) {
        // The controller is initialised at once, so a controller added after onCreate does not
        // wait for a later lifecycle call.
        controllers.add(controller)

        controller.onInit()
    }

    fun removeController(controller: BaseController?) {
        // Removes nothing when the controller is null or not in the list.
        controllers.remove(controller)
    }

    protected open fun ensurePingsMenu() {
        // Runs only when the inflated menu holds a pings item. Any existing PingsController goes
        // through pause, stop and destroy and is removed before a fresh one is added, so
        // rebuilding the menu does not stack them.
        if (rootView.findViewById<Toolbar>(ViewIds.toolbar).menu.findItem(R.id.menu_pings) != null) {
            val pingsController = controllers.filterIsInstance<PingsController>().firstOrNull()
            if (pingsController != null) {
                pingsController.onPause()
                pingsController.onStop()
                pingsController.onDestroy()

                controllers.remove(pingsController)
            }

            addController(PingsController(this, rootView))
        }
    }

    fun notifyControllersRefresh() {
        forEachController { it.onRefresh() }
    }

    private fun forEachController(block: (BaseController) -> Unit) {
        controllers.forEach(block)
    }

    /**
     * Stops at the first controller that returns true, so the controllers after it never see the
     * event.
     */
    private fun anyController(predicate: (BaseController) -> Boolean): Boolean {
        controllers.forEach {
            if (predicate(it)){
                return true
            }
        }

        return false
    }

    /*
        Public
     */

    fun setUrl(url: Url?) {
        // Every controller is told about the URL change, then loaded, then re-initialised; after
        // that the menu is invalidated so onCreateOptionsMenu runs again against the new URL.
        updateUrl(url)
        forEachController { it.onLoad() }
        forEachController { it.onInit() }

        invalidateOptionsMenu()
    }

    fun updateUrl(url: Url?) {
        currentUrl = url
        forEachController { it.onUrlChanged(url) }
    }

    fun handleFileChooser(filePathCallback: ValueCallback<Array<Uri>>): Boolean {
        // Returns false when no controller takes over the file chooser.
        return anyController { it.onFileChooser(filePathCallback) }
    }

    fun startForResult(intent: Intent) {
        // Uses the fixed request code 3737, and the result is relayed to every controller through
        // onActivityResult.
        startActivityForResult(intent, 3737)
    }

    /*
        Lifecycle
     */

    override fun finish() {
        // Controllers are notified before the activity finishes. The close transition comes after
        // super.finish because Android applies a pending transition only when it is set right
        // after finish.
        forEachController { it.onFinish() }

        super.finish()

        applyCloseTransition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        forEachController { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        if (anyController { it.onBackPressed() }) {
            return
        }

        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // This only runs for configuration changes the activity handles itself, and it is separate
        // from the layout listener, so a controller may receive both signals.
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        forEachController { it.onOrientationChanged(isLandscape) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ThemeHelper.applyTheme(this)

        // The URL is read before the login checks, so the Sentry breadcrumb category and the
        // controllers can use it.
        intent.getStringExtra("intentUrl")?.let {
            updateUrl(parseUrl(it))
        }

        intent.getStringExtra("intentApiUrl")?.let {
            apiUrl = parseUrl(it).withSuffix(".json")
        }

        // When a check fails, finish has already been called and none of the window or view setup
        // runs.
        if (!checkLogin()) {
            return
        }

        if (!checkAccount()) {
            return
        }

        setupWindow()
        setupToolbar()
        setupLayoutListener()
        initLayout()
        initViews()

        addSentryBreadcrumb("onCreate")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Controllers get onCreateMenu even when this screen has no menu resource.
        if (menuRes > 0) {
            menuInflater.inflate(menuRes, menu)
            MenuHelper.populate(menu, currentUrl)

            ensurePingsMenu()
        }

        forEachController { it.onCreateMenu(menu) }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        forEachController { it.onDestroy() }
        LifecycleTracker.untrack(this)

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (anyController { it.onMenuItemSelected(item) }) {
            return true
        }

        when(item.itemId){
            android.R.id.home -> {
                // With no parent activity declared, the click is still consumed but the activity
                // stays open.
                val upIntent = NavUtils.getParentActivityIntent(this) ?: return true

                // Rebuild the back stack when this activity has no parent in the current task
                if (isTaskRoot || NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    val stackBuilder = TaskStackBuilder.create(this)
                    stackBuilder.b(upIntent)
                    stackBuilder.startActivities()
                }

                finish()
                return true
            }

            R.id.menu_pings -> {
                DeepLinkHelper.openUrl(this, UrlUtils.pingsUrl())
                Analytics.track("ping_toolbar_icon")
                return true
            }

            R.id.menu_search -> {
                SearchActivity.start(this)
                Analytics.track("toolbar_search")
                return true
            }

            999, R.id.menu_get_help -> {
                // This item uses the same handler as the literal item ID 999.
                ClipboardHelper.copy(this, "")
                return true
            }

            else ->{
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // The flag is set after super.onPause, and the pause callback runs before the hide
        // callback for each controller.
        _isPaused = true
        LifecycleTracker.pause()

        forEachController { it.onPause() }
        forEachController { it.onHide() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        forEachController { it.onPermissionResult(requestCode, permissions, grantResults) }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before the login checks, so it reads false even when the screen is
        // about to redirect and finish.
        _isPaused = false

        if (!checkLogin()) {
            return
        }

        if (!checkAccount()) {
            return
        }

        // Controllers are resumed and shown only when both checks pass.
        LifecycleTracker.resume()

        forEachController { it.onResume() }
        forEachController { it.onShow() }

        addSentryBreadcrumb("onResume")
    }

    override fun onStop() {
        // Controllers stop before the framework's own onStop runs.
        forEachController { it.onStop() }
        super.onStop()
    }

    companion object Launcher {
        fun start(context: Context, intent: Intent) {
            // The for-result path applies only when the caller set "intentStartForResult" and is
            // itself a BaseActivity; any other context starts the intent normally and ignores that
            // flag. A missing request code defaults to 0.
            val requestForResult = intent.getBooleanExtra("intentStartForResult", false)
            val requestCode = intent.getIntExtra("intentRequestCode", 0)

            if (requestForResult && context is BaseActivity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
