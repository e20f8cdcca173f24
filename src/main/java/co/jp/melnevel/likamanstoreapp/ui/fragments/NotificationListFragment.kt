/*
 * Lists the notification messages kept on the device. makeAdapter sets the action bar title
 * through MainActivity, builds a NotificationAdapter and submits everything Message.findAll
 * returns in one list.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Message
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import co.jp.melnevel.likamanstoreapp.ui.adapter.NotificationAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.ListBaseFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.AreaViewModel
import java.util.ArrayList

class NotificationListFragment :
    ListBaseFragment<AreaViewModel, Message, NotificationAdapter.NotificationHolder>(AreaViewModel::class) {
    override fun getTitleResId() = R.string.title_notification
    override fun isHaveBack() = true
    /**
     * All messages are submitted at once in makeAdapter, so there is no further page to fetch.
     */
    override fun loadMore() {

    }

    var data: ArrayList<Message>? = null

    override fun makeAdapter() {
        (activity as MainActivity).settingActionBar(true, getString(R.string.title_notification))
        adapter = NotificationAdapter(requireContext())
        data = Message.findAll()
        adapter.submitList(data)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): NotificationListFragment {
            return NotificationListFragment()
        }
    }

}
