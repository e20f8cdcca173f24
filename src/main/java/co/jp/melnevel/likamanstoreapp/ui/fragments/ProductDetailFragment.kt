/*
 * Shows one product's image and links. newInstance stores the id under "new_id"; onViewReady reads
 * it, observes productsRs, then asks the view model to fetch that product. Each emitted product
 * loads its image with Glide and rebuilds the link list. The binding also receives the view model
 * and lifecycle owner for data binding.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Link
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.databinding.FragmentProductDetailBinding
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.ProductDetailViewModel
import com.bumptech.glide.Glide

class ProductDetailFragment : BaseBindingFragment<ProductDetailViewModel, FragmentProductDetailBinding>(ProductDetailViewModel::class) {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_detail
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun isHaveBack(): Boolean {
        return true
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        bindingView.run {
            // A missing "new_id" or a null productsRs throws inside this try and is only printed.
            try {
                producId = arguments!!.getString("new_id")!!
                viewModel.productsRs!!.observe(viewLifecycleOwner, {
                    Glide.with(requireContext())
                        .load(it.imgUrl)
                        .into(imageView)
                    makeListLinkViews(linkListBase, it.linkList)
                })
                viewModel.getDetailProduct(producId)

                setLifecycleOwner(viewLifecycleOwner)
                productViewModel = viewModel
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun makeListLinkViews(linkListBase: ViewGroup, data: List<Link>) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // All links share one params object, giving each a 35-pixel top margin.
        params.setMargins(0, 35, 0, 0)
        // Clearing first makes each emission replace the list rather than append to it.
        linkListBase.removeAllViews();
        for (link in data) {
            val linkText = link.linkTitle
            val linkUrl = link.linkUrl
            val textView = TextView(activity as Context)
            textView.layoutParams = params
            textView.text = linkText
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
            // Each listener keeps its own linkUrl and opens it in whichever app handles
            // ACTION_VIEW.
            textView.setOnClickListener {
                val uri = Uri.parse(linkUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            linkListBase.addView(textView)
        }
    }

    /**
     * Set in onViewReady from the arguments; reading it before then throws.
     */
    lateinit var producId: String

    companion object {
        fun newInstance(producId: String) = ProductDetailFragment().apply {
            arguments = Bundle().apply {
                putString("new_id", producId)
            }
        }
    }
}
