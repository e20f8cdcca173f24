/*
 * Lists spots near the device. On the first call, makeAdapter builds the LocationAdapter, asks the
 * view model for spots near the position from getLatLng and caches each list the view model
 * publishes in data. Later calls, such as after the view is recreated, resubmit that cached list
 * without a new request. getLatLng registers this fragment for location updates, which
 * onDestroyView removes.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Location
import co.jp.melnevel.likamanstoreapp.ui.adapter.LocationAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.ListBaseFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LocationViewModel
import com.google.android.gms.maps.model.LatLng

class SpotListFragment : ListBaseFragment<LocationViewModel, Location, LocationAdapter.LocationHolder>(
    LocationViewModel::class
), LocationListener {

    companion object {
        fun newInstance(): SpotListFragment {
            return SpotListFragment()
        }
    }

    private var mLocationManager: LocationManager? = null
    private var mLocation: android.location.Location? = null
    private var latLng: LatLng? = null

    override fun makeAdapter() {
        // data is null only until the first result arrives; when no position is available no
        // request is sent, though the observer is still registered.
        if (data == null) {
            adapter = LocationAdapter()
            latLng = getLatLng()
            latLng?.run {
                viewModel?.getNearLocationList(latLng!!.latitude, latLng!!.longitude)
            }
            viewModel?.locationListRs?.observe(viewLifecycleOwner, Observer {
                data = it.list
                adapter.submitList(it.list)
            })
        } else {
            adapter.submitList(data)
        }
    }

    fun getLatLng(): LatLng? {
        var latLng: LatLng? = null
        // Both fine and coarse location must be granted; otherwise no provider is queried and null
        // is returned.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mLocationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            mLocationManager?.run {
                // GPS is tried first, and the network provider only when GPS gave no last known
                // fix. Only a last known fix is used, so a device with no cached fix yields null
                // even with a provider enabled.
                if (isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this@SpotListFragment)
                    mLocation = getLastKnownLocation(LocationManager.GPS_PROVIDER)
                }

                if (mLocation == null) {
                    if (isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, this@SpotListFragment)
                        mLocation = getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    }
                }
                mLocation?.run {
                    latLng = LatLng(this.latitude, this.longitude)
                }
            }
        }
        return latLng
    }

    /**
     * Kept on the fragment instance, so it outlives the view and lets makeAdapter skip the
     * request.
     */
    var data: List<Location>? = null
    override fun getTitleResId(): Int {
        return R.string.title_spot
    }

    override fun isHaveBack(): Boolean {
        return true
    }

    override fun loadMore() {

    }

    override fun onLocationChanged(location: android.location.Location) {
    }

    // The updates asked for in getLatLng end with the screen.
    override fun onDestroyView() {
        mLocationManager?.removeUpdates(this)
        super.onDestroyView()
    }
}
