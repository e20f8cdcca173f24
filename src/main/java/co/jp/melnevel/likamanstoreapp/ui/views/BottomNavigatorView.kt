/*
 * Hosts a row of five ItemNavigatorView tabs inflated from a layout and keeps one of them
 * highlighted. Every constructor runs initView, which gathers the tabs in layout-id order, sends
 * each tab's click first to an optional OnItemClick callback and then to selectItem, and starts
 * with the first tab selected. Callers select, click or badge a tab by its index in itemList.
 */
package co.jp.melnevel.likamanstoreapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import co.jp.melnevel.likamanstoreapp.R

class BottomNavigatorView : LinearLayoutCompat {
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

    /**
     * The index in this list is the position used by selectItem, clickItem, showRedAt and the
     * callback.
     */
    var itemList = arrayListOf<ItemNavigatorView>()
    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_bottom_navigator, this, true)
        itemList.clear()
        itemList.add(findViewById(R.id.item1))
        itemList.add(findViewById(R.id.item2))
        itemList.add(findViewById(R.id.item3))
        itemList.add(findViewById(R.id.item4))
        itemList.add(findViewById(R.id.item5))

        itemList.forEachIndexed { index, itemNavi ->
            itemNavi.setOnClickListener {
                // A listener returning true consumes the click and keeps the current selection
                if (itemClickListener?.onItemClick(index) == true) {
                    return@setOnClickListener
                }
                selectItem(index)
            }

        }
        // selectItem does not call itemClickListener, so this starting highlight is never reported
        // to the callback.
        selectItem(0)
    }

    var itemClickListener: OnItemClick? = null

    interface OnItemClick {
        fun onItemClick(position: Int): Boolean
    }

    /**
     * Highlights the tab at position and dims all the others; a position outside itemList's
     * indices leaves every tab dimmed.
     */
    fun selectItem(position: Int) {
        itemList.forEachIndexed { index, itemNavi ->
            if (index == position) {
                itemNavi.select(true)
            } else {
                itemNavi.select(false)

            }
        }
    }

    /**
     * Goes through the tab's click listener, so the callback can veto the selection, unlike a
     * direct selectItem call.
     */
    fun clickItem(position: Int) {
        itemList.forEachIndexed { index, itemNavi ->
            if (index == position) {
                itemNavi.performClick()

            }
        }
    }

    /**
     * Indexes itemList directly, so an out-of-range position throws IndexOutOfBoundsException.
     */
    fun showRedAt(position: Int, isShowRed: Boolean) {
        itemList[position].showRed(isShowRed)
    }
}
