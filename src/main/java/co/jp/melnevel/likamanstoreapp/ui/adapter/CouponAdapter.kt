/*
 * Shows coupon Products with an image, a new label and a top spacer, and opens a coupon's URL in a
 * WebviewFragment when it is tapped. A coupon counts as new while readFlg is "0" and
 * UtilDate.subWithNow of its delivery time lies strictly between 0 and 15. Binding marks non-new
 * items as read by setting readFlg to "1", and a tap marks the tapped coupon read. Once
 * checkHaveNew finds no new item, the red coupon badge is hidden through Navigator. Diffing reuses
 * NewAdapter's callback.
 */
package co.jp.melnevel.likamanstoreapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Product
import co.jp.melnevel.likamanstoreapp.databinding.ItemCouponBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingViewHolder
import co.jp.melnevel.likamanstoreapp.ui.fragments.WebviewFragment
import co.jp.melnevel.likamanstoreapp.util.UtilDate
import com.bumptech.glide.Glide

class CouponAdapter() : BaseBindingAdapter<Product, CouponAdapter.CouponHolder>(NewAdapter.DiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_coupon
    }
    /**
     * Starts true; once it turns false, taps no longer mark items read or touch the badge.
     */
    var haveNew = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponAdapter.CouponHolder {
        val inflate = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemCouponBinding>(inflate, viewType, parent, false)
        return CouponHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data,position)
        holder.itemView.setOnClickListener {
            data.url?.let {
                if(it.isNotEmpty()){
                    Navigator.gotoFragment(WebviewFragment.newInstance(it, null, R.string.title_coupon,true))
                }
            }

            // notifyDataSetChanged rebinds every row so the tapped coupon's label disappears, and
            // the badge is hidden only when no item is still new.
            if(haveNew) {
                data.readFlg = "1"
                notifyDataSetChanged()
                if(!checkHaveNew()){
                    Navigator.showRedCoupon(false)
                    haveNew = false
                }
            }
        }
    }

    fun checkHaveNew():Boolean{
        for(item in currentList){
            // deliveredDatetime must be non-null for every item in the list, or the !! throws.
            val subWithNow = UtilDate.subWithNow(item.deliveredDatetime!!)
            if(item.readFlg == "0" && subWithNow > 0 && subWithNow < 15){
                return true
            }
            item.readFlg = "1"
            if(item.readFlg != "1"){
                return true
            }
        }
        return false
    }

    class CouponHolder(binding: ItemCouponBinding) : BaseBindingViewHolder<Product>(binding) {

        fun bind(item: Product, position: Int) {
            super.bind(item)
            (binding as ItemCouponBinding).run {

                Glide.with(itemView.context).load(item.imgUrl).into(itemImage)


                val subWithNow = UtilDate.subWithNow(item.deliveredDatetime!!)
                if(item.readFlg == "0" && subWithNow > 0 && subWithNow < 15){
                    newLabel.visibility = View.VISIBLE
                }else{
                    item.readFlg = "1"
                    newLabel.visibility = View.GONE
                }
                // Only the first row shows the spacer; setting the visibility in both branches
                // stops a recycled holder from keeping a stale value.
                if(position == 0){
                    spacer.visibility = View.VISIBLE
                }else{
                    spacer.visibility = View.GONE
                }
            }

        }
    }

}
