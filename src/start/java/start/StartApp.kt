/*
 * Drives the whole app under Robolectric with native graphics, so views draw real pixels at the
 * configured screen size. The run follows every activity the app starts and polls the visible
 * texts until they stop changing. It then draws any open dialog over the screen before writing the
 * PNG. texts() serves both to print each screen and to decide when the screen has settled.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.AppLauncher
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import java.io.File

/**
 * The start: runs the stand-in server, launches the app's launcher activity, agrees to the privacy
 * dialog if it shows, waits until the screen settles, then prints the texts on screen and saves
 * the window, with a dialog open on it, as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("stand-in server: " + TestServer.start())
        var activity = AppLauncher.launch()
        // Runs what the launch queued on the main looper, so a dialog shown from a posted task
        // exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // Only a dialog still showing counts; with no dialog ever shown this is null and the
        // consent step is skipped.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("privacy dialog: " + texts(it.window!!.decorView).joinToString(" | "))
            it.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        }
        // next() consumes each start request, so the loop walks the chain of activities the app
        // opened and stops at the first null, leaving activity as the last one started.
        while (true) activity = AppLauncher.next() ?: break

        // settled: the texts on screen stay the same for a second
        var last = emptyList<String>()
        // The wait ends once the texts have not changed for 1 s of wall time, or after 20 s at
        // most; because last starts empty, a screen with no text at all also settles after one
        // second.
        var stableSince = System.currentTimeMillis()
        val end = stableSince + 20_000
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 1_000) {
            // Each round runs the queued main-looper work, and the 50 ms sleep gives other threads
            // time to post theirs.
            shadowOf(Looper.getMainLooper()).idle()
            val now = texts(activity.window.decorView)
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            }
            Thread.sleep(50)
        }

        println("screen: " + activity.javaClass.name)
        last.forEach { println("  $it") }
        // At 360 by 720 dp with xhdpi's scale of 2, the bitmap comes out 720 by 1440 px.
        val screen = activity.window.decorView.drawToBitmap()
        // a dialog the screen opened shows over it, dimmed behind, in the middle
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("dialog on top:")
            texts(dialog).forEach { println("  $it") }
            Canvas(screen).apply {
                // Alpha 0x99 is 153 of 255, about 60 % black laid over the screen.
                drawColor(0x99000000.toInt())
                // A 720 px wide screen and a 600 px wide dialog put its left edge at (720 − 600) /
                // 2 = 60.
                drawBitmap(dialog.drawToBitmap(), (width - dialog.width) / 2f, (height - dialog.height) / 2f, null)
            }
        }
        val png = File("target/start.png")
        // target/ is resolved against the working directory and must already exist, since opening
        // the stream does not create parent folders.
        png.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved: " + png.absolutePath)
    }

    /**
     * A view not shown, itself or through a hidden ancestor, yields nothing, children included;
     * text views give their text unless blank, and groups join their children's texts in child
     * order, so button labels count too.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
