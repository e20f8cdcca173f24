package co.jp.melnevel.likamanstoreapp.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.jp.melnevel.likamanstoreapp.BR

open class BaseBindingViewHolder<M>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the layout's item variable and binds at once, so the row shows the new item before it
     * is drawn rather than on the next frame.
     */
    open fun bind(item: M) {
        binding.setVariable(BR.item, item)
        binding.executePendingBindings()
    }
}
