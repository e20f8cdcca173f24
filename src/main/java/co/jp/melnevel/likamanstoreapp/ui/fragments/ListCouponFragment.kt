/*
 * Shows coupon products from NewProductsViewModel and keeps them up to date. When the view is
 * ready it observes the coupon result and fetches only if no list is kept yet. It also registers a
 * local broadcast receiver for notification intents, which can trigger a reload. The receiver is
 * registered in onViewReady and unregistered in onDestroyView, so it lasts exactly as long as the
 * view.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Notification
import co.jp.melnevel.likamanstoreapp.data.data.Product
import co.jp.melnevel.likamanstoreapp.ui.adapter.CouponAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.ListBaseFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.NewProductsViewModel
import co.jp.melnevel.likamanstoreapp.util.Constans

class ListCouponFragment: ListBaseFragment<NewProductsViewModel,Product, CouponAdapter.CouponHolder>(
    NewProductsViewModel::class) {

    /**
     * Holds the last coupon list received. Null means nothing has arrived yet, which decides
     * between sending a request and resubmitting this list.
     */
    var data:ArrayList<Product>? = null
    override fun getTitleResId(): Int  = R.string.title_coupon

    override fun isHaveBack() = false

    /**
     * Only sets isEnd; this fragment never requests another page.
     */
    override fun loadMore() {
        isEnd = true
    }

    override fun makeAdapter() {
        adapter = CouponAdapter()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)
        val intentFilter = IntentFilter(Constans.ACTION_NOTIFICATION)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(onNotice, intentFilter)

        // Each result replaces the kept list and redraws every row. The observer is tied to
        // viewLifecycleOwner, so it stops with the view.
        viewModel.couponProductsRs.observe(viewLifecycleOwner, {
            data = it.list
            adapter.submitList(data)
            adapter.notifyDataSetChanged()
        })

        if (data == null) {
            viewModel.getCouponProducts()
        } else {
            adapter.submitList(data)
            adapter.notifyDataSetChanged()
        }
    }


    private val onNotice: BroadcastReceiver = object : BroadcastReceiver() {

        // Reloads the coupon list when a coupon notification (type 2) arrives
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e("onReceive","onReceive called")
            val notification:Notification =
                intent?.getSerializableExtra(Constans.KEY_DATA_NOTI) as Notification
            // Notifications of any type other than 2 fall through and change nothing.
            when(notification.type) {
                2 ->{
                    viewModel.getCouponProducts()
                }
            }
        }
    }
    override fun onDestroyView() {
        // Matches the registration in onViewReady, so a recreated view does not leave an old
        // receiver registered.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onNotice)
        super.onDestroyView()
    }


}
