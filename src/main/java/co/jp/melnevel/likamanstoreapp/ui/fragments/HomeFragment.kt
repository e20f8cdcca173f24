/*
 * Builds the home screen: an auto-scrolling image banner, a leaflet link that turns into a notice
 * when its page is missing, and a list of new products revealed 20 at a time. Banner and product
 * data arrive through LiveData from two view models and are kept in fields, so a recreated view
 * reuses them instead of requesting again. Once a banner image loads, the banner is resized to fit
 * the screen width. Taps on the banner or the leaflet open WebviewFragment through Navigator.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.BannerResponse
import co.jp.melnevel.likamanstoreapp.data.data.Product
import co.jp.melnevel.likamanstoreapp.databinding.FragmentHomeBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.adapter.NewAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.HomeViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.NewProductsViewModel
import co.jp.melnevel.likamanstoreapp.util.Constans
import co.jp.melnevel.likamanstoreapp.util.Util

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.github.jalbeno.Banner
import com.github.jalbeno.indicator.BaseIndicator

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

import org.koin.androidx.viewmodel.ext.android.viewModelForClass

/**
 * HomeViewModel is supplied through the base class, while the second view model comes from Koin
 * below.
 */
class HomeFragment : BaseBindingFragment<HomeViewModel, FragmentHomeBinding>(HomeViewModel::class) {
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Cached banner result; onViewReady rebinds from it when the fragment instance outlives its
     * view, skipping a new request.
     */
    var data: BannerResponse? = null
    /**
     * Full product list from the last response; dataNewShow holds the prefix of it currently given
     * to the adapter.
     */
    var listNewData: ArrayList<Product>? = null
    private var dataNewShow: ArrayList<Product>? = null
    private lateinit var adapterNew: NewAdapter
    val newProductsViewModel: NewProductsViewModel by viewModelForClass(NewProductsViewModel::class)
    /**
     * Set once the leaflet page is known to be missing; while true, tapping the leaflet text does
     * nothing.
     */
    var noHaveLinkF = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Passed to WebviewFragment so that screen can report a missing leaflet back here, with the
     * same effect as the 404 check in onViewReady.
     */
    val noHaveLink = object : WebviewFragment.OnNoHaveLink {
        override fun onNoHaveLink() {
            if (bindingView != null) {
                if (bindingView.tvLeafletInformation != null) {
                    bindingView.tvLeafletInformation.text = getString(R.string.no_have_link)
                    noHaveLinkF = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewReady(bundle: Bundle?) {
        bindingView.also { binding ->
            binding.webView.settings.javaScriptEnabled = true
            // The WebView loads the leaflet URL, and a 404 on exactly that URL marks the leaflet
            // as unavailable; errors on any other request are ignored.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    request?.let { request ->
                        if (request.url != null && request.url.toString() == Constans.FRYER_URL) {
                            if (errorResponse != null && errorResponse.statusCode == 404) {
                                bindingView.tvLeafletInformation.text =
                                    getString(R.string.no_have_link)
                                bindingView.tvLeafletInformation.setTextColor(resources.getColor(R.color.gray_text))
                                noHaveLinkF = true
                            }
                        }
                    }
                    // The base handler still runs after the check.
                    super.onReceivedHttpError(view, request, errorResponse)
                }
            }
            binding.webView.loadUrl(Constans.FRYER_URL)
            // The observer is registered before deciding whether to fetch, so a new response
            // always rebinds the banner and refreshes the cache.
            viewModel.bannerRs.observe(viewLifecycleOwner, Observer {
                data = it
                bindingData(it!!)
            })
            if (data == null) {
                viewModel.getBanners()
            } else {
                //show data
                bindingData(data!!)
            }
            // Opens the leaflet page only while no 404 has been seen.
            binding.tvLeafletInformation.setOnClickListener {
                if (!noHaveLinkF) {
                    Navigator.gotoFragment(
                        WebviewFragment.newInstance(
                            Constans.FRYER_URL,
                            noHaveLink
                        )
                    )
                }
            }

            // The list scrolls with the whole page: reaching the page's bottom shows the next 20.
            (binding.root as NestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                if (!v.canScrollVertically(1)) loadMore()
            })
            // The list has no scrolling of its own to trigger paging; loadMore is driven by the
            // page scroll listener above.
            binding.listNew.layoutManager = LinearLayoutManager(requireContext())
            adapterNew = NewAdapter()
            binding.listNew.adapter = adapterNew
            // A cached product list skips the request; either path resets the shown list to its
            // first page of up to 20.
            if (listNewData == null) {
                newProductsViewModel.getNewProducts()
                // Registering the observer after the request loses nothing, because LiveData hands
                // its latest value to an observer once it becomes active.
                newProductsViewModel.newProductsRs.observe(viewLifecycleOwner, Observer {
                    dataNewShow = ArrayList<Product>()
                    listNewData = it?.list
                    // With 45 products this shows items 0 to 19; with 12, minOf keeps the end at
                    // 12 and all of them show.
                    dataNewShow!!.addAll(listNewData!!.subList(0, minOf(20, listNewData!!.size)))
                    adapterNew.submitList(dataNewShow)
                    adapterNew.notifyDataSetChanged()
                })
            } else {
                dataNewShow = ArrayList<Product>()
                dataNewShow!!.addAll(listNewData!!.subList(0, minOf(20, listNewData!!.size)))
                adapterNew.submitList(dataNewShow)
                adapterNew.notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends the next page of up to 20 from listNewData to the shown list, continuing where the
     * shown list ends.
     */
    private fun loadMore() {
        // Runs only when more products remain, so repeated bottom-of-page events after the last
        // page do nothing.
        if (dataNewShow != null && listNewData != null && listNewData?.size!! > dataNewShow?.size!!) {
            val previousIndexNew = dataNewShow!!.size
            // With 45 products the calls add items 20 to 39, then 40 to 44, after which the guard
            // stops further calls.
            dataNewShow!!.addAll(listNewData!!.subList(previousIndexNew, minOf(dataNewShow!!.size + 20, listNewData!!.size)))
            adapterNew.submitList(dataNewShow)
            adapterNew.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the banner from the head banner entries; an empty list leaves any existing banner
     * unchanged.
     */
    fun bindingData(bannerData: BannerResponse) {
        if (bannerData.headBanner.isNotEmpty()) {
            val listImages = arrayListOf<String>()
            for (imgBanner in bannerData.headBanner) {
                listImages.add(imgBanner.imgUrl)
            }
            //config banner
            var indicatorHeight = 0
            // Old banners are removed first, so calling this again, from the cache or a new
            // response, replaces the banner instead of stacking another.
            bindingView.bannerContainer.removeAllViews()
            val banner = createBanner()
            bindingView.bannerContainer.addView(banner)
            //end config banner
            //get indicator height through reflection, the field is not exposed by the banner library
            // The indicator is read through reflection from the field named mIndicator. If no such
            // property is found, indicatorHeight stays 0.
            val indicatorProperty = Banner::class.memberProperties
                .lastOrNull {
                    // lastOrNull takes the final match if more than one member property has this
                    // name.
                    it.name == "mIndicator"
                } as? KProperty1<Banner, Any?>

            if (indicatorProperty != null) {
                // The field is not public, so access must be opened before get can read it.
                indicatorProperty.isAccessible = true
                indicatorHeight =
                    (indicatorProperty.get(banner) as BaseIndicator).height
            }
            //end get indicator height

            banner.render(R.layout.fragment_img, listImages) { position, imageUrl ->
                Glide.with(itemView)
                    .load(imageUrl).addListener(object : RequestListener<Drawable> {
                        // The failure is not handled here.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {

                            // Returning false lets Glide continue its usual failure handling for
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Only a BitmapDrawable yields the pixel size used below; any other
                            // drawable leaves the banner size as it was.
                            val bitmap = if (resource is BitmapDrawable) {
                                resource.bitmap
                            } else {
                                null
                            }
                            // The context is null once the fragment has detached, and a null
                            // screen size also skips resizing.
                            bitmap?.let { loadedBitmap ->
                                context?.let { context ->
                                    val screenSize =
                                        Util.getScreenSize(context)
                                    // The indicator height is read again here because, by the time
                                    // an image loads, the indicator may report a different height
                                    // than when the banner was built.
                                    screenSize?.let { screen ->
                                        //get indicator height
                                        indicatorHeight =
                                            (indicatorProperty?.get(banner) as BaseIndicator).height
                                        // The height scales the image to the full screen width,
                                        // then adds the indicator and the item padding. For
                                        // example, a 1080x540 image on a 1440-wide screen gives
                                        // 540*1440/1080 = 720, plus those extras. Multiplying
                                        // before dividing keeps the integer division from losing
                                        // precision. All of these are pixels already.
                                        banner.layoutParams =
                                            LinearLayout.LayoutParams(
                                                screen.width,
                                                loadedBitmap.height * screen.width / loadedBitmap.width +
                                                        indicatorHeight +
                                                        itemView.paddingTop + itemView.paddingBottom
                                            )
                                        // The container gets the same size as the banner; each
                                        // loaded image sets both again, so the last image to load
                                        // fixes the height.
                                        bindingView.bannerContainer.layoutParams =
                                            LinearLayout.LayoutParams(
                                                screen.width,
                                                loadedBitmap.height * screen.width / loadedBitmap.width +
                                                        indicatorHeight +
                                                        itemView.paddingTop + itemView.paddingBottom
                                            )
                                    }
                                }
                            }
                            // Returning false lets Glide still place the drawable into the
                            // ImageView; this listener only resizes.
                            return false
                        }
                    }).into(itemView as ImageView)
            }
            // Positions match headBanner indexes because listImages was built from it in the same
            // order.
            banner.setOnBannerItemClickListener { position ->
                //click banner
                val clickedBanner = bannerData.headBanner[position]
                // No missing-link callback is passed here, unlike the leaflet tap.
                Navigator.gotoFragment(WebviewFragment.newInstance(clickedBanner.itemUrl))
                //end click banner
            }
        }
    }

    /**
     * Wrapping the context with CustomBannerStyle makes the banner read its styled attributes from
     * that theme.
     */
    private fun createBanner(): Banner {

        val banner = Banner(
            ContextThemeWrapper(
                requireContext(),
                R.style.CustomBannerStyle
            )
        )

        // The scroll timing, auto-scroll, looping and swipe settings are passed straight to the
        // banner library.
        banner.setAutoScrollDuration(500)
        banner.setAutoScrollInterval(3000)
        banner.setAutoScrollWhenAttached(true)
        banner.setEnableAutoScroll(true)
        banner.setEnableInfinityLoop(true)
        // The two rules combine, placing the indicator at the bottom centre of the banner.
        banner.addIndicatorLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        banner.addIndicatorLayoutRule(RelativeLayout.CENTER_HORIZONTAL)
        banner.setIndicatorStyle(4)
        banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        banner.setPageMargin(0)
        banner.setEnableUserInput(true)

        return banner
    }


    val Int.dp: Int
        get() = (this * resources.displayMetrics.density + 0.5f).toInt()

    override fun getTitleResId(): Int {
        return R.string.home_title
    }

    override fun isHaveBack(): Boolean = false
    override fun isHaveLogo(): Boolean = true
}
