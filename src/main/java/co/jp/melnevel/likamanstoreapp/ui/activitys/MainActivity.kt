/*
 * onCreate wires the header buttons, the left drawer, the bottom bar and the view model observers,
 * then shows the links list in ctMenu and, on a fresh start, the home screen in contentFm. Content
 * screens swap in contentFm either with a back-stack entry named "main" (gotoFragment) or without
 * one (gotoFragmentNotSave). A bottom-bar tap first pops the "main" entries, so each tab starts
 * with no history. Push intents reach openNotification both at creation and through onNewIntent.
 * The campaign drawer item sets openCampaignOnToken and requests a token, and the accessTokenData
 * observer opens the page once one arrives.
 */
package co.jp.melnevel.likamanstoreapp.ui.activitys

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Actionbar
import co.jp.melnevel.likamanstoreapp.data.data.LinkPage
import co.jp.melnevel.likamanstoreapp.data.data.Notification
import co.jp.melnevel.likamanstoreapp.databinding.ActivityMainBinding
import co.jp.melnevel.likamanstoreapp.databinding.DialogLoadingBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.fragments.HomeFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.LinksListFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ListCouponFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ListNewFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.MyPageFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.NotificationListFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ProductDetailFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.ProfileFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.SetPassFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.SmartCampaignFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.SpotMenuFragment
import co.jp.melnevel.likamanstoreapp.ui.fragments.StampFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LoginViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.MainAcivityViewModel
import co.jp.melnevel.likamanstoreapp.ui.views.BottomNavigatorView
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.LocalData
import co.jp.melnevel.likamanstoreapp.util.transact
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The only activity: a header, the content frame with the bottom bar (0 home, 1 coupons, 2 member card,
 * 3 spot search, 4 stamp) and the left drawer with the links. Navigator sends every screen change here.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Called only after the user confirms in showDialogLogOut and loginViewModel.logOut() has run.
     */
    interface OnLogout {
        fun onLogout()
    }

    lateinit var binding: ActivityMainBinding
    /**
     * Activity-scoped view model from Koin. It is public, so other classes holding the activity
     * can use the same instance.
     */
    val viewModel: MainAcivityViewModel by viewModel()
    private val loginViewModel: LoginViewModel by inject()

    /** The header as it is now; a fragment keeps this object to put the header back when it leaves. */
    var backActionbar = Actionbar()

    private lateinit var loadingDialog: Dialog
    /**
     * There is one instance per activity object. onCreate puts this one into ctMenu every time, so
     * addToMenu edits the list that is on screen.
     */
    private val linksFragment = LinksListFragment.newInstance()
    /**
     * True only between a campaign drawer tap and the next non-null token, so the token fetched at
     * startup opens nothing.
     */
    private var openCampaignOnToken = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalData.init(this)
        Navigator.build(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // The dialog is not cancelable, so back and outside taps leave it up, and only
        // showLoading(false) dismisses it. The transparent window background leaves just the
        // inflated loading layout visible.
        loadingDialog = Dialog(this).apply {
            setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Goes through onBackPressed, so the drawer and web view rules there apply to the header
        // arrow too.
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.imgMenu.setOnClickListener { binding.drawLeft.openDrawer(GravityCompat.START) }
        binding.imgNote.setOnClickListener {
            binding.imgRed.visibility = View.GONE
            gotoFragment(NotificationListFragment.newInstance())
        }
        binding.navigationMypage.setOnClickListener {
            closeMenu()
            gotoFragment(MyPageFragment.newInstance())
        }
        binding.navGallery.setOnClickListener {
            closeMenu()
            // There is no direct navigation here: the campaign URL needs a token, so the
            // accessTokenData observer opens the page.
            openCampaignOnToken = true
            viewModel.getAccessToken()
        }
        binding.navSlideshow.setOnClickListener {
            closeMenu()
            gotoFragment(ListNewFragment())
        }
        binding.mainContent.navView.itemClickListener = object : BottomNavigatorView.OnItemClick {
            override fun onItemClick(position: Int): Boolean {
                // The inclusive pop removes the "main" entries from the top, so switching tabs
                // leaves no history. Example: home, then notifications, then my page gives two
                // entries. Tapping tab 4 pops both and puts StampFragment in without an entry.
                supportFragmentManager.popBackStack("main", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                gotoFragmentNotSave(
                    when (position) {
                        1 -> ListCouponFragment()
                        2 -> ProfileFragment.newInstance()
                        3 -> SpotMenuFragment.newInstance()
                        4 -> StampFragment.newInstance()
                        else -> HomeFragment.newInstance()
                    }
                )
                return false
            }
        }

        viewModel.newCouponMessage.observe(this) { showRedCoupon(true) }
        viewModel.newNotifyMessage.observe(this) { binding.imgRed.visibility = View.VISIBLE }
        viewModel.message.observe(this) { showAlert(it) }
        // A null token leaves the flag set, so the next non-null value still opens the campaign.
        viewModel.accessTokenData.observe(this) { token ->
            if (openCampaignOnToken && token != null) {
                openCampaignOnToken = false
                gotoFragment(SmartCampaignFragment.newInstance(Constans.getCampaignsUrl(token)))
            }
        }

        supportFragmentManager.transact {
            // Replaced unconditionally. After recreation, the restored links fragment is swapped
            // for this instance's linksFragment, which addToMenu relies on.
            replace(R.id.ctMenu, linksFragment)
            // A recreated activity (rotation, process restore) keeps the screen that the system restored.
            if (savedInstanceState == null) replace(R.id.contentFm, HomeFragment.newInstance())
        }
        viewModel.registerToken()
        viewModel.getMessage()
        viewModel.getAccessToken()
        openNotification(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openNotification(intent)
    }

    /** A push (see MyFcmListenerService) opens the product detail for type 1 and the coupon tab for type 2. */
    private fun openNotification(intent: Intent) {
        // as? yields null for a missing or non-Notification extra, so type 1 then does nothing. A
        // missing type reads as -1 and matches no branch.
        val notification = intent.getSerializableExtra(Constans.KEY_DATA_NOTI) as? Notification
        when (intent.getIntExtra(Constans.KEY_TYPE, -1)) {
            1 -> notification?.let { gotoFragment(ProductDetailFragment.newInstance(it.id.toString())) }
            2 -> gotoNavAt(1)
        }
    }

    fun settingActionBar(haveBack: Boolean, title: String?, haveLogo: Boolean = false) {
        // Snapshot of the new header. A null title is kept as "" here, while the TextView gets
        // null, which it shows as empty.
        backActionbar = Actionbar().apply {
            this.title = title ?: ""
            this.haveBack = haveBack
            this.haveLogo = haveLogo
        }
        binding.actionTitle.text = title
        binding.imgBack.visibility = if (haveBack) View.VISIBLE else View.GONE
        showLogoActionBar(haveLogo)
    }

    fun showLogoActionBar(isShow: Boolean) {
        // Logo and title are exclusive: one is GONE whenever the other is VISIBLE.
        binding.imgLogoBar.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.actionTitle.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    // Reordering lets a tab change that pops the back stack skip the screens in between (no member card
    // re-created on the way only to start a login).
    fun gotoFragment(fm: Fragment) {
        supportFragmentManager.transact {
            setReorderingAllowed(true)
            replace(R.id.contentFm, fm)
            // The shared name "main" is what the bottom bar's inclusive pop matches.
            addToBackStack("main")
        }
    }

    /**
     * With no back-stack entry, back will not return to the screen this replaces.
     */
    fun gotoFragmentNotSave(fm: Fragment) {
        supportFragmentManager.transact {
            setReorderingAllowed(true)
            replace(R.id.contentFm, fm)
        }
    }

    fun justBack() {
        supportFragmentManager.popBackStack()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.contentFm)
        // Checked in order. An open drawer closes first. Next, the password or campaign web view
        // steps back in its own history. Then one fragment entry is popped, and only with an empty
        // stack does the default handler run. Example: with the drawer closed,
        // SmartCampaignFragment on its second page and one stack entry, back returns the web view
        // to its first page and keeps the fragment.
        when {
            binding.drawLeft.isDrawerOpen(GravityCompat.START) -> closeMenu()
            fragment is SetPassFragment && fragment.bindingView.webView.canGoBack() -> fragment.goBackWebView()
            fragment is SmartCampaignFragment && fragment.bindingView.webView.canGoBack() -> fragment.goBackWebView()
            supportFragmentManager.backStackEntryCount > 0 -> justBack()
            else -> super.onBackPressed()
        }
    }

    fun showLoading(isShow: Boolean) {
        // The isShowing checks make repeated calls with the same value do nothing.
        if (isShow && !loadingDialog.isShowing) loadingDialog.show()
        if (!isShow && loadingDialog.isShowing) loadingDialog.dismiss()
    }

    fun showDialogLogOut(onLogout: OnLogout) {
        // Cancel just closes the dialog. The positive button calls loginViewModel.logOut() before
        // onLogout.onLogout().
        AlertDialog.Builder(this)
            .setMessage("ログアウトしますか？")
            .setPositiveButton("ログアウト") { _, _ ->
                loginViewModel.logOut()
                onLogout.onLogout()
            }
            .setNegativeButton("キャンセル", null)
            .show()
    }

    fun closeMenu() {
        binding.drawLeft.closeDrawer(GravityCompat.START)
    }

    fun showRedCoupon(red: Boolean) {
        // Position 1 is the coupon tab.
        showRedOnNavi(1, red)
    }

    fun showAlert(alert: String) {
        AlertDialog.Builder(this)
            .setMessage(alert)
            .setPositiveButton("OK", null)
            .show()
    }

    fun showRedOnNavi(pos: Int, show: Boolean) {
        binding.mainContent.navView.showRedAt(pos, show)
    }

    fun gotoNavAt(pos: Int) {
        binding.mainContent.navView.clickItem(pos)
    }

    /**
     * Each add is skipped when a row with the same menuType is already present, so calling these
     * again adds nothing.
     */
    fun addMailChangeToMenu() = addToMenu(LinkPage.buildMailChange())

    fun addPassChangeToMenu() = addToMenu(LinkPage.buildPassChange())

    fun addLogOutToMenu() = addToMenu(LinkPage.buildLogout())

    // The rows go into the drawer list in place, as LinkAdapter's own removals do: the adapter's currentList
    // changes only once its diff has run, so three adds in a row would each start from the old list.
    private fun addToMenu(page: LinkPage) {
        // A null list is created and stored back into linksFragment.data, so later adds extend the
        // same object.
        val list = linksFragment.data ?: arrayListOf<LinkPage>().also { linksFragment.data = it }
        if (list.none { it.menuType == page.menuType }) {
            list.add(page)
            // The same list object is passed each time, so notifyDataSetChanged is what makes the
            // rows redraw.
            linksFragment.adapter.submitList(list)
            linksFragment.adapter.notifyDataSetChanged()
        }
    }
}
