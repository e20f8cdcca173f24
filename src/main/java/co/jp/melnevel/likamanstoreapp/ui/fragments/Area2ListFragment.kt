package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.os.Bundle
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Area1
import co.jp.melnevel.likamanstoreapp.ui.adapter.Area2Adapter
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.ui.base.ListBaseFragment

class Area2ListFragment: ListBaseFragment<BaseViewModel, Area1, Area2Adapter.AreaHolder>(BaseViewModel::class)  {

    /**
     * This list is set only through newInstance and is shown exactly as given, with no loading. Its
     * arguments keep it for a fragment that the system recreates.
     */
    var data: List<Area1>? = null

    override fun makeAdapter() {
        if (data == null) data = requireArguments().getSerializable("data") as List<Area1>
        adapter = Area2Adapter()
        adapter.submitList(data)
    }

    override fun getTitleResId(): Int = R.string.title_spot

    override fun isHaveBack(): Boolean = true

    /**
     * There is nothing to page, because the whole list arrives at once.
     */
    override fun loadMore() {
    }

    companion object {
        fun newInstance(data: List<Area1>):Area2ListFragment{
            val fragment = Area2ListFragment()
            fragment.data = data
            fragment.arguments = Bundle().apply { putSerializable("data", ArrayList(data)) }
            return fragment
        }
    }
}
