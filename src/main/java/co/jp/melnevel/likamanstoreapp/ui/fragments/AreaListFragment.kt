/*
 * Shows the area list, loading it through AreaViewModel only while no list is kept in data. On
 * that first makeAdapter call it creates the adapter, asks the view model to load, and observes
 * areaListRs, keeping each result's list in data and submitting it. Later calls resubmit the kept
 * list.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Area
import co.jp.melnevel.likamanstoreapp.ui.adapter.AreaAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.ListBaseFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.AreaViewModel

class AreaListFragment: ListBaseFragment<AreaViewModel, Area, AreaAdapter.AreaHolder>(AreaViewModel::class) {

    var data: List<Area>? = null

    override fun makeAdapter() {
        if(data == null)
        {
            adapter = AreaAdapter()
            viewModel.getAreaList()
            viewModel.areaListRs.observe(viewLifecycleOwner) {rs ->
                data = rs.list
                adapter.submitList(data)
            }
        }
        else
            adapter.submitList(data)
    }

    override fun getTitleResId(): Int = R.string.title_spot

    override fun isHaveBack(): Boolean = true

    override fun loadMore() {
    }

    companion object {
        fun newInstance():AreaListFragment {
            return AreaListFragment()
        }
    }
}
