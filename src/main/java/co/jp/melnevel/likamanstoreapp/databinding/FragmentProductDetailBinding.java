/*
 * Abstract binding for fragment_product_detail that exposes its image, link list, body and title
 * views as final fields and holds the bindable productViewModel. The subclass implements
 * setProductViewModel and the rebind logic, while this class only stores what it is given and
 * offers factory methods. Every inflate overload ends in inflateInternal with the
 * fragment_product_detail layout id, and every bind overload maps a view that was already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.ProductDetailViewModel;

/**
 * Views of fragment_product_detail and the ProductDetailViewModel whose productsRs title and
 * text are shown. The image and the link list are filled by ProductDetailFragment.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linkListBase;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setter, which then calls notifyPropertyChanged(BR.productViewModel);
   * getProductViewModel reads it back unchanged.
   */
  @Bindable
  protected ProductDetailViewModel mProductViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; FragmentProductDetailBindingImpl
   * passes 1 for productsRs.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linkListBase, TextView textBody, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linkListBase = linkListBase;
    this.textBody = textBody;
    this.title = title;
  }

  public abstract void setProductViewModel(@Nullable ProductDetailViewModel productViewModel);

  @Nullable
  public ProductDetailViewModel getProductViewModel() {
    return mProductViewModel;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back detached with no parent layout params, and the caller adds
    // it.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build for the view.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
