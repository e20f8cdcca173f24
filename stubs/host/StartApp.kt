// The app's host for a start by hand (README: "Start the app"): Robolectric stands in for the device. It starts the
// shop replacement (stubs/shop-server) on a free loopback port, points the app's base URLs at it, launches
// LikamaApplication and MainActivity, lets the start-up calls finish, prints the texts on the screen and saves a
// picture of it to target/start.png. Not a test: surefire runs it only when asked for by name.
package host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        ShopServer().start().use { shop ->
            System.setProperty("shop.domain", shop.baseUrl)
            System.setProperty("shop.domain2", shop.baseUrl)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            val root = activity.window.decorView
            println("Server: ${shop.baseUrl} asked for ${shop.requestedPaths}")
            println("Screen:")
            printTexts(root)
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            val file = File(System.getProperty("user.dir")).parentFile.resolve("start.png")
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: $file")
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
