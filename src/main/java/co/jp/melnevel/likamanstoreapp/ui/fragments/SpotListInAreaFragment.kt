package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.os.Bundle
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Location
import co.jp.melnevel.likamanstoreapp.ui.adapter.LocationAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.ListBaseFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LocationViewModel

/**
 * Shows a caller-supplied list of spots and never fetches.
 */
class SpotListInAreaFragment : ListBaseFragment<LocationViewModel, Location, LocationAdapter.LocationHolder>(
    LocationViewModel::class
) {

    companion object {
        fun newInstance(data: List<Location>): SpotListInAreaFragment {
            val fragment = SpotListInAreaFragment()
            // data is kept on the instance and in arguments, from which a fragment that the system
            // recreates takes it. An instance made without newInstance throws at makeAdapter.
            fragment.data = data
            fragment.arguments = Bundle().apply { putSerializable("data", ArrayList(data)) }
            return fragment
        }
    }

    lateinit var data: List<Location>
    override fun makeAdapter() {
        if (!::data.isInitialized) data = requireArguments().getSerializable("data") as List<Location>
        adapter = LocationAdapter(true)
        adapter.submitList(data)
    }

    override fun getTitleResId(): Int {
        return R.string.title_spot
    }

    override fun isHaveBack(): Boolean {
        return true
    }

    override fun loadMore() {
    }

}
