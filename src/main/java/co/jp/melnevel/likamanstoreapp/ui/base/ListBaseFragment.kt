/*
 * List screen on the shared fragment_list layout. Subclasses build the adapter in makeAdapter, and
 * a scroll listener calls loadMore when the list comes to rest at its bottom.
 */
package co.jp.melnevel.likamanstoreapp.ui.base

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.databinding.FragmentListBinding
import kotlin.reflect.KClass

abstract class ListBaseFragment<VM : BaseViewModel, M, H : BaseBindingViewHolder<M>>(clazz: KClass<VM>) :
    BaseBindingFragment<VM, FragmentListBinding>(clazz) {
    /**
     * Paging starts at page 1; nothing in this class reads or changes page or isEnd.
     */
    var page = 1
    var isEnd = false
    lateinit var adapter: BaseBindingAdapter<M, H>

    override fun onViewReady(savedInstanceState: Bundle?) {
        // makeAdapter must assign adapter, because the next lines read it and lateinit throws if
        // it is unset.
        makeAdapter()
        with(bindingView) {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter

            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false when no content remains below. Requiring
                    // IDLE calls loadMore once the scroll settles rather than mid-fling.
                    if (!list.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadMore()
                    }
                }
            })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_list
    }

    abstract fun loadMore()

    abstract fun makeAdapter()

}
