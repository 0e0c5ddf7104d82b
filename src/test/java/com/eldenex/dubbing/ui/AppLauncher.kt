/*
 * Lets tests run the app like a device. launch() resolves the package's launcher intent, start()
 * builds and resumes the activity an intent names, and next() follows the start requests the app
 * left with Robolectric. waitFor() moves the main looper's clock in small steps while sleeping
 * real time, so work finished on other threads gets delivered; tap() pairs it with clearing the
 * repeat-click guard.
 */
package com.eldenex.dubbing.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.eldenex.dubbing.ui.home.DubberListFragment
import com.eldenex.dubbing.ui.home.HomeFragment
import com.norbevex.basal.utils.NoRepeatClickListener
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app under Robolectric the way Android does: the launcher intent of the app's package,
 * then each activity the app asks for.
 */
object AppLauncher {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Throws a NullPointerException if the manifest declares no launcher activity.
     */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * The class comes from the intent's component, so an intent without one cannot be started
     * here; setup() takes the activity through create, start and resume to visible.
     */
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** Starts the activity the app asked for last, if any. */
    fun next(): Activity? = shadowOf(app).nextStartedActivity?.let { start(it) }

    /** Starts the activity the app asks for next, once it has asked. */
    fun awaitNext(): Activity {
        var started: Activity? = null
        // next() consumes the request it returns, so retrying it each step never yields the same
        // screen twice.
        waitFor("the next screen") { started = next(); started != null }
        return started!!
    }

    /** Idles the main looper, [step] ms of its clock at a time, until [done] (the server answers on other threads). */
    fun waitFor(what: String, step: Long = 10, done: () -> Boolean) {
        // The 60 s limit is wall time, not the looper clock.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Each round moves the clock by step ms and runs what comes due before checking done,
            // so a done that is always true idles exactly one step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (done()) return
            // Sleeping real time lets other threads post their results.
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Forgets an earlier test's last tap: the repeat-tap guard keeps it, while Robolectric restarts the clock for each test. */
    fun resetClickGuard() = Class.forName("com.norbevex.basal.utils.NoRepeatClickListener\$Companion")
        .getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

    /** The home tab's dubber grid that is on screen, once there is one. */
    fun shownDubberList(main: MainActivity): DubberListFragment? =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<DubberListFragment>()?.singleOrNull { it.isResumed }
}

/** Taps [view] as a person would: clicks closer than the repeat interval are dropped. */
fun tap(view: View) {
    AppLauncher.resetClickGuard()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NoRepeatClickListener.INTERVAL))
    // performClick returns false when the view has no click listener, so tapping a view nothing
    // listens to fails here.
    assertTrue(view.performClick())
    // One looper step runs the work the click posted.
    AppLauncher.waitFor("the tap") { true }
}
