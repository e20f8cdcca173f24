/*
 * Shows the list of link pages. The first time the adapter is made, it asks LinksViewModel for the
 * links, keeps the list it gets back, and hands it to the adapter. Later calls reuse the kept list
 * and send no new request.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.LinkPage
import co.jp.melnevel.likamanstoreapp.ui.adapter.LinkAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.ListBaseFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LinksViewModel
import co.jp.melnevel.likamanstoreapp.util.LocalData

class LinksListFragment: ListBaseFragment<LinksViewModel,LinkPage, LinkAdapter.LinkPageHolder>(
    LinksViewModel::class) {
    companion object {
        fun newInstance() = LinksListFragment()
    }
    /**
     * Stays null until the first result arrives, so it also records whether the links were
     * fetched. A recreated view then reuses this list.
     */
    var data :ArrayList<LinkPage>? = null
    override fun loadMore() {

    }
    override fun getTitleResId(): Int = R.string.title_spot


    override fun isHaveBack() = false

    override fun makeAdapter() {

        if(data==null) {
            adapter = LinkAdapter()
            viewModel.getLinks()
            viewModel.linkListRs.observe(viewLifecycleOwner, {
                this.data = it.links
                // Users with saved login info get the mail change, password change and logout entries at the end of the list
                if(!LocalData.getString(LocalData.KEY_USER_ID).isNullOrEmpty()
                    &&!LocalData.getString(LocalData.KEY_PASS).isNullOrEmpty()){
                    // data is the same list object as the response's links, so the three entries
                    // are appended in place, after the server's links.
                    data?.addAll(listOf(LinkPage.buildMailChange(), LinkPage.buildPassChange(), LinkPage.buildLogout()))
                }
                adapter.submitList(data)
            })
        }
        else{
            adapter.submitList(data)
        }

    }

}
