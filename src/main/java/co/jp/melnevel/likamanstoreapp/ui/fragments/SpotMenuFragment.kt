/*
 * Offers two ways to look for spots: the area button goes straight to the area list, and the GPS
 * button checks location permission and the GPS provider before opening the spot list. onViewReady
 * must run first, because it sets locationManager, which both checkPermission and
 * onRequestPermissionsResult read. When permission is missing, a request goes out and the answer
 * returns through onRequestPermissionsResult, which repeats the provider check. If GPS is off,
 * either path shows a dialog that can open the system location settings instead of navigating.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.databinding.FragmentSportMenuBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel

class SpotMenuFragment :
    BaseBindingFragment<BaseViewModel, FragmentSportMenuBinding>(BaseViewModel::class) {

    companion object {
        fun newInstance() = SpotMenuFragment()
    }

    /**
     * Request code that ties requestPermissions to onRequestPermissionsResult; results carrying
     * any other code fall through the when untouched.
     */
    private val REQUEST_PERMISSION = 1000
    /**
     * Reading this before onViewReady has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var locationManager: LocationManager

    override fun onViewReady(savedInstanceState: Bundle?) {
        val binding = bindingView
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        binding.gpsSearchButton.setOnClickListener { checkPermission() }
        binding.areaSearchButton.setOnClickListener {
            Navigator.gotoFragment(AreaListFragment.newInstance())
        }
    }

    /**
     * Granted fine location plus an enabled GPS provider is the only path that opens the spot list
     * directly from here.
     */
    fun checkPermission() {
        if (ContextCompat.checkSelfPermission(this.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // GPSを設定するように促す
                enableLocationSettings()
            } else {
                Navigator.gotoFragment(SpotListFragment.newInstance())
            }
        } else {
            //許可がない場合リクエストする
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        // Both branches send the same request for fine and coarse location; only the else branch
        // shows a toast before it.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_PERMISSION)

        } else {
            Toast.makeText(context, "許可されないとアプリが実行できません", Toast.LENGTH_SHORT).show()

            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_PERMISSION -> {
                // grantResults is empty when the request is interrupted, so only a non-empty first
                // entry counts. Index 0 is the fine location, asked first.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Repeats the provider check from checkPermission, so a fresh grant leads into
                    // the same GPS prompt or navigation.
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // GPSを設定するように促す
                        enableLocationSettings()
                    } else {
                        Navigator.gotoFragment(SpotListFragment.newInstance())
                    }

                } else {
                    // それでも拒否された時の対応
                    Toast.makeText(context, "これ以上なにもできません", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The dialog has only a positive button; after returning from the settings screen nothing
     * reruns the check, so the user taps GPS search again.
     */
    private fun enableLocationSettings() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("端末の位置情報をONにしてください。")
        builder.setPositiveButton("OK") { _, _ ->
            startActivity(
                Intent(
                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        builder.show()
    }

    override fun getLayoutResId() = R.layout.fragment_sport_menu
    override fun getTitleResId() = R.string.title_spot
    override fun isHaveBack() = false
}
