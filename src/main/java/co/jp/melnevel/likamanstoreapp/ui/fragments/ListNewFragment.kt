/*
 * Shows new products from NewProductsViewModel in a list that never pages. When the view is ready
 * it observes the new-products result, requests it only if no list is kept from an earlier view,
 * and otherwise resubmits the kept list.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.os.Bundle

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Product
import co.jp.melnevel.likamanstoreapp.ui.adapter.NewAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.ListBaseFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.NewProductsViewModel

class ListNewFragment: ListBaseFragment<NewProductsViewModel,Product, NewAdapter.NewHolder>(NewProductsViewModel::class) {

    /**
     * Survives view recreation; null means no result has arrived yet.
     */
    var data:ArrayList<Product>? = null
    override fun getTitleResId(): Int  = R.string.title_news

    override fun isHaveBack() = false

    override fun loadMore() {
        isEnd = true
    }

    override fun makeAdapter() {
        adapter = NewAdapter()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)

        viewModel.newProductsRs.observe(viewLifecycleOwner, {
            data = it.list
            adapter.submitList(data)
        })

        if (data == null) {
            viewModel.getNewProducts()
        } else {
            adapter.submitList(data)
        }
    }


}
