// Stand-in for Google Maps (com.google.android.gms.maps), a map renderer that needs Play services. The fragment
// shows a plain view and hands its GoogleMap, which only keeps the markers and camera it is given, to getMapAsync.
package com.google.android.gms.maps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class SupportMapFragment : Fragment() {
    val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply { setBackgroundColor(Color.rgb(0xDD, 0xE8, 0xD0)) }

    fun getMapAsync(callback: OnMapReadyCallback) {
        callback.onMapReady(map)
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

class GoogleMap {
    val markers = mutableListOf<MarkerOptions>()
    var camera: CameraUpdate? = null
        private set

    fun addMarker(options: MarkerOptions) {
        markers.add(options)
    }

    fun moveCamera(update: CameraUpdate) {
        camera = update
    }
}

class CameraUpdate(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
