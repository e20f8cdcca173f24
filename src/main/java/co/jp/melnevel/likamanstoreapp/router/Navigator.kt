/*
 * Keeps a process-wide reference to the current MainActivity and forwards navigation, loading,
 * dialog and badge requests to it from anywhere in the app. build must run first with the
 * activity. Until then, or after the field is set back to null, every forwarder except showToast
 * does nothing, because each one goes through a safe-call let. The class has no instance state, so
 * callers use the companion members directly. The calls touch views, dialogs and the fragment
 * manager, so they belong on the main thread.
 */
package co.jp.melnevel.likamanstoreapp.router

import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity

class Navigator {

    companion object {

        /**
         * Shared by every method below; it is public and mutable, so any code can replace or clear
         * it.
         */
        var mainActivity: MainActivity? = null

        fun build(mainActivity: MainActivity) {
            this.mainActivity = mainActivity
        }

        fun showToast(msg: String) {
            // The non-null assertion makes this throw when build has not run, instead of being
            // skipped like the other calls.
            Toast.makeText(mainActivity!!, msg, Toast.LENGTH_LONG).show()
        }

        fun gotoFragment(fm: Fragment) {
            mainActivity?.let {
                it.gotoFragment(fm)
            }
        }

        fun back() {
            mainActivity?.let {
                it.onBackPressed()
            }
        }

        fun justBack() {
            mainActivity?.let {
                it.justBack()
            }
        }

        fun showLogoActionbar(isShow: Boolean) {
            mainActivity?.let {
                it.showLogoActionBar(isShow)
            }
        }

        fun showLoading(isShow: Boolean) {
            mainActivity?.let {
                it.showLoading(isShow)
            }
        }

        fun startActivity(intent: Intent) {
            mainActivity?.let {
                it.startActivity(intent)
            }
        }

        fun logout(onLogout: MainActivity.OnLogout) {
            mainActivity?.let {
                it.showDialogLogOut(onLogout)
            }
        }

        fun closeMenu() {
            mainActivity?.let {
                it.closeMenu()
            }
        }

        fun gotoFragmentNotSave(fm: Fragment) {
            mainActivity?.let {
                it.gotoFragmentNotSave(fm)
            }
        }

        fun showRedCoupon(red: Boolean) {
            mainActivity?.let {
                it.showRedCoupon(red)
            }
        }

        fun showAlert(alert:String) {
            mainActivity?.let {
                it.showAlert(alert)
            }
        }

        fun showRedOnNavi(pos: Int, isShowRed: Boolean){
            mainActivity?.let {
                it.showRedOnNavi(pos, isShowRed)
            }
        }

        fun gotoNavAt(position: Int) {
            mainActivity?.let {
                it.gotoNavAt(position)
            }
        }

        fun popBackstack(){
            mainActivity?.let {
                // Pops the entry named "main" and every entry above it; if no entry has that name,
                // nothing is popped.
                it.supportFragmentManager.popBackStack("main", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        fun alertAndJustBack(text: String) {
            mainActivity?.let { activity ->
                AlertDialog.Builder(activity)
                    .setTitle("お知らせ")
                    .setMessage(text)
                    .setPositiveButton("閉じる") { dialog, _ ->
                        dialog.dismiss()
                        // Runs only when the user taps the button, so the screen goes back after
                        // the alert is read; cancelling the dialog another way does not go back.
                        justBack()
                    }
                    .create()
                    .show()
            }
        }
    }
}
