/*
 * Uses Robolectric, under a plain Application, to check three things: that ids in R resolve to the
 * expected string, color and views; that every layout with a binding inflates to the generated
 * class of matching name; and that two row bindings display their item through
 * BaseBindingViewHolder. One AppCompatActivity, set up for each test instance, serves as both
 * inflater and resource source.
 */
package co.jp.melnevel.likamanstoreapp

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.jp.melnevel.likamanstoreapp.data.data.Area
import co.jp.melnevel.likamanstoreapp.data.data.Message
import co.jp.melnevel.likamanstoreapp.databinding.ItemAreaBinding
import co.jp.melnevel.likamanstoreapp.databinding.ItemNotificationBinding
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resources at R.java's ids ([build]) and the hand-written data-binding layer over them ([binding]). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesAndBindingTest {
    /**
     * setup() drives the activity to resumed, so its layoutInflater and resources are usable.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun resourcesAnswerAtTheIdsOfR() {
        assertEquals("ニュース", activity.getString(R.string.title_news))
        // The hex literal is a Long; toInt() wraps it to the negative ARGB int that getColor
        // returns.
        assertEquals(0xFFD32F2F.toInt(), activity.getColor(R.color.colorPrimary))
        val item = activity.layoutInflater.inflate(R.layout.view_item_navigator, null)
        assertTrue(item.findViewById<View>(R.id.imgIcon) is ImageView)
        assertTrue(item.findViewById<View>(R.id.tvTitle) is TextView)
    }

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // Reflection over the static fields of R.layout, minus the five names that have no
        // binding.
        val layouts = R.layout::class.java.fields.map { it.name to it.getInt(null) }
            .filter { (name, _) -> name !in setOf("item_achieved", "layout_stamp_card", "main_content",
                "view_bottom_navigator", "view_item_navigator") }
        // Exactly 33 layouts must be left once those five are filtered out.
        assertEquals(33, layouts.size)
        for ((name, id) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, null, false)
            assertNotNull(name, binding)
            // For example, "item_area" becomes "ItemAreaBindingImpl".
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
    }

    @Test
    fun rowBindingsShowTheirItem() {
        val message = Message().apply { title = "年末のお知らせ"; dateStr = "2026-12-01 09:30" }
        val notification = ItemNotificationBinding.inflate(activity.layoutInflater)
        BaseBindingViewHolder<Message>(notification).bind(message)
        assertEquals("年末のお知らせ", notification.tvTitle.text.toString())
        // The row keeps only the date part of dateStr and turns its dashes into dots.
        assertEquals("2026.12.01", notification.tvTime.text.toString())

        val area = ItemAreaBinding.inflate(activity.layoutInflater)
        // The area's name is the only text the row is checked for.
        BaseBindingViewHolder<Area>(area).bind(Area("東京都"))
        assertEquals("東京都", area.spotAreaNameText.text.toString())
    }
}
