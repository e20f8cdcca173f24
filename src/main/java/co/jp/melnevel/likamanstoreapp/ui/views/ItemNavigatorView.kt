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
        attrs?.let {
            // Indices into R.styleable.ItemNavigatorView
            val a: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ItemNavigatorView)
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            if (a.hasValue(4)) {
                tvTitle.text = a.getString(4)
            } else {
                tvTitle.visibility = View.GONE
            }
            val imgIcon = findViewById<ImageView>(R.id.imgIcon)
            if (a.hasValue(2)) {
                imgIcon.setImageDrawable(
                    context.getDrawable(
                        a.getResourceId(
                            2,
                            R.drawable.user_off
                        )
                    )
                )
                select(selected)
            }
            if (a.hasValue(3)) {
                showRed(a.getBoolean(3, false))
            }
            if (a.hasValue(0)) {
                colorDefault = a.getColor(0, colorDefault)
                tvTitle.setTextColor(colorDefault)
                imgIcon.setColorFilter(colorDefault)
            }
            if (a.hasValue(1)) {
                colorAcvive = a.getColor(1, colorAcvive)
            }

            if (a.hasValue(5)) {
                tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(5, tvTitle.textSize)
                )


            }
            a.recycle()
        }
    }

    var colorDefault = Color.GRAY
    var colorAcvive = Color.BLUE

    var selected = false
        private set

    fun showRed(isShow: Boolean) {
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

    fun select(isSelected: Boolean) {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val imgIcon = findViewById<ImageView>(R.id.imgIcon)
        if (isSelected) {
            tvTitle.setTextColor(colorAcvive)
            imgIcon.setColorFilter(colorAcvive)
        } else {
            tvTitle.setTextColor(colorDefault)
            imgIcon.setColorFilter(colorDefault)
        }
    }


}
