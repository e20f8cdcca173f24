/*
 * Lists Location spots with an optional distance label and opens SpotDetailFragment for the tapped
 * spot. Each holder reads its own isInArea flag on every bind to hide or show the distance block.
 * The distance is shown in metres below 1 and in kilometres otherwise. Rows are diffed by name,
 * with name and address as the content.
 */
package co.jp.melnevel.likamanstoreapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Location
import co.jp.melnevel.likamanstoreapp.databinding.ItemLocationBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingViewHolder
import co.jp.melnevel.likamanstoreapp.ui.fragments.SpotDetailFragment

/**
 * isInArea is copied into each holder when it is created. Changing it later affects only holders
 * created afterwards.
 */
class LocationAdapter(var isInArea:Boolean = false) : BaseBindingAdapter<Location, LocationAdapter.LocationHolder>(
    DiffCallback()
) {
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_location
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationHolder {
        val inflate = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemLocationBinding>(inflate, viewType, parent, false)
        return LocationHolder(binding,isInArea)
    }

    override fun onBindViewHolder(holder: LocationHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    class LocationHolder(binding: ItemLocationBinding,var isInArea:Boolean = false) :
        BaseBindingViewHolder<Location>(
            binding
        ) {

        override fun bind(item: Location) {
            super.bind(item)

            with(binding as ItemLocationBinding) {
                // Inside an area the distance row is hidden entirely, and no text is set.
                if(isInArea){
                    distanceWrapper.visibility = View.GONE
                }else{
                    distanceWrapper.visibility = View.VISIBLE

                    // Below 1 the value is treated as kilometres and shown in whole metres,
                    // truncated, so 0.4567 becomes 456m, while 1.25 shows as 1.25km.
                    if(item.distance < 1){
                        val meters = (item.distance * 1000).toInt().toString()
                        distanceText.text = meters + "m"
                    }else{
                        distanceText.text = "${item.distance}km"
                    }
                }


            }
            // This is reassigned on each bind, so a recycled row opens the spot it now shows.
            itemView.setOnClickListener {
                Navigator.gotoFragment(SpotDetailFragment.newInstance(item))
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Location>() {
        override fun areItemsTheSame(oldItem: Location, newItem: Location) =
            oldItem.name == newItem.name

        /**
         * Only name and address count as content, so a change in distance alone does not redraw a
         * row.
         */
        override fun areContentsTheSame(oldItem: Location, newItem: Location) =
            (oldItem.name == newItem.name && oldItem.address == newItem.address)

    }
}
