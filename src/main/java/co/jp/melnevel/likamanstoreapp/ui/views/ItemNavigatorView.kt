/*
 * Draws one navigation tab made of an icon, a title and a red badge image inflated from a layout.
 * When the tab is built from XML, initView reads the ItemNavigatorView styleable attributes to set
 * the title, icon, badge, colors and text size, and hides the title when none is given. When it is
 * built from code, the tab keeps the layout's defaults. At runtime select switches the title color
 * and icon tint between colorActive and colorDefault, and showRed toggles the badge;
 * BottomNavigatorView drives both.
 */
package co.jp.melnevel.likamanstoreapp.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import co.jp.melnevel.likamanstoreapp.R

class ItemNavigatorView : LinearLayoutCompat {
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_item_navigator, this, true)
        // attrs is null only for the one-argument constructor, which applies no styling and leaves
        // the title visible.
        attrs?.let {
            val a: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ItemNavigatorView)
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            if (a.hasValue(R.styleable.ItemNavigatorView_nav_title)) {
                tvTitle.text = a.getString(R.styleable.ItemNavigatorView_nav_title)
            } else {
                tvTitle.visibility = View.GONE
            }
            val imgIcon = findViewById<ImageView>(R.id.imgIcon)
            if (a.hasValue(R.styleable.ItemNavigatorView_nav_icon)) {
                // hasValue has already confirmed the attribute, so the fallback drawable is used
                // only if the value is not a resource reference.
                imgIcon.setImageDrawable(
                    context.getDrawable(
                        a.getResourceId(
                            R.styleable.ItemNavigatorView_nav_icon,
                            R.drawable.user_off
                        )
                    )
                )
                // Tints the icon for the selected flag using colorDefault and colorActive as they
                // are now, before the color attributes below are read.
                select(selected)
            }
            if (a.hasValue(R.styleable.ItemNavigatorView_nav_red)) {
                showRed(a.getBoolean(R.styleable.ItemNavigatorView_nav_red, false))
            }
            if (a.hasValue(R.styleable.ItemNavigatorView_nav_colorDefault)) {
                // A custom default color goes to the title and icon at once, so the tab shows it
                // until select(true) is called.
                colorDefault = a.getColor(R.styleable.ItemNavigatorView_nav_colorDefault, colorDefault)
                tvTitle.setTextColor(colorDefault)
                imgIcon.setColorFilter(colorDefault)
            }
            if (a.hasValue(R.styleable.ItemNavigatorView_nav_colorSelect)) {
                // This is only stored here and takes effect on the next select(true).
                colorActive = a.getColor(R.styleable.ItemNavigatorView_nav_colorSelect, colorActive)
            }

            if (a.hasValue(R.styleable.ItemNavigatorView_nav_title_size)) {
                // getDimension already converts dp or sp to pixels, so the size is passed as
                // pixels to avoid scaling it twice.
                tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.ItemNavigatorView_nav_title_size, tvTitle.textSize)
                )


            }
            // Returns the TypedArray to its pool, so it must not be read after this line.
            a.recycle()
        }
    }

    /**
     * Both are read on each select call, so a later change shows only after the next select.
     */
    var colorDefault = Color.GRAY
    var colorActive = Color.BLUE

    var selected = false
        private set

    fun showRed(isShow: Boolean) {
        // Any exception from the lookup or the visibility change, such as a missing imgRed view,
        // is printed and swallowed.
        try {
            val imgRed = findViewById<AppCompatImageView>(R.id.imgRed)
            if (isShow) {
                imgRed.visibility = VISIBLE
            } else {
                imgRed.visibility = GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Looks up both child views on every call and recolors the title text and the icon tint
     * together.
     */
    fun select(isSelected: Boolean) {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val imgIcon = findViewById<ImageView>(R.id.imgIcon)
        if (isSelected) {
            tvTitle.setTextColor(colorActive)
            imgIcon.setColorFilter(colorActive)
        } else {
            tvTitle.setTextColor(colorDefault)
            imgIcon.setColorFilter(colorDefault)
        }
    }


}
