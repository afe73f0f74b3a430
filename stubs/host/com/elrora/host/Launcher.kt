package com.elrora.host

// Stands in for the device that hosts the app: starts the stand-in backend on a loopback port, points the app at it
// (elrora.backend), then runs the app under Robolectric from its launcher (AppHolder, then SplashActivity through to
// MainActivity), printing what each screen shows and saving a PNG of each to elrora.screens (target/screens);
// at the end it opens every Activity of the manifest and reports those that crash.

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.LoginUtils
import com.elrora.common.widget.BottomBarLayout
import com.elrora.login.repository.LoginRepository
import com.elrora.stub.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val backend = StubBackend().start(0)
        System.setProperty("elrora.backend", backend.url())
        println("stand-in backend at ${backend.url()}")
        val result = JUnitCore.runClasses(AppHost::class.java)
        result.failures.forEach { println("FAILED: ${it.message}\n${it.trace}") }
        backend.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** The app under Robolectric as a user starts it; run by [Launcher] (not named *Test, so the test run skips it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = File(System.getProperty("elrora.screens", "target/screens")).apply { mkdirs() }
    private var count = 0

    @Test
    fun run() {
        println("application: ${app.javaClass.name}")
        // The user allows every prompt, and the device knows where it is.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val lm = app.getSystemService(LocationManager::class.java)
        // One fixed GPS fix, taken when the run starts, stands in for the device's position; it
        // never moves and no other provider reports.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.2159; longitude = 113.2418; time = System.currentTimeMillis()
        })

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(launch)
        show(splash)
        val hit = waitFor(5000) {
            (splash as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstOrNull { it.view?.findViewById<TextView>(com.elrora.common.R.id.tv_content)?.text?.isNotBlank() == true }
        }
        show(hit.requireDialog(), "${hit.javaClass.simpleName} on ${splash.javaClass.simpleName}")
        hit.requireView().findViewById<View>(com.elrora.common.R.id.tv_ok).performClick()
        println("(tapped 同意)")
        val main = start(waitFor(10_000) { shadowOf(app).nextStartedActivity })
        settle(3000)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { show(it, "dialog on ${main.javaClass.simpleName}") }
        show(main, "${main.javaClass.simpleName} at start")
        main.findViewById<View>(com.elrora.medical.R.id.fb).performClick() // 首页 brings up the tab bar
        println("(tapped 首页)")
        settle(500)
        val bar = main.findViewById<BottomBarLayout>(com.elrora.medical.R.id.bottom_layout)
        for (i in 0 until bar.childCount) {
            bar.getChildAt(i).performClick()
            settle(1500)
            show(main, "${main.javaClass.simpleName} tab ${i + 1} (${(bar.getChildAt(i) as TextView).text})")
            drainStarted()
        }

        // Every Activity of the manifest, logged in with the seeded clinic account.
        runBlocking {
            val res = LoginRepository().doLogin("13800000001", "abc123", LOGIN_TAG)
            LoginUtils.saveToken(res.responseData!!.token)
            LoginUtils.saveUser(res.responseData!!.user)
        }
        val crashes = ArrayList<String>()
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!) {
            try {
                val c = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, Intent().setClassName(app, info.name)).setup()
                settle(1000)
                show(c.get())
                c.pause().stop().destroy()
                settle(100)
            } catch (t: Throwable) {
                crashes += "${info.name}: $t"
                t.printStackTrace(System.out)
            }
            drainStarted()
        }
        println("activities opened: ${app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!.size}, crashed: ${crashes.size}")
        crashes.forEach { println("CRASH $it") }
        println("screenshots in ${dir.absolutePath}")
        assertTrue("activities crashed: $crashes", crashes.isEmpty())
    }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Runs the main looper with its clock keeping pace with real time (network answers come from other threads). */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) step()
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }

    private fun <T> waitFor(ms: Long, get: () -> T?): T {
        val end = System.currentTimeMillis() + ms
        while (true) {
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            step()
        }
    }

    private fun drainStarted() {
        while (true) println("  (would open ${shadowOf(app).nextStartedActivity?.let { it.component?.className ?: it.action } ?: return})")
    }

    private fun show(activity: Activity, title: String = activity.javaClass.name) = save(title, activity.window.decorView)

    private fun show(dialog: Dialog, title: String) = save(title, dialog.window!!.decorView)

    private fun save(title: String, root: View) {
        println("\n== $title ==")
        texts(root).forEach { println("  $it") }
        if (root.width == 0 || root.height == 0) {
            val dm = app.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, dm.widthPixels, dm.heightPixels)
        }
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File(dir, "%02d-%s.png".format(++count, title.substringAfterLast('.').replace(Regex("[\\s/:()]+"), "_").trim('_')))
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  [screenshot ${file.path}]")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList() // hidden, or off screen (the other tabs)
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.replace("\n", " / "))
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
