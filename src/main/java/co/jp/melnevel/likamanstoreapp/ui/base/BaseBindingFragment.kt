/*
 * Base fragment that inflates a data-binding layout and sets the host activity's action bar for
 * its screen. onCreateView inflates getLayoutResId into the binding. onViewCreated saves the
 * activity's current bar state, applies the title, back and logo from the subclass hooks, then
 * calls onViewReady for subclass setup. onDestroyView puts the saved state back, so the previous
 * screen's bar returns when this view goes. The host must be MainActivity, because every bar call
 * casts the activity to it.
 */
package co.jp.melnevel.likamanstoreapp.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import co.jp.melnevel.likamanstoreapp.data.data.Actionbar
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import io.reactivex.disposables.CompositeDisposable
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModelForClass

abstract class BaseBindingFragment<VM : BaseViewModel, BD : ViewDataBinding>(clazz: KClass<VM>) : Fragment() {

    /**
     * Koin resolves the view model for clazz lazily, so it is created on first access.
     */
    val viewModel: VM by viewModelForClass(clazz)

    @LayoutRes
    abstract fun getLayoutResId(): Int

    @IdRes
    protected open val containerViewId: Int = 0

    /**
     * Set only in onCreateView, so reading bindingView before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: BD

    val bindingView: BD
        get() {
            return viewBinding
        }

    private val subscriptions = CompositeDisposable()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate<BD>(inflater, getLayoutResId(), container, false)
            .apply {
                // Tying bindings to the view's lifecycle rather than the fragment's stops LiveData
                // updates once the view is destroyed, even while the fragment stays alive on the
                // back stack.
                lifecycleOwner = viewLifecycleOwner
            }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity's bar state is read before initActionBar changes it, so onDestroyView can
        // restore it.
        backActionbar = (activity as MainActivity).backActionbar
        initActionBar(getTitleResId(), isHaveBack(), isHaveLogo())
        onViewReady(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    lateinit var backActionbar:Actionbar

    fun initActionBar(
        @StringRes titleId: Int,
        haveBack: Boolean = false,
        isHaveLogo: Boolean = false
    ) {
        // A title id of 0 or less means no title, so null is passed on rather than calling
        // getString.
        initActionBar(if (titleId > 0) getString(titleId) else null, haveBack, isHaveLogo)
    }
    fun initActionBar(
        title: String?,
        haveBack: Boolean = false,
        isHaveLogo: Boolean = false
    ) {
        with(activity as MainActivity) {
            settingActionBar(
                haveBack,
                title,
                isHaveLogo
            )
        }
    }

    /**
     * This restores the bar saved in onViewCreated, undoing whatever this fragment set.
     */
    override fun onDestroyView() {
        with(activity as MainActivity) {
            settingActionBar(
                backActionbar.haveBack,
                backActionbar.title,
                backActionbar.haveLogo
            )
        }
        super.onDestroyView()
    }

    abstract fun getTitleResId(): Int

    abstract fun onViewReady(savedInstanceState: Bundle?)

    open fun isHaveLogo() = false

    abstract fun isHaveBack(): Boolean
}
