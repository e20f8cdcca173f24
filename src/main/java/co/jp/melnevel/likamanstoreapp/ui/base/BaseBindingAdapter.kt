/*
 * Base for RecyclerView list adapters that compare items with the given callback and run list
 * diffs away from the main thread on one shared single-thread executor; subclasses also take whole
 * lists through BindDataAdapter.
 */
package co.jp.melnevel.likamanstoreapp.ui.base

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.concurrent.Executors

abstract class BaseBindingAdapter<M, H : BaseBindingViewHolder<M>>(
    diffCallback: DiffUtil.ItemCallback<M>
) : ListAdapter<M, H>(
    AsyncDifferConfig.Builder<M>(diffCallback)
        .setBackgroundThreadExecutor(diffExecutor).build()
), BindDataAdapter<List<M>> {

    companion object {
        // One diff thread serves every adapter, however many screens make one.
        private val diffExecutor = Executors.newSingleThreadExecutor()
    }
}
