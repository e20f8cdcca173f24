/*
 * Shows one Location passed in the arguments: its fields through data binding, a call button, a
 * navigation button and a map with a marker. onViewReady binds the data, wires both buttons and
 * asks the child SupportMapFragment for its map. onMapReady then places the marker, which relies
 * on data having already been set in onViewReady.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import co.jp.melnevel.likamanstoreapp.BR
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Location
import co.jp.melnevel.likamanstoreapp.databinding.FragmentSportDetailBinding
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class SpotDetailFragment : BaseBindingFragment<BaseViewModel, FragmentSportDetailBinding>(BaseViewModel::class),
    OnMapReadyCallback {

    companion object {
        fun newInstance(data: Location): SpotDetailFragment {
            val fragment = SpotDetailFragment()
            val args = Bundle()
            // Stored as a Serializable under the key location, which onViewReady requires and
            // casts back to Location.
            args.putSerializable("location", data)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var data: Location
    private lateinit var mMap: GoogleMap
    private lateinit var mMapFragment: SupportMapFragment

    override fun onViewReady(savedInstanceState: Bundle?) {
        data = (requireArguments().getSerializable("location") as Location)
        bindingView.setVariable(BR.data, data)
        bindingView.executePendingBindings()

        bindingView.callIcon.setOnClickListener {
            // ACTION_DIAL opens the dialer with the spot's number filled in; it does not place the
            // call and needs no call permission.
            val telString = "tel:${bindingView.data!!.spotTel}"
            val telUri = Uri.parse(telString)
            val dialIntent = Intent(Intent.ACTION_DIAL, telUri)
            startActivity(dialIntent)
        }

        bindingView.mapIcon.setOnClickListener {
            val gmapIntentUri =
                Uri.parse("google.navigation:///?ll=${bindingView.data!!.lat},${bindingView.data!!.long}&title=表示名&mode=w")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmapIntentUri)
            startActivity(mapIntent)
        }

        // The layout must hold a SupportMapFragment under R.id.map; getMapAsync later calls
        // onMapReady on this fragment.
        mMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mMapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val spotPosition = LatLng(data.lat, data.long)
        mMap.addMarker(MarkerOptions().position(spotPosition))
        // Centers the camera on the spot at zoom 15 without animation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(spotPosition, 15f))
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_sport_detail
    }

    override fun getTitleResId(): Int {
        return R.string.title_spot
    }

    override fun isHaveBack(): Boolean {
        return true
    }
}
